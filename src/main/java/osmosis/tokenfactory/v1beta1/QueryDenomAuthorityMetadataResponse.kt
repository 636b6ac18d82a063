/*
 * Holds the response to the denom authority metadata query as a serializable data class with one
 * nested metadata field at protobuf index 1. Its kotlinx serializer checks which encoder or
 * decoder it is given. Protobuf converter streams go through the message converter object, which
 * maps to and from the generated protobuf message. Every other format falls back to a
 * plugin-generated reflective serializer. The type URL constant serves as both the serial name and
 * the protobuf message name.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.InternalSerializationApi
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

@Serializable(QueryDenomAuthorityMetadataResponse.KotlinxSerializer::class)
@SerialName(QueryDenomAuthorityMetadataResponse.TYPE_URL)
@ProtobufMessage(QueryDenomAuthorityMetadataResponse.TYPE_URL)
data class QueryDenomAuthorityMetadataResponse(
    @ProtobufIndex(1)
    val authorityMetadata: DenomAuthorityMetadata = DenomAuthorityMetadata(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse"
    }

    /**
     * Plugin-generated serializer, kept private, that the public serializer delegates to for
     * formats other than protobuf.
     */
    @InternalSerializationApi
    @Serializer(forClass = QueryDenomAuthorityMetadataResponse::class)
    private object ReflectSerializer : KSerializer<QueryDenomAuthorityMetadataResponse>
    object KotlinxSerializer : KSerializer<QueryDenomAuthorityMetadataResponse> {
        @OptIn(InternalSerializationApi::class)
        private val delegator: KSerializer<QueryDenomAuthorityMetadataResponse> = ReflectSerializer

        /**
         * Reuses the reflective descriptor, so both paths describe the same structure.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryDenomAuthorityMetadataResponse) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(QueryDenomAuthorityMetadataResponseConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): QueryDenomAuthorityMetadataResponse {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(QueryDenomAuthorityMetadataResponseConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }
}
