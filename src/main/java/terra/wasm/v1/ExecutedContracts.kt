/*
 * Declares a protobuf message that holds a list of contract address strings, along with its
 * kotlinx serialization. KotlinxSerializer is the entry point. It sends protobuf converter
 * encoders and decoders to ExecutedContractsConverter and every other format to ReflectSerializer,
 * which reads and writes the single list at element index 0. A list that is never read decodes as
 * empty, and an empty list is left out on output unless the format asks for defaults.
 */
package terra.wasm.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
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

@ProtobufMessage(typeUrl = "/terra.wasm.v1.ExecutedContracts")
@Serializable(with = ExecutedContracts.KotlinxSerializer::class)
@SerialName("/terra.wasm.v1.ExecutedContracts")
public data class ExecutedContracts(
  @ProtobufIndex(1)
  public val contractAddresses: List<String> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = ExecutedContracts::class)
  private object ReflectSerializer : KSerializer<ExecutedContracts> {
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("/terra.wasm.v1.ExecutedContracts", null, 1).apply {
          addElement("contractAddresses", true)
        }

    public override fun deserialize(decoder: Decoder): ExecutedContracts {
      // Stays null until element 0 is read, and bit 0 of seen records whether that happened, so
      // the result can fall back to an empty list.
      var contractAddresses: List<String>? = null
      var seen: Int = 0

      val dec = decoder.beginStructure(descriptor)
      // Formats that decode sequentially deliver elements in descriptor order without indices, so
      // the single element is read directly.
      if (dec.decodeSequentially()) {
        contractAddresses = dec.decodeSerializableElement(descriptor, 0,
            ListSerializer(kotlin.String.serializer()), contractAddresses)
        seen = seen or 0b1
      } else {
        mainLoop@ while (true) {
          // Any index other than 0 or DECODE_DONE throws, so an unknown field fails decoding
          // instead of being skipped.
          when (val index = dec.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> break@mainLoop
            0 -> {
              contractAddresses = dec.decodeSerializableElement(descriptor, 0,
                  ListSerializer(kotlin.String.serializer()), contractAddresses)
              seen = seen or 0b1
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
      dec.endStructure(descriptor)
      if (seen and 0b0 != 0) throwMissingFieldException(seen, 0b0, descriptor)

      // Fields that were never read fall back to their defaults
      return ExecutedContracts(
          contractAddresses = if ((seen and 0b1) == 0) emptyList() else contractAddresses!!
      )
    }

    public override fun serialize(encoder: Encoder, `value`: ExecutedContracts) {
      val output = encoder.beginStructure(descriptor)
      // For example, an empty list is written only when the format requests defaults, while a list
      // of two addresses is always written.
      if (output.shouldEncodeElementDefault(descriptor, 0) ||
          `value`.contractAddresses != emptyList<String>())
          output.encodeSerializableElement(descriptor, 0,
          ListSerializer(kotlin.String.serializer()), `value`.contractAddresses)

      output.endStructure(descriptor)
    }
  }

  // Uses the protobuf converter when the format supports it, otherwise the structural serializer
  public object KotlinxSerializer : KSerializer<ExecutedContracts> {
    private val delegator: KSerializer<ExecutedContracts> = ReflectSerializer

    /**
     * Reuses the delegate's descriptor, so both paths describe one element named
     * contractAddresses.
     */
    public override val descriptor: SerialDescriptor = delegator.descriptor

    public override fun serialize(encoder: Encoder, `value`: ExecutedContracts) {
      // Protobuf converter encoders get the binary mapping through ExecutedContractsConverter
      // instead of the descriptor-based path.
      if (encoder is ProtobufConverterEncoder) encoder.serialize(ExecutedContractsConverter,
          value) else delegator.serialize(encoder, value)
    }

    public override fun deserialize(decoder: Decoder): ExecutedContracts = if (decoder is ProtobufConverterDecoder)
        decoder.deserialize(ExecutedContractsConverter) else delegator.deserialize(decoder)
  }

  public companion object {
    /**
     * Matches the type URL used in the annotations and in the Any helpers.
     */
    public const val TYPE_URL: String = "/terra.wasm.v1.ExecutedContracts"
  }
}
