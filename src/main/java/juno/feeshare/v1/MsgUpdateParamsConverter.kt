/*
 * Shared object that offers the params-update mapping as a ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgUpdateParamsConverter : MsgUpdateParamsJvmConverter(),
    ProtobufConverter<MsgUpdateParams>
