/*
 * Holds a fee-share query response, a list of contract address strings plus a page response, and
 * lets kotlinx serialization write it two ways. Protobuf converter encoders and decoders are
 * routed to the converter object, and every other format falls back to a generated field-by-field
 * serializer. TYPE_URL names the message for both the protobuf annotation and the serial name.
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

@ProtobufMessage(typeUrl = QueryDeployerFeeSharesResponse.TYPE_URL)
@Serializable(with = QueryDeployerFeeSharesResponse.KotlinxSerializer::class)
@SerialName(QueryDeployerFeeSharesResponse.TYPE_URL)
data class QueryDeployerFeeSharesResponse(
    @ProtobufIndex(1)
    val contractAddresses: List<String> = emptyList(),
    @ProtobufIndex(2)
    val pagination: PageResponse = PageResponse(),
): kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * Shared by the ProtobufMessage and SerialName annotations, so both identify the message
         * by the same string.
         */
        public const val TYPE_URL = "/juno.feeshare.v1.QueryDeployerFeeSharesResponse"
    }

    /**
     * Serializer generated from the constructor properties, kept private so callers reach it only
     * through KotlinxSerializer, which uses it as the fallback.
     */
    @Serializer(forClass = QueryDeployerFeeSharesResponse::class)
    private object ReflectSerializer : KSerializer<QueryDeployerFeeSharesResponse>

    // Uses the protobuf converter for protobuf encoders/decoders, the reflective serializer otherwise
    object KotlinxSerializer : KSerializer<QueryDeployerFeeSharesResponse> {
        private val delegator = ReflectSerializer

        /**
         * Both paths report this descriptor, so the protobuf path exposes the same field layout as
         * the fallback.
         */
        override val descriptor: SerialDescriptor get() = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryDeployerFeeSharesResponse) {
            when (encoder) {
                is ProtobufConverterEncoder -> encoder.serialize(QueryDeployerFeeSharesResponseConverter, value)
                else -> delegator.serialize(encoder, value)
            }
        }

        /**
         * Same split as serialize, so a value written with one kind of encoder should be read back
         * with the matching decoder.
         */
        override fun deserialize(decoder: Decoder): QueryDeployerFeeSharesResponse = when (decoder) {
            is ProtobufConverterDecoder -> decoder.deserialize(QueryDeployerFeeSharesResponseConverter)
            else -> delegator.deserialize(decoder)
        }
    }

}
