/*
 * Defines the Kotlin model of the fee-share listing response, which holds a list of FeeShare
 * entries and a pagination block, along with a serializer that chooses its path by encoder type.
 * When the encoder or decoder is the protobuf converter kind, the work goes through
 * QueryFeeSharesResponseConverter, which maps to and from the generated protobuf class. Any other
 * format uses the plugin-built structural serializer. Both fields have defaults, so a missing list
 * or page becomes empty rather than null.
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
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/*
QueryFeeSharesResponse is the response type for the Query/FeeShares RPC
 method.
*/
@Serializable(with = QueryFeeSharesResponse.KotlinxSerializer::class)
@SerialName(QueryFeeSharesResponse.TYPE_URL)
@ProtobufMessage(QueryFeeSharesResponse.TYPE_URL)
public data class QueryFeeSharesResponse(
  @ProtobufIndex(1) 
  
  val feeshare: List<FeeShare> = emptyList(),
  @ProtobufIndex(2) 
  
  val pagination: cosmos.base.query.v1beta1.PageResponse = cosmos.base.query.v1beta1.PageResponse(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  public companion object {
    /**
     * This string is used as both the serial name and the protobuf message tag, so both serializer
     * paths identify the type by the same value.
     */
    public const val TYPE_URL: String = "/juno.feeshare.v1.QueryFeeSharesResponse"
  }

  // Plugin-generated structural serializer, used when not encoding through protobuf
  @OptIn(ExperimentalSerializationApi::class)
  @Serializer(forClass = QueryFeeSharesResponse::class)
  private object ReflectSerializer

  public object KotlinxSerializer : KSerializer<QueryFeeSharesResponse> {
    private val delegator: KSerializer<QueryFeeSharesResponse> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, value: QueryFeeSharesResponse) {
      // The early return stops the value from also being written by the structural serializer.
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(QueryFeeSharesResponseConverter, value)
        return
      }
      delegator.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): QueryFeeSharesResponse {
      if (decoder is ProtobufConverterDecoder) {
        return decoder.deserialize(QueryFeeSharesResponseConverter)
      }
      return delegator.deserialize(decoder)
    }
  }
}
