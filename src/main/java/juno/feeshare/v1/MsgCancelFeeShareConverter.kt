/*
 * Shared object that supplies the cancel message mapping as a ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgCancelFeeShareConverter : MsgCancelFeeShareJvmConverter(),
    ProtobufConverter<MsgCancelFeeShare>
