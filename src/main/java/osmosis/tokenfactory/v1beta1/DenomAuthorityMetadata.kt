/*
 * Wraps one admin string in a data class whose serializer picks a path on every call.
 * KotlinxSerializer hands ProtobufConverterEncoder and ProtobufConverterDecoder instances to
 * DenomAuthorityMetadataConverter, which maps through AuthorityMetadata.DenomAuthorityMetadata.
 * Any other encoder or decoder is served by the plugin-generated ReflectSerializer.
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

/**
 * DenomAuthorityMetadata holds the admin of a token factory denom.
 */
@Serializable(with = DenomAuthorityMetadata.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = DenomAuthorityMetadata.TYPE_URL)
@SerialName(DenomAuthorityMetadata.TYPE_URL)
data class DenomAuthorityMetadata(
    @ProtobufIndex(1)
    val admin: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * Used for both SerialName and the protobuf type URL, so the two always match.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.DenomAuthorityMetadata"
    }

    /**
     * The plugin builds this object from the admin property; it is private, so only
     * KotlinxSerializer uses it.
     */
    @Serializer(forClass = DenomAuthorityMetadata::class)
    private object ReflectSerializer : KSerializer<DenomAuthorityMetadata>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<DenomAuthorityMetadata> {
        private val delegator: KSerializer<DenomAuthorityMetadata> = ReflectSerializer

        /**
         * Reusing the generated descriptor means kotlinx sees a single admin field whichever path
         * runs.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: DenomAuthorityMetadata) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(DenomAuthorityMetadataConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        /**
         * Mirrors serialize: the decoder's type, not the input, decides which path parses.
         */
        override fun deserialize(decoder: Decoder): DenomAuthorityMetadata =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(DenomAuthorityMetadataConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
