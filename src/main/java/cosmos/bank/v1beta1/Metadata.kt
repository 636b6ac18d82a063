/*
 * Describes a denomination with free-text fields plus an ordered list of DenomUnit entries.
 * KotlinxSerializer tests the encoder or decoder type and hands protobuf converter ones to
 * MetadataConverter; any other format goes to the generated ReflectSerializer, whose descriptor it
 * reuses for both paths. On that fallback path each nested unit is written by the serializer
 * DenomUnit declares, DenomUnit.KotlinxSerializer, so the same type check repeats one level down.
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
 * denomUnits keeps its order through both converters, and an empty list is the default.
 */
@Serializable(with = Metadata.KotlinxSerializer::class)
@SerialName(Metadata.TYPE_URL)
@ProtobufMessage(typeUrl = Metadata.TYPE_URL)
data class Metadata(
    @ProtobufIndex(1)
    val description: String = "",
    @ProtobufIndex(2)
    val denomUnits: List<DenomUnit> = emptyList(),
    @ProtobufIndex(3)
    val base: String = "",
    @ProtobufIndex(4)
    val display: String = "",
    @ProtobufIndex(5)
    val name: String = "",
    @ProtobufIndex(6)
    val symbol: String = "",
    @ProtobufIndex(7)
    val uri: String = "",
    @ProtobufIndex(8)
    val uriHash: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.bank.v1beta1.Metadata"
    }

    /**
     * This is built from the properties, since Metadata.serializer() resolves to KotlinxSerializer
     * and delegating to it would loop.
     */
    @Serializer(forClass = Metadata::class)
    private object ReflectSerializer : KSerializer<Metadata>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<Metadata> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: Metadata) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MetadataConverter, value)
                // Stops here so the fallback serializer does not also write the value.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): Metadata =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(MetadataConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
