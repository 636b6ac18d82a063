/*
 * Defines the field-less response message for setting a before-send hook and gives
 * kotlinx.serialization two ways to handle it. KotlinxSerializer checks the runtime type of the
 * encoder or decoder. Protobuf converter encoders and decoders go through
 * MsgSetBeforeSendHookResponseConverter, and every other format falls back to the plugin-generated
 * ReflectSerializer. TYPE_URL names the protobuf type for both annotations.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * ProtobufMessage and SerialName read the same constant, so the type URL and the serial name
 * always match.
 */
@ProtobufMessage(typeUrl = MsgSetBeforeSendHookResponse.TYPE_URL)
@Serializable(with = MsgSetBeforeSendHookResponse.KotlinxSerializer::class)
@SerialName(MsgSetBeforeSendHookResponse.TYPE_URL)
public class MsgSetBeforeSendHookResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    // Plugin-generated structural serializer, used when not encoding through protobuf
    @Serializer(forClass = MsgSetBeforeSendHookResponse::class)
    private object ReflectSerializer : KSerializer<MsgSetBeforeSendHookResponse>

    public object KotlinxSerializer : KSerializer<MsgSetBeforeSendHookResponse> {
        /**
         * ReflectSerializer supplies the descriptor and handles every format that is not the
         * protobuf converter.
         */
        private val delegator: KSerializer<MsgSetBeforeSendHookResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        /**
         * A ProtobufConverterDecoder gets the converter object, and any other decoder gets the
         * reflective delegate.
         */
        override fun deserialize(decoder: Decoder): MsgSetBeforeSendHookResponse {
            return when (decoder) {
                is ProtobufConverterDecoder -> decoder.deserialize(MsgSetBeforeSendHookResponseConverter)
                else -> delegator.deserialize(decoder)
            }
        }

        /**
         * Uses the same dispatch as deserialize, so encoding and decoding take the same path for a
         * given format.
         */
        override fun serialize(encoder: Encoder, value: MsgSetBeforeSendHookResponse) {
            when (encoder) {
                is ProtobufConverterEncoder -> encoder.serialize(MsgSetBeforeSendHookResponseConverter, value)
                else -> delegator.serialize(encoder, value)
            }
        }
    }

    public companion object {
        /**
         * This is a leading slash followed by the fully qualified protobuf message name.
         */
        public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse"
    }
}
