/*
 * Singleton converter that MsgSetBeforeSendHook's serializer uses for protobuf converter encoders
 * and decoders.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgSetBeforeSendHookConverter : MsgSetBeforeSendHookJvmConverter(), ProtobufConverter<MsgSetBeforeSendHook>
