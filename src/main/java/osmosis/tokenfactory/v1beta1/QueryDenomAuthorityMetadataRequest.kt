/*
 * Defines a query request carrying a single denom string, with the same serializer arrangement as
 * the response type. KotlinxSerializer sends ProtobufConverterEncoder and ProtobufConverterDecoder
 * traffic through QueryDenomAuthorityMetadataRequestConverter, and every other format through the
 * generated ReflectSerializer, whose descriptor it exposes. TYPE_URL serves as both the protobuf
 * type URL and the serial name.
 */
package osmosis.tokenfactory.v1beta1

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
 * Naming KotlinxSerializer here replaces the plugin's default serializer, so every kotlinx format,
 * JSON included, enters through it.
 */
@Serializable(with = QueryDenomAuthorityMetadataRequest.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = QueryDenomAuthorityMetadataRequest.TYPE_URL)
@SerialName(value = QueryDenomAuthorityMetadataRequest.TYPE_URL)
data public class QueryDenomAuthorityMetadataRequest(
  @ProtobufIndex(index = 1)
  public val denom: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = QueryDenomAuthorityMetadataRequest::class)
  private object ReflectSerializer : KSerializer<QueryDenomAuthorityMetadataRequest>

  // Protobuf encoders go through the converter, all others through the generated serializer.
  public object KotlinxSerializer : KSerializer<QueryDenomAuthorityMetadataRequest> {
    /**
     * ReflectSerializer holds the field-based logic. Pointing this at KotlinxSerializer itself
     * would cause endless recursion.
     */
    private val delegator: KSerializer<QueryDenomAuthorityMetadataRequest> = ReflectSerializer

    override fun serialize(encoder: Encoder, value: QueryDenomAuthorityMetadataRequest): Unit = when (encoder) {
        is ProtobufConverterEncoder -> encoder.serialize(QueryDenomAuthorityMetadataRequestConverter, value)
        else -> delegator.serialize(encoder, value)
    }

    /**
     * Decoding mirrors serialize: only a decoder that is a ProtobufConverterDecoder at runtime
     * takes the converter path.
     */
    override fun deserialize(decoder: Decoder): QueryDenomAuthorityMetadataRequest =
        when (decoder) {
        is ProtobufConverterDecoder -> decoder.deserialize(QueryDenomAuthorityMetadataRequestConverter)
        else -> delegator.deserialize(decoder)
    }

    override val descriptor: SerialDescriptor
      get() = delegator.descriptor
  }

  public companion object {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest"
  }
}
