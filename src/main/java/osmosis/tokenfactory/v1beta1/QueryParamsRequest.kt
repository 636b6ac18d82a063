/*
 * Provides the Kotlin form of the field-less Params query request and its kotlinx serialization.
 * KotlinxSerializer is the public entry point: with a protobuf converter encoder or decoder it
 * hands the value to QueryParamsRequestConverter. With any other format it delegates to
 * ReflectSerializer, which writes an empty structure and rejects every field on read.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/** QueryParamsRequest is the request type for the Query/Params RPC method. */
@ProtobufMessage(typeUrl = QueryParamsRequest.TYPE_URL)
@Serializable(with = QueryParamsRequest.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.QueryParamsRequest")
class QueryParamsRequest() : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * This is the same string as the SerialName and the descriptor name, and the
         * ProtobufMessage annotation reads it as the type URL.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.QueryParamsRequest"
    }

    @Serializer(forClass = QueryParamsRequest::class)
    private object ReflectSerializer: KSerializer<QueryParamsRequest> {
        /**
         * The descriptor declares zero elements, so no field index is ever valid during decoding.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("/osmosis.tokenfactory.v1beta1.QueryParamsRequest", null, 0)

        override fun deserialize(decoder: Decoder): QueryParamsRequest =
            decoder
                .beginStructure(descriptor).apply {
                    // When the decoder reads sequentially there are no elements to read, so the
                    // index loop is skipped.
                    if (!decodeSequentially()) {
                        loop@ while (true) {
                            when (val index = decodeElementIndex(descriptor)) {
                                // Any other index is a field this message does not have, so
                                // decoding fails instead of skipping it.
                                CompositeDecoder.DECODE_DONE -> break@loop
                                else -> throw UnknownFieldException(index)
                            }
                        }
                    }
                }
                .endStructure(descriptor)
                .let { QueryParamsRequest() }

        override fun serialize(encoder: Encoder, value: QueryParamsRequest) { encoder
            .beginStructure(descriptor)
            .endStructure(descriptor)
        }
    }

    object KotlinxSerializer: KSerializer<QueryParamsRequest> {

        private val delegator: KSerializer<QueryParamsRequest> = ReflectSerializer

        /**
         * Reusing the reflective descriptor makes both serializers report the same zero-element
         * shape.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryParamsRequest) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(QueryParamsRequestConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): QueryParamsRequest {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(QueryParamsRequestConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }
}
