/*
 * Shared object offering the cancel response mapping as a ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgCancelFeeShareResponseConverter :
    MsgCancelFeeShareResponseJvmConverter(),
    ProtobufConverter<MsgCancelFeeShareResponse>
