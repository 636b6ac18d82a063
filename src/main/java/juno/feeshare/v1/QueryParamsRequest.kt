/*
 * Defines the request for the fee-share module's parameters query, which has no fields, along with
 * a serializer that routes by encoder type. A protobuf converter encoder or decoder is handed
 * QueryParamsRequestConverter, and every other format falls back to the plugin-built structural
 * serializer. Because this is a plain class rather than a data class, instances compare by
 * identity, so two decoded requests are not equal even though they carry no data.
 */
package juno.feeshare.v1

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

// QueryParamsRequest is the request type for the Query/Params RPC method.
@Serializable(with = QueryParamsRequest.KotlinxSerializer::class)
@SerialName(QueryParamsRequest.TYPE_URL)
@ProtobufMessage(QueryParamsRequest.TYPE_URL)
public class QueryParamsRequest : kr.jadekim.protobuf.type.ProtobufMessage {
  public companion object {
    /**
     * This string is used as both the serial name and the protobuf message tag.
     */
    public const val TYPE_URL: String = "/juno.feeshare.v1.QueryParamsRequest"
  }

  // Plugin-generated structural serializer, used when not encoding through protobuf
  @OptIn(ExperimentalSerializationApi::class)
  @Serializer(forClass = QueryParamsRequest::class)
  private object ReflectSerializer

  public object KotlinxSerializer : KSerializer<QueryParamsRequest> {
    private val delegator: KSerializer<QueryParamsRequest> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, value: QueryParamsRequest) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(QueryParamsRequestConverter, value)
        return
      }
      delegator.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): QueryParamsRequest {
      // Returning straight from the converter stops the structural decoder from also reading the
      // same input.
      if (decoder is ProtobufConverterDecoder) {
        return decoder.deserialize(QueryParamsRequestConverter)
      }
      return delegator.deserialize(decoder)
    }
  }
}
