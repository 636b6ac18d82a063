/*
 * Represents an amount of one denomination, with both denom and amount kept as strings, so the
 * amount is never parsed or range-checked here. KotlinxSerializer sends protobuf converter
 * encoders and decoders to CoinConverter and other formats to the generated ReflectSerializer. It
 * shares that serializer's descriptor across both paths.
 */
package cosmos.base.v1beta1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * Because amount is text, equality compares strings, so amount "1000" and amount "01000" make
 * different Coins.
 */
@Serializable(with = Coin.KotlinxSerializer::class)
@SerialName(Coin.TYPE_URL)
@ProtobufMessage(typeUrl = Coin.TYPE_URL)
data class Coin(
    @ProtobufIndex(1)
    val denom: String = "",
    @ProtobufIndex(2)
    val amount: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.base.v1beta1.Coin"
    }

    /**
     * This is generated from the properties, because Coin.serializer() would return
     * KotlinxSerializer and recurse.
     */
    @Serializer(forClass = Coin::class)
    private object ReflectSerializer : KSerializer<Coin>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<Coin> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: Coin) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(CoinConverter, value)
                // Returning here keeps the value from being written twice.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): Coin =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(CoinConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
