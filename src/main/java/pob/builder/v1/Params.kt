/*
 * Holds the builder module's parameters as a Kotlin value and chooses its encoding per format. A
 * protobuf converter encoder or decoder is given ParamsConverter, and anything else uses the
 * plugin-generated serializer. Every field defaults to an empty or zero value, so Params() is the
 * all-default message. Because escrowAccountAddress is a ByteArray, the generated equals and
 * hashCode compare that field by reference. Two Params holding equal bytes in different arrays are
 * therefore not equal.
 */
package pob.builder.v1

import cosmos.base.v1beta1.Coin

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

@Serializable(with = Params.KotlinxSerializer::class)
@SerialName(Params.TYPE_URL)
@ProtobufMessage(typeUrl = Params.TYPE_URL)
data class Params(
    @ProtobufIndex(1)
    val maxBundleSize: UInt = 0u,
    @ProtobufIndex(2)
    val escrowAccountAddress: ByteArray = byteArrayOf(),
    @ProtobufIndex(3)
    val reserveFee: Coin = Coin(),
    @ProtobufIndex(4)
    val minBidIncrement: Coin = Coin(),
    @ProtobufIndex(5)
    val frontRunningProtection: Boolean = false,
    @ProtobufIndex(6)
    val proposerFee: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/pob.builder.v1.Params"
    }

    /**
     * This is kept apart from KotlinxSerializer, which is the class's declared serializer, so
     * delegating to it does not recurse.
     */
    @Serializer(forClass = Params::class)
    private object ReflectSerializer : KSerializer<Params>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<Params> {
        private val delegator = ReflectSerializer

        /**
         * The type is inferred from ReflectSerializer, so this is the generated descriptor, and
         * non-protobuf formats see the declared fields.
         */
        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: Params) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(ParamsConverter, value)
                // Returning here keeps the generated serializer from writing the value a second
                // time.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): Params =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(ParamsConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
