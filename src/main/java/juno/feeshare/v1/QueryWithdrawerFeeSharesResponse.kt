/*
 * Holds the result of a fee-share query by withdrawer: a list of contract address strings plus one
 * pagination page. Serialization picks its path by the type of encoder or decoder. Protobuf
 * converter encoders and decoders go through QueryWithdrawerFeeSharesResponseConverter, and every
 * other format uses the plugin-generated field-by-field serializer.
 */
package juno.feeshare.v1

import cosmos.base.query.v1beta1.PageResponse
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
 * The same TYPE_URL string serves as the protobuf type URL and as the kotlinx serial name, so both
 * identify this message identically.
 */
@ProtobufMessage(typeUrl = QueryWithdrawerFeeSharesResponse.TYPE_URL)
@Serializable(with = QueryWithdrawerFeeSharesResponse.KotlinxSerializer::class)
@SerialName(QueryWithdrawerFeeSharesResponse.TYPE_URL)
data class QueryWithdrawerFeeSharesResponse(
    @ProtobufIndex(1) val contractAddresses: List<String> = listOf(),
    @ProtobufIndex(2) val pagination: PageResponse = PageResponse()
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * Changing this value changes the identifier written by both annotations on the class.
         */
        const val TYPE_URL = "/juno.feeshare.v1.QueryWithdrawerFeeSharesResponse"

    }

    // Plugin-generated field-by-field serializer used when no protobuf codec is involved
    @Serializer(forClass = QueryWithdrawerFeeSharesResponse::class)
    private object ReflectSerializer

    object KotlinxSerializer : KSerializer<QueryWithdrawerFeeSharesResponse> {

        private val delegator: KSerializer<QueryWithdrawerFeeSharesResponse> = ReflectSerializer
        /**
         * Reusing the generated descriptor means non-protobuf formats see the two Kotlin property
         * names as field names.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryWithdrawerFeeSharesResponse) {
            // This check must run first, or a protobuf converter encoder would get the reflective
            // field encoding instead of the protobuf mapping.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(QueryWithdrawerFeeSharesResponseConverter, value)
                return
            }
    
            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): QueryWithdrawerFeeSharesResponse {
            // Mirrors serialize: protobuf converter decoders are answered by the converter and
            // never reach the delegate.
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(QueryWithdrawerFeeSharesResponseConverter)
            }
    
            // Absent fields fall back to the constructor defaults, an empty list and
            // PageResponse().
            return delegator.deserialize(decoder)
        }
    }
}
