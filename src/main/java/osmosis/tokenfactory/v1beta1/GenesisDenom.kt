/*
 * Pairs a denom string with its DenomAuthorityMetadata in a data class and picks a serialization
 * path on each call. KotlinxSerializer sends protobuf converter encoders and decoders to
 * GenesisDenomConverter. All other formats go to ReflectSerializer, the plugin-built serializer
 * whose descriptor both paths report. On that path the nested metadata is written through
 * DenomAuthorityMetadata's own KotlinxSerializer.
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
 * GenesisDenom is a token factory denom and its authority metadata as kept in genesis.
 */
@Serializable(with = GenesisDenom.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = GenesisDenom.TYPE_URL)
@SerialName(GenesisDenom.TYPE_URL)
data class GenesisDenom(
    @ProtobufIndex(1)
    val denom: String = "",
    @ProtobufIndex(2)
    val authorityMetadata: DenomAuthorityMetadata = DenomAuthorityMetadata(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * Serves as both the serial name and the protobuf type URL.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.GenesisDenom"
    }

    /**
     * Generated from denom and authorityMetadata; it is private, so KotlinxSerializer is its only
     * user.
     */
    @Serializer(forClass = GenesisDenom::class)
    private object ReflectSerializer : KSerializer<GenesisDenom>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<GenesisDenom> {
        private val delegator: KSerializer<GenesisDenom> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: GenesisDenom) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(GenesisDenomConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        /**
         * Mirrors serialize: the decoder's type, not the bytes read, decides which path parses.
         */
        override fun deserialize(decoder: Decoder): GenesisDenom =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(GenesisDenomConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
