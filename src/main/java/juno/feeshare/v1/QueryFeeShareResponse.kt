/*
 * Defines the response message that wraps a single FeeShare, with the same serializer routing as
 * the request. KotlinxSerializer is the entry point for every kotlinx format. It sends
 * protobuf-converter encoders and decoders to QueryFeeShareResponseConverter, and it sends all
 * others to the generated ReflectSerializer, whose descriptor it also exposes.
 */
package juno.feeshare.v1

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class)
@SerialName(QueryFeeShareResponse.TYPE_URL)
@ProtobufMessage(QueryFeeShareResponse.TYPE_URL)
@Serializable(with = QueryFeeShareResponse.KotlinxSerializer::class)
data class QueryFeeShareResponse(
    @ProtobufIndex(1) val feeshare: FeeShare = FeeShare(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * This is used as both the serial name and the protobuf message name.
         */
        const val TYPE_URL = "/juno.feeshare.v1.QueryFeeShareResponse"
    }

    // Field-by-field serializer used for encoders other than protobuf
    @Serializer(forClass = QueryFeeShareResponse::class)
    private object ReflectSerializer : KSerializer<QueryFeeShareResponse>

    object KotlinxSerializer : KSerializer<QueryFeeShareResponse> {

        @OptIn(InternalSerializationApi::class)
        private val delegator: KSerializer<QueryFeeShareResponse> = QueryFeeShareResponse.ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryFeeShareResponse) {
            // Dispatch depends on the encoder's concrete type, and only the protobuf-converter
            // encoder goes through the converter object.
            when (encoder) {
                is ProtobufConverterEncoder -> encoder.serialize(QueryFeeShareResponseConverter, value)
                else                        -> delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): QueryFeeShareResponse {
            // The decoder is routed the same way as in serialize.
            return when (decoder) {
                is ProtobufConverterDecoder -> decoder.deserialize(QueryFeeShareResponseConverter)
                else                        -> delegator.deserialize(decoder)
            }
        }
    }
}
