/*
 * Holds the three string fields of the before-send-hook message, sender, denom and
 * cosmwasmAddress, and plugs it into kotlinx.serialization. KotlinxSerializer sends protobuf
 * converter encoders and decoders to MsgSetBeforeSendHookConverter and every other format to a
 * plugin-generated serializer built from the three properties.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@Serializable(with = MsgSetBeforeSendHook.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = MsgSetBeforeSendHook.TYPE_URL)
@SerialName(MsgSetBeforeSendHook.TYPE_URL)
data class MsgSetBeforeSendHook(
    @ProtobufIndex(1)
    val sender: String = "",
    @ProtobufIndex(2)
    val denom: String = "",
    @ProtobufIndex(3)
    val cosmwasmAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook"
    }

    /**
     * Plugin-generated serializer over the data class's properties, kept private and separate
     * because the class-level annotation names KotlinxSerializer, which would otherwise call
     * itself.
     */
    @Serializer(forClass = MsgSetBeforeSendHook::class)
    private object ReflectSerializer : KSerializer<MsgSetBeforeSendHook>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<MsgSetBeforeSendHook> {
        private val delegator: KSerializer<MsgSetBeforeSendHook> = ReflectSerializer

        /**
         * Sharing the descriptor means both paths report one schema, whichever format is in use.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgSetBeforeSendHook) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgSetBeforeSendHookConverter, value)
                return
            }
            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgSetBeforeSendHook {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgSetBeforeSendHookConverter)
            }
            return delegator.deserialize(decoder)
        }
    }
}
