/*
 * Shared object offering the params-update response mapping as a ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgUpdateParamsResponseConverter :
    MsgUpdateParamsResponseJvmConverter(),
    ProtobufConverter<MsgUpdateParamsResponse>
