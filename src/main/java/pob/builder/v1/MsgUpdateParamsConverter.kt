/*
 * Singleton that pairs the converter interface with the JVM mapping for MsgUpdateParams, used by
 * its KotlinxSerializer.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgUpdateParamsConverter : ProtobufConverter<MsgUpdateParams>, MsgUpdateParamsJvmConverter()
