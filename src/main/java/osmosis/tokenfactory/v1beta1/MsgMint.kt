/*
 * Defines the Kotlin model of the tokenfactory mint message and its kotlinx serialization. The
 * model holds a sender, an amount and a target address. KotlinxSerializer hands the work to
 * MsgMintConverter when the encoder or decoder is a protobuf converter type. Otherwise it falls
 * back to the private ReflectSerializer, which reads and writes the three fields by element index.
 * Every field has a default, so a field missing from the input decodes to its empty value rather
 * than raising an error.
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
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * MsgMint is the message for minting more of a token.
 */
@ProtobufMessage(
    typeUrl = "/osmosis.tokenfactory.v1beta1.MsgMint",
)
@Serializable(with = MsgMint.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgMint")
public data class MsgMint(
  @ProtobufIndex(
      index = 1,
  )
  public val sender: String = "",
  @ProtobufIndex(
      index = 2,
  )
  public val amount: Coin = Coin(),
  @ProtobufIndex(
      index = 3,
  )
  public val mintToAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = MsgMint::class)
  private object ReflectSerializer : KSerializer<MsgMint> {
    /**
     * Element indices 0, 1 and 2 follow the constructor order, and all three are marked optional,
     * so a missing element is never reported as an error.
     */
    public override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("/osmosis.tokenfactory.v1beta1.MsgMint", null, 3).apply {
      addElement("sender", true)
      addElement("amount", true)
      addElement("mintToAddress", true)
    }

    public override fun serialize(encoder: Encoder, `value`: MsgMint) {
      val struct: CompositeEncoder = encoder.beginStructure(descriptor)
      // A field equal to its default is written only when the format asks for defaults; for
      // example, a sender of "" is skipped unless shouldEncodeElementDefault returns true.
      if (struct.shouldEncodeElementDefault(descriptor, 0) || `value`.sender != "") {
        struct.encodeStringElement(descriptor, 0, `value`.sender)
      }
      if (struct.shouldEncodeElementDefault(descriptor, 1) || `value`.amount != Coin()) {
        struct.encodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, `value`.amount)
      }
      if (struct.shouldEncodeElementDefault(descriptor, 2) || `value`.mintToAddress != "") {
        struct.encodeStringElement(descriptor, 2, `value`.mintToAddress)
      }
      struct.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): MsgMint {
      var input: CompositeDecoder = decoder.beginStructure(descriptor)
      var sender: String = ""
      // amount starts as null, so decodeSerializableElement gets no previous value to merge into;
      // if the element never appears, Coin() is filled in after decoding.
      var amount: Coin? = null
      var mintToAddress: String = ""
      // Bit mask of the elements decoded so far: bit 0 is sender, bit 1 is amount and bit 2 is
      // mintToAddress.
      var seen: Int = 0

      // In sequential mode the format supplies every element in index order, so each one is read
      // exactly once without looking up indices.
      if (input.decodeSequentially()) {
        sender = input.decodeStringElement(descriptor, 0)
        seen = seen or 1
        amount = input.decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, amount)
        seen = seen or 0b10
        mintToAddress = input.decodeStringElement(descriptor, 2)
        seen = seen or 0b100
      } else while (true) {
        // Otherwise elements arrive by index in any order until DECODE_DONE, and any index other
        // than 0 to 2 throws UnknownFieldException.
        val index = input.decodeElementIndex(descriptor)
        when (index) {
          CompositeDecoder.DECODE_DONE -> break
          0 -> {
            sender = input.decodeStringElement(descriptor, 0)
            seen = seen or 1
          }
          1 -> {
            amount = input.decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, amount)
            seen = seen or 0b10
          }
          2 -> {
            mintToAddress = input.decodeStringElement(descriptor, 2)
            seen = seen or 0b100
          }
          else -> throw UnknownFieldException(index)
        }

      }

      input.endStructure(descriptor)

      // The mask of required fields is 0, so this check can never fail.
      require((0 and seen) == 0) { throwMissingFieldException(seen, 0, descriptor)
      }
      // Unseen fields are reset to their defaults; for example, seen = 0b001 keeps the decoded
      // sender and sets amount to Coin() and mintToAddress to "".
      if ((seen and 0b1) == 0) sender = ""
      if ((seen and 0b10) == 0) amount = Coin()
      if ((seen and 0b100) == 0) mintToAddress = ""
      // amount is non-null here because the line above fills it in whenever bit 1 is clear.
      return MsgMint(sender, amount!!, mintToAddress)
    }
  }

  public companion object {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.MsgMint"
  }

  public object KotlinxSerializer : KSerializer<MsgMint> by ReflectSerializer {
    public override fun serialize(encoder: Encoder, `value`: MsgMint) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgMintConverter, value)
      } else {
        ReflectSerializer.serialize(encoder, value)
      }
    }

    public override fun deserialize(decoder: Decoder): MsgMint = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgMintConverter)
    } else {
      ReflectSerializer.deserialize(decoder)
    }
  }
}
