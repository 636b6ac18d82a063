/*
 * Defines the Kotlin form of the tokenfactory QueryParamsResponse message, which wraps one Params
 * value and carries its protobuf type URL. It also defines two serializers that share one
 * descriptor. The public KotlinxSerializer sends protobuf converter encoders and decoders to
 * QueryParamsResponseConverter. Every other format goes to the private ReflectSerializer, which
 * reads and writes the single "params" element by descriptor index. On the descriptor path, a
 * missing params becomes Params(), and params equal to Params() is left out unless the format asks
 * for defaults.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder
import kr.jadekim.protobuf.type.ProtobufMessage as ProtobufMessageType

/**
 * The same type URL string appears in both annotations and in TYPE_URL, so a change to one must be
 * made to all three.
 */
@ProtobufMessage("/osmosis.tokenfactory.v1beta1.QueryParamsResponse")
@Serializable(with = QueryParamsResponse.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.QueryParamsResponse")
public data class QueryParamsResponse(
  @ProtobufIndex(1)
  public val params: Params = Params()
) : ProtobufMessageType {
  public companion object {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.QueryParamsResponse"
  }

  /**
   * Handles every format that is not a protobuf converter. It is private, so outside code reaches
   * it only through KotlinxSerializer.
   */
  @OptIn(ExperimentalSerializationApi::class)
  @Serializer(forClass = QueryParamsResponse::class)
  private object ReflectSerializer : KSerializer<QueryParamsResponse> {
    /**
     * One element, with no generated serializer passed in. The true flag marks params as optional,
     * so input without it is accepted.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
      "/osmosis.tokenfactory.v1beta1.QueryParamsResponse", null, 1).apply {
      addElement("params", true)
    }

    /**
     * Bit 0 of seen records whether params was decoded. For example, an empty JSON object leaves
     * seen at 0, so the result gets Params().
     */
    public override fun deserialize(decoder: Decoder): QueryParamsResponse {
      var readMore = true
      var index = 0
      var seen = 0
      var params: Params? = null
      decoder.beginStructure(descriptor).run {
        // In sequential mode the decoder supplies elements in declaration order, so element 0 is
        // read directly without asking for an index.
        if (decodeSequentially()) {
          params = decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, params)
          seen = seen or 0b1
        } else while (readMore) {
          // Loops until DECODE_DONE. Any index other than 0 throws UnknownFieldException.
          index = decodeElementIndex(descriptor)
          when (index) {
            0 -> {
              params = decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, params)
              seen = seen or 0b1
            }
            CompositeDecoder.DECODE_DONE -> readMore = false
            else -> throw UnknownFieldException(index)
          }
        }

        endStructure(descriptor)
      }

      if ((seen and 0b0) != 0) throwMissingFieldException(seen, 0b0, descriptor)
      // The non-null assertion runs only when bit 0 is set, and bit 0 is set right after params is
      // assigned.
      return QueryParamsResponse(
        params = if ((seen and 0b1) == 0) Params() else params!!
      )
    }

    /**
     * Writes params only when the format asks for defaults or the value differs from Params(). The
     * omitted case decodes back to Params().
     */
    override fun serialize(encoder: Encoder, `value`: QueryParamsResponse) {
      encoder.beginStructure(descriptor).run {
        if (shouldEncodeElementDefault(descriptor, 0) || value.params != Params())
            encodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, value.params)

        endStructure(descriptor)
      }
    }
  }

  /**
   * Delegates to ReflectSerializer and overrides only the two entry points, so it can choose a
   * path by encoder or decoder type.
   */
  public object KotlinxSerializer : KSerializer<QueryParamsResponse> by ReflectSerializer {
    public override val descriptor: SerialDescriptor = ReflectSerializer.descriptor

    public override fun serialize(encoder: Encoder, `value`: QueryParamsResponse): Unit {
      // Protobuf converter encoders go through the Java message mapping. All other encoders use
      // the descriptor-based path.
      when (encoder) {
        is ProtobufConverterEncoder -> encoder.serialize(QueryParamsResponseConverter, `value`)
        else -> ReflectSerializer.serialize(encoder, `value`)
      }
    }

    public override fun deserialize(decoder: Decoder): QueryParamsResponse {
      // Mirrors serialize, so each format reads data through the same path it was written with.
      return when(decoder) {
        is ProtobufConverterDecoder -> decoder.deserialize(QueryParamsResponseConverter)
        else -> ReflectSerializer.deserialize(decoder)
      }
    }
  }
}
