/*
 * Holds one unit of a denomination as an immutable value: a name, an unsigned exponent and a list
 * of alias strings. On every serialize and deserialize call, KotlinxSerializer checks the runtime
 * type of the encoder or decoder and sends it to DenomUnitConverter or to the plugin-generated
 * ReflectSerializer. Whichever path runs, the reported descriptor is the one ReflectSerializer was
 * generated with.
 */
package cosmos.bank.v1beta1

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
 * Every field has a default, so DenomUnit() is the empty message and a decoder may leave any field
 * out.
 */
@Serializable(with = DenomUnit.KotlinxSerializer::class)
@SerialName(DenomUnit.TYPE_URL)
@ProtobufMessage(typeUrl = DenomUnit.TYPE_URL)
data class DenomUnit(
    @ProtobufIndex(1)
    val denom: String = "",
    @ProtobufIndex(2)
    val exponent: UInt = 0u,
    @ProtobufIndex(3)
    val aliases: List<String> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.bank.v1beta1.DenomUnit"
    }

    /**
     * This is generated from the properties rather than reached through DenomUnit.serializer(),
     * which resolves to KotlinxSerializer itself and would recurse.
     */
    @Serializer(forClass = DenomUnit::class)
    private object ReflectSerializer : KSerializer<DenomUnit>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<DenomUnit> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: DenomUnit) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(DenomUnitConverter, value)
                // Returning here keeps the generated serializer from writing the value a second
                // time.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): DenomUnit =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(DenomUnitConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
