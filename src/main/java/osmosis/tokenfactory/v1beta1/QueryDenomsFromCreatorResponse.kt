/*
 * Holds the list of denoms returned for a creator query and chooses how it is serialized.
 * KotlinxSerializer sends protobuf converter encoders and decoders through
 * QueryDenomsFromCreatorResponseConverter. Every other format goes through the plugin-generated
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
 * Because denoms defaults to an empty list, a response built with no arguments equals any other
 * response that has no denoms.
 */
@Serializable(with = QueryDenomsFromCreatorResponse.KotlinxSerializer::class)
@SerialName(QueryDenomsFromCreatorResponse.TYPE_URL)
@ProtobufMessage(typeUrl = QueryDenomsFromCreatorResponse.TYPE_URL)
public data class QueryDenomsFromCreatorResponse(
  @ProtobufIndex(1)
  @SerialName("denoms")
  public val denoms: List<String> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  public companion object  {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse"
  }

  @OptIn(ExperimentalSerializationApi::class)
  @Serializer(forClass = QueryDenomsFromCreatorResponse::class)
  private object ReflectSerializer

  // Uses the protobuf converter for protobuf formats, otherwise the plugin-generated serializer.
  public object KotlinxSerializer : KSerializer<QueryDenomsFromCreatorResponse> {
    private val delegator: KSerializer<QueryDenomsFromCreatorResponse> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: QueryDenomsFromCreatorResponse) {
      // A smart cast exposes the converter-aware serialize call, and this call encodes the whole
      // message at once instead of field by field.
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(QueryDenomsFromCreatorResponseConverter, value)
      } else {
        delegator.serialize(encoder, value)
      }
    }

    override fun deserialize(decoder: Decoder): QueryDenomsFromCreatorResponse {
      // For a plain format such as JSON, the generated serializer reads denoms as a list of
      // strings under its SerialName.
      return if (decoder is ProtobufConverterDecoder) {
        decoder.deserialize(QueryDenomsFromCreatorResponseConverter)
      } else {
        delegator.deserialize(decoder)
      }
    }
  }
}
