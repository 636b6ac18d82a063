/*
 * Defines the Msg/UpdateParams request, which carries an authority string and a Params value,
 * together with its kotlinx serialization. KotlinxSerializer is the entry point: protobuf
 * converter encoders and decoders are sent to MsgUpdateParamsConverter, and every other format
 * goes to the private ReflectSerializer. That serializer reads and writes the two elements by
 * index, with 0 for authority and 1 for params. Absent elements fall back to the constructor
 * defaults, and elements equal to their default are skipped on output unless the format asks for
 * defaults.
 */
package pob.builder.v1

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

/**
 * MsgUpdateParams is the Msg/UpdateParams request type.
 */
@Serializable(with = MsgUpdateParams.KotlinxSerializer::class)
@ProtobufMessage(
  typeUrl = "/pob.builder.v1.MsgUpdateParams"
)
@SerialName("/pob.builder.v1.MsgUpdateParams")
public data class MsgUpdateParams(
  @ProtobufIndex(1)
  public val authority: String = "",
  @ProtobufIndex(2)
  public val params: Params = Params(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = MsgUpdateParams::class)
  private object ReflectSerializer : KSerializer<MsgUpdateParams> {
    /**
     * Assigned in init only after both elements are added, so element order fixes the indices that
     * deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor

    private val generatedDescriptor: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
            serialName =
            "/pob.builder.v1.MsgUpdateParams",
            null, 2
            )

    init {
      generatedDescriptor.addElement("authority", true)
      generatedDescriptor.addElement("params", true)
      descriptor = generatedDescriptor
    }

    override fun deserialize(decoder: Decoder): MsgUpdateParams {
      // Bit 1 marks authority as read and bit 2 marks params; for example, reading only params
      // leaves seen = 2.
      var seen = 0
      var authority: String? = null
      var params: Params? = null
      val input = decoder.beginStructure(descriptor)
      // When the format promises elements in declared order, both are read positionally without
      // looking up indices.
      if (input.decodeSequentially()) {
        authority = input.decodeStringElement(descriptor, 0)
        seen = seen or 1
        params = input.decodeSerializableElement(
                descriptor, 1, Params.KotlinxSerializer,
                params)
        seen = seen or 2
      } else {
        // Otherwise indices arrive in any order until DECODE_DONE; a repeated index overwrites the
        // earlier value, and an unknown index throws UnknownFieldException.
        while (true) {
          val index = input.decodeElementIndex(descriptor)
          when (index) {
            CompositeDecoder.DECODE_DONE -> {
              break
            }

            0 -> {
              authority = input.decodeStringElement(descriptor, 0)
              seen = seen or 1
            }

            1 -> {
              params = input.decodeSerializableElement(
                      descriptor, 1, Params.KotlinxSerializer,
                      params)
              seen = seen or 2
            }

            else -> throw UnknownFieldException(index)
          }
        }
      }
      input.endStructure(descriptor)
      // Both elements were added as optional, so the required mask is 0 and a missing element
      // never raises here.
      if (seen and 0 != 0) throwMissingFieldException(seen, 0, descriptor)
      // Absent fields fall back to the constructor defaults. For example, seen = 1 gives the
      // input authority and Params().
      return MsgUpdateParams(
              if (seen and 1 == 0) "" else authority!!,
              if (seen and 2 == 0) Params() else params!!)
    }

    override fun serialize(encoder: Encoder, value: MsgUpdateParams) {
      val output = encoder.beginStructure(descriptor)
      // An empty authority is written only if the format encodes defaults; "abc" is always
      // written.
      if (output.shouldEncodeElementDefault(
                      descriptor, 0
              ) || value.authority != "") output.encodeStringElement(
              descriptor, 0, value.authority)
      // params is compared with a fresh Params() and is omitted when equal, unless defaults are
      // requested.
      if (output.shouldEncodeElementDefault(
                      descriptor,
                      1
              ) || value.params != Params()) output.encodeSerializableElement(
              descriptor, 1, Params.KotlinxSerializer, value.params)
      output.endStructure(descriptor)
    }
  }

  public companion object {
    /**
     * Matches the typeUrl and SerialName above, so all three identify the same message.
     */
    public const val TYPE_URL: String = "/pob.builder.v1.MsgUpdateParams"
  }

  public object KotlinxSerializer : KSerializer<MsgUpdateParams> {
    private val delegator: KSerializer<MsgUpdateParams> = ReflectSerializer

    override fun deserialize(decoder: Decoder): MsgUpdateParams = when (decoder) {
      is ProtobufConverterDecoder -> decoder.deserialize(MsgUpdateParamsConverter)
      else -> delegator.deserialize(decoder)
    }

    /**
     * Shares the reflective descriptor, so both paths report the same element names and indices.
     */
    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: MsgUpdateParams) {
      when (encoder) {
        is ProtobufConverterEncoder -> encoder.serialize(MsgUpdateParamsConverter, value)
        else -> delegator.serialize(encoder, value)
      }
    }
  }
}
