/*
 * Exposes the response mapper as a singleton that also acts as its ProtobufConverter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgSetBeforeSendHookResponseConverter : MsgSetBeforeSendHookResponseJvmConverter(), ProtobufConverter<MsgSetBeforeSendHookResponse>
