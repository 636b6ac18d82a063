/*
 * Defines the request message that carries a contract address, along with the serializer that
 * every kotlinx format reaches through the @Serializable annotation. KotlinxSerializer checks the
 * runtime type of the Encoder or Decoder it is given. A protobuf-converter encoder or decoder gets
 * the whole object through QueryFeeShareRequestConverter. Any other format falls back to the
 * generated field-by-field ReflectSerializer, and both paths report that serializer's descriptor.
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
@SerialName(QueryFeeShareRequest.TYPE_URL)
@ProtobufMessage(QueryFeeShareRequest.TYPE_URL)
@Serializable(with = QueryFeeShareRequest.KotlinxSerializer::class)
data class QueryFeeShareRequest(
    @ProtobufIndex(1) val contractAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * The same string serves as the kotlinx serial name and the protobuf message name, so
         * lookups by either name resolve to this class.
         */
        const val TYPE_URL = "/juno.feeshare.v1.QueryFeeShareRequest"
    }

    // Field-by-field serializer used for encoders other than protobuf
    @Serializer(forClass = QueryFeeShareRequest::class)
    private object ReflectSerializer : KSerializer<QueryFeeShareRequest>

    object KotlinxSerializer : KSerializer<QueryFeeShareRequest> {

        @OptIn(InternalSerializationApi::class)
        private val delegator: KSerializer<QueryFeeShareRequest> = QueryFeeShareRequest.ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryFeeShareRequest) {
            // The protobuf branch writes no individual fields. It hands the entire value to the
            // converter, which builds the Java protobuf message.
            when (encoder) {
                is ProtobufConverterEncoder -> encoder.serialize(QueryFeeShareRequestConverter, value)
                else                        -> delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): QueryFeeShareRequest {
            // This mirrors serialize: a protobuf-converter decoder parses through the converter,
            // and anything else decodes field by field.
            return when (decoder) {
                is ProtobufConverterDecoder -> decoder.deserialize(QueryFeeShareRequestConverter)
                else                        -> delegator.deserialize(decoder)
            }
        }
    }
}
