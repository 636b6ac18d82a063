/*
 * Holds the feeshare module's genesis data, a Params value plus a list of FeeShare entries, and
 * serializes it with kotlinx.serialization. KotlinxSerializer is the entry point. When the encoder
 * or decoder is a protobuf converter, it hands the whole message to GenesisStateConverter.
 * Otherwise it falls back to ReflectSerializer, which walks the two fields element by element.
 * Both fields are optional on the wire: absent ones decode to Params() or an empty list, and
 * fields equal to those defaults are skipped on encode unless the format asks for defaults.
 */
package juno.feeshare.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * GenesisState defines the feeshare module's genesis state.
 */
@ProtobufMessage(typeUrl = "/juno.feeshare.v1.GenesisState")
@Serializable(with = GenesisState.KotlinxSerializer::class)
@SerialName("/juno.feeshare.v1.GenesisState")
public data class GenesisState(
  /**
   * params defines all the paramaters of the module.
   */
  @ProtobufIndex(1)
  public val params: Params = Params(),
  /**
   * list of FeeShare
   */
  @ProtobufIndex(2)
  public val feeShare: List<FeeShare> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  public companion object {
    public const val TYPE_URL: String = "/juno.feeshare.v1.GenesisState"
  }

  @Serializer(forClass = GenesisState::class)
  private object ReflectSerializer : KSerializer<GenesisState> {
    /**
     * The descriptor has two elements, both flagged optional, so index 0 is params and index 1 is
     * feeShare throughout this serializer.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("/juno.feeshare.v1.GenesisState", null, 2)
            .apply {
              addElement("params", true)
              addElement("feeShare", true)
            }

    override fun deserialize(decoder: Decoder): GenesisState {
      val input = decoder.beginStructure(descriptor)
      // readMore ends the loop once DECODE_DONE arrives. seen is a bitmask of the fields decoded
      // so far: bit 1 for params and bit 2 for feeShare.
      var readMore = 1
      var seen = 0

      var params: Params? = null
      var feeShare: List<FeeShare>? = null

        // Sequential formats deliver every element in declaration order, so both fields are read
        // directly without asking for element indices.
        if (input.decodeSequentially()) {
          params = input.decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, params)
          seen = seen or 1
          feeShare = input.decodeSerializableElement(descriptor, 1,
              ArrayListSerializer(FeeShare.KotlinxSerializer), feeShare)
          seen = seen or 2
        } else {
          // Loops until decodeElementIndex returns DECODE_DONE; any index outside 0..1
          // raises UnknownFieldException.
          while (readMore != 0) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
              CompositeDecoder.DECODE_DONE -> readMore = 0
              0 -> {
                params = input.decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer,
                    params)
                seen = seen or 1
              }
              1 -> {
                feeShare = input.decodeSerializableElement(descriptor, 1,
                    ArrayListSerializer(FeeShare.KotlinxSerializer), feeShare)
                seen = seen or 2
              }
              else -> throw UnknownFieldException(index)
            }
          }
      }

      input.endStructure(descriptor)
      if ((0 and seen) != 0) {
          throwMissingFieldException(seen, 0, descriptor)
      }
      // A cleared bit means the field never appeared in the input; for example, input carrying
      // only feeShare leaves seen at 2, so params becomes Params().
      if ((seen and 1) == 0) {
        params = Params()
      }
      if ((seen and 2) == 0) {
        feeShare = emptyList()
      }

      return GenesisState(
        params = params ?: Params(),
        feeShare = feeShare ?: emptyList(),
      )
    }

    override fun serialize(encoder: Encoder, `value`: GenesisState) {
      val output = encoder.beginStructure(descriptor)
      // A default-valued field is written only when the format requests defaults, so a Params()
      // value or an empty feeShare list is normally omitted from the output.
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.params != Params()) {
        output.encodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, value.params)
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.feeShare != emptyList<FeeShare>()) {
        output.encodeSerializableElement(descriptor, 1, ArrayListSerializer(FeeShare.KotlinxSerializer),
            value.feeShare)
      }
      output.endStructure(descriptor)
    }
  }

  /**
   * Delegation reuses ReflectSerializer's descriptor, and only serialize and deserialize are
   * overridden to choose between the converter path and the reflective path.
   */
  public object KotlinxSerializer : KSerializer<GenesisState> by ReflectSerializer {
    override fun serialize(encoder: Encoder, `value`: GenesisState) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(GenesisStateConverter, value)
      } else {
        return ReflectSerializer.serialize(encoder, value)
      }
    }

    override fun deserialize(decoder: Decoder): GenesisState {
      if (decoder is ProtobufConverterDecoder) {
        return decoder.deserialize(GenesisStateConverter)
      } else {
        return ReflectSerializer.deserialize(decoder)
      }
    }
  }
}
