/*
 * Models a token factory force-transfer message made of a sender, a Coin amount and source and
 * destination addresses, and serializes it in two ways. KotlinxSerializer is the registered
 * serializer. When the encoder or decoder is a protobuf converter, it hands the work to
 * MsgForceTransferConverter. For any other format it delegates to the private ReflectSerializer.
 * That serializer walks the four elements by index 0 to 3, skips default values on write and fills
 * absent fields with defaults on read.
 */
package osmosis.tokenfactory.v1beta1

import cosmos.base.v1beta1.Coin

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
 * TYPE_URL serves as the protobuf message type, the serial name and the descriptor name, so all
 * three stay the same.
 */
@ProtobufMessage(MsgForceTransfer.TYPE_URL)
@Serializable(with = MsgForceTransfer.KotlinxSerializer::class)
@SerialName(MsgForceTransfer.TYPE_URL)
public data class MsgForceTransfer(
  @ProtobufIndex(1)
  @SerialName("sender")
  public val sender: String = "",
  @ProtobufIndex(2)
  @SerialName("amount")
  public val amount: Coin = Coin(),
  @ProtobufIndex(3)
  @SerialName("transferFromAddress")
  public val transferFromAddress: String = "",
  @ProtobufIndex(4)
  @SerialName("transferToAddress")
  public val transferToAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  /**
   * Picks the path by the runtime type of the encoder or decoder. The descriptor is the reflective
   * one on both paths, so every format sees the same element names.
   */
  public object KotlinxSerializer : KSerializer<MsgForceTransfer> {
    private val delegator: KSerializer<MsgForceTransfer> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: MsgForceTransfer) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgForceTransferConverter, value)
      } else {
        delegator.serialize(encoder,value)
      }
    }

    override fun deserialize(decoder: Decoder): MsgForceTransfer = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgForceTransferConverter)
    } else {
      delegator.deserialize(decoder)
    }
  }

  @Serializer(MsgForceTransfer::class)
  private object ReflectSerializer : KSerializer<MsgForceTransfer> {
    /**
     * Element indexes 0 to 3 follow constructor order, and each element is marked optional, which
     * matches the default on every property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      TYPE_URL,
      null,
      4,
    ).apply {
      addElement("sender", true)
      addElement("amount", true)
      addElement("transferFromAddress", true)
      addElement("transferToAddress", true)
    }

    // Elements equal to their default value are skipped unless the format asks for defaults.
    override fun serialize(encoder: Encoder, `value`: MsgForceTransfer) {
      val output = encoder.beginStructure(descriptor)
      if (output.shouldEncodeElementDefault(descriptor, 0)) {
        output.encodeStringElement(descriptor, 0, value.sender)
      } else if (value.sender != "")
 {
        output.encodeStringElement(descriptor, 0, value.sender)
      }
      if (output.shouldEncodeElementDefault(descriptor, 1)) {
        output.encodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, value.amount)
      } else if (value.amount != Coin()) {
        output.encodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, value.amount)
      }
      if (output.shouldEncodeElementDefault(descriptor, 2)) {
        output.encodeStringElement(descriptor, 2, value.transferFromAddress)
      } else if (value.transferFromAddress != "")
 {
        output.encodeStringElement(descriptor, 2, value.transferFromAddress)
      }
      if (output.shouldEncodeElementDefault(descriptor, 3)) {
        output.encodeStringElement(descriptor, 3, value.transferToAddress)
      } else if (value.transferToAddress != "")
 {
        output.encodeStringElement(descriptor, 3, value.transferToAddress)
      }
      output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MsgForceTransfer {
      val input = decoder.beginStructure(descriptor)
      // Bit i of seen records that element i was read. For example, reading only sender and
      // transferFromAddress gives 0b0101, so amount falls back to Coin() and transferToAddress to
      // an empty string.
      var seen = 0
      var sender: String? = null
      var amount: Coin? = null
      var transferFromAddress: String? = null
      var transferToAddress: String? = null
      // In sequential mode the format supplies all elements in order, so each one is read without
      // asking for its index.
      if (input.decodeSequentially()) {
        sender = input.decodeStringElement(descriptor, 0)
        seen = seen or (1 shl 0)
        // The current amount, still null here, is passed as the previous value to the Coin
        // serializer.
        amount = input.decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, amount)
        seen = seen or (1 shl 1)
        transferFromAddress = input.decodeStringElement(descriptor, 2)
        seen = seen or (1 shl 2)
        transferToAddress = input.decodeStringElement(descriptor, 3)
        seen = seen or (1 shl 3)
      } else {
        var done = false
        while (!done) {
          // An index outside 0 to 3 throws UnknownFieldException instead of being skipped.
          when (val index = input.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> done = true
            0 -> {
              sender = input.decodeStringElement(descriptor, 0)
              seen = seen or (1 shl 0)
            }
            1 -> {
              amount = input.decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, amount)
              seen = seen or (1 shl 1)
            }
            2 -> {
              transferFromAddress = input.decodeStringElement(descriptor, 2)
              seen = seen or (1 shl 2)
            }
            3 -> {
              transferToAddress = input.decodeStringElement(descriptor, 3)
              seen = seen or (1 shl 3)
            }
            else -> throw UnknownFieldException(index)
          }
        }
      }
      input.endStructure(descriptor)
      // The required-field mask is 0b0, so this check never throws, because every field has a
      // default.
      if (seen and 0b0 != 0) {
        throwMissingFieldException(seen, 0, descriptor)
      }
      return MsgForceTransfer(
        sender = if ((seen and 0x1) == 0) "" else sender!!,
        amount = if ((seen and 0x2) == 0) Coin() else amount!!,
        transferFromAddress = if ((seen and 0x4) == 0) "" else transferFromAddress!!,
        transferToAddress = if ((seen and 0x8) == 0) "" else transferToAddress!!,
      )
    }
  }

  public companion object {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.MsgForceTransfer"
  }
}
