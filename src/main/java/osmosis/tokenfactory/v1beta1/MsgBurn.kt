/*
 * Defines the burn message as an immutable Kotlin value and picks its wire path at serialization
 * time. KotlinxSerializer checks the encoder or decoder it is given. The library's protobuf ones
 * are handed MsgBurnConverter, which builds the protobuf-java Tx.MsgBurn. Any other format, such
 * as JSON, falls through to the plugin-generated ReflectSerializer. Every field has an empty
 * default, so MsgBurn() and MsgBurn(sender) are both valid values.
 */
package osmosis.tokenfactory.v1beta1

import cosmos.base.v1beta1.Coin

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

/**
 * MsgBurn is the message for burning tokens.
 */
@Serializable(with = MsgBurn.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = MsgBurn.TYPE_URL)
@SerialName(MsgBurn.TYPE_URL)
data class MsgBurn(
    @ProtobufIndex(1)
    val sender: String = "",
    @ProtobufIndex(2)
    val amount: Coin = Coin(),
    @ProtobufIndex(3)
    val burnFromAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgBurn"
    }

    /**
     * This is the plugin-generated serializer for the properties. It lives in its own private
     * object because MsgBurn's declared serializer is KotlinxSerializer, which would otherwise end
     * up calling itself.
     */
    @Serializer(forClass = MsgBurn::class)
    private object ReflectSerializer : KSerializer<MsgBurn>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<MsgBurn> {
        private val delegator: KSerializer<MsgBurn> = ReflectSerializer

        /**
         * Sharing the generated descriptor means non-protobuf formats see the same field names and
         * structure whichever branch runs.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgBurn) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgBurnConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgBurn =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(MsgBurnConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
