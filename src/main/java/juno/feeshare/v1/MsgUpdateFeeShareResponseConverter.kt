/*
 * Shared converter that joins the JVM field mapping with ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgUpdateFeeShareResponseConverter :
    MsgUpdateFeeShareResponseJvmConverter(),
    ProtobufConverter<MsgUpdateFeeShareResponse>
