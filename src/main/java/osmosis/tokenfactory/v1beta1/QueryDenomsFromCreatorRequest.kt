/*
 * Holds the creator string for a denoms-by-creator query and chooses how it is serialized.
 * KotlinxSerializer sends protobuf converter encoders and decoders through
 * QueryDenomsFromCreatorRequestConverter. Every other format goes through the plugin-generated
 * ReflectSerializer. TYPE_URL supplies the name for both the SerialName and ProtobufMessage
 * annotations.
 */
package osmosis.tokenfactory.v1beta1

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

/**
 * Because creator defaults to an empty string, a request built with no arguments equals one
 * converted from a message whose creator is empty.
 */
@Serializable(with = QueryDenomsFromCreatorRequest.KotlinxSerializer::class)
@SerialName(QueryDenomsFromCreatorRequest.TYPE_URL)
@ProtobufMessage(typeUrl = QueryDenomsFromCreatorRequest.TYPE_URL)
public data class QueryDenomsFromCreatorRequest(
  @ProtobufIndex(1)
  @SerialName("creator")
  public val creator: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  public companion object  {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest"
  }

  /**
   * ReflectSerializer is kept as a separate object so that KotlinxSerializer can delegate to
   * generated code without calling itself.
   */
  @OptIn(ExperimentalSerializationApi::class)
  @Serializer(forClass = QueryDenomsFromCreatorRequest::class)
  private object ReflectSerializer

  // Uses the protobuf converter for protobuf formats, otherwise the plugin-generated serializer.
  public object KotlinxSerializer : KSerializer<QueryDenomsFromCreatorRequest> {
    private val delegator: KSerializer<QueryDenomsFromCreatorRequest> = ReflectSerializer

    /**
     * Reusing the generated descriptor lets non-protobuf formats see the creator field name.
     */
    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: QueryDenomsFromCreatorRequest) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(QueryDenomsFromCreatorRequestConverter, value)
      } else {
        delegator.serialize(encoder, value)
      }
    }

    override fun deserialize(decoder: Decoder): QueryDenomsFromCreatorRequest {
      // Decoding mirrors serialize, so both directions use the same format for a given encoder or
      // decoder type.
      return if (decoder is ProtobufConverterDecoder) {
        decoder.deserialize(QueryDenomsFromCreatorRequestConverter)
      } else {
        delegator.deserialize(decoder)
      }
    }
  }
}
