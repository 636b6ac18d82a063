/*
 * Singleton converter pairing the JVM mapping with ProtobufConverter for this message.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgUpdateParamsResponseConverter : MsgUpdateParamsResponseJvmConverter(), ProtobufConverter<MsgUpdateParamsResponse>
