/*
 * Defines the Kotlin form of the fee-share listing request, which holds one pagination field that
 * defaults to an empty PageRequest. KotlinxSerializer chooses a path from the encoder or decoder
 * type. Protobuf converter encoders and decoders go through QueryFeeSharesRequestConverter, and
 * every other format falls back to the plugin-generated ReflectSerializer. The annotations and
 * TYPE_URL carry the same type URL string.
 */
package juno.feeshare.v1

import cosmos.base.query.v1beta1.PageRequest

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
 * <h3>Fields</h3>
 * <table>
 *  <tr><th>name</th><th>type</th></tr>
 *  <tr><td>pagination</td><td>[PageRequest]</td></tr>
 * </table>
 */
@ProtobufMessage("/juno.feeshare.v1.QueryFeeSharesRequest")
@Serializable(with = QueryFeeSharesRequest.KotlinxSerializer::class)
@SerialName("/juno.feeshare.v1.QueryFeeSharesRequest")
public data class QueryFeeSharesRequest(
    @ProtobufIndex(1)
    public val pagination: PageRequest = PageRequest(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    /**
     * The serialization plugin generates this object's members from the class's properties. It is
     * private, so only KotlinxSerializer uses it.
     */
    @Serializer(QueryFeeSharesRequest::class)
    private object ReflectSerializer : KSerializer<QueryFeeSharesRequest> {
    }

    public object KotlinxSerializer : KSerializer<QueryFeeSharesRequest> {
        private val delegator: KSerializer<QueryFeeSharesRequest> = ReflectSerializer

        /**
         * The descriptor is taken from the generated serializer, so both serialization paths
         * report the same field layout.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, `value`: QueryFeeSharesRequest): Unit = when(encoder) {
            is ProtobufConverterEncoder -> encoder.serialize(QueryFeeSharesRequestConverter, value)
            else -> delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): QueryFeeSharesRequest = when(decoder) {
            is ProtobufConverterDecoder -> decoder.deserialize(QueryFeeSharesRequestConverter)
            else -> delegator.deserialize(decoder)
        }
    }

    public companion object {
        public const val TYPE_URL: String = "/juno.feeshare.v1.QueryFeeSharesRequest"
    }
}
