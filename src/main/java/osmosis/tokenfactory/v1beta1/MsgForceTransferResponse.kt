/*
 * Models the field-less response to a force transfer and serializes it with the same two-path
 * scheme as the request. Protobuf converter encoders and decoders go to
 * MsgForceTransferResponseConverter, and other formats go to the private ReflectSerializer. With
 * no fields, the reflective path writes an empty structure and reads one back, building a new
 * instance each time.
 */
package osmosis.tokenfactory.v1beta1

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

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(MsgForceTransferResponse.TYPE_URL)
@Serializable(with = MsgForceTransferResponse.KotlinxSerializer::class)
@SerialName(MsgForceTransferResponse.TYPE_URL)
public class MsgForceTransferResponse : kr.jadekim.protobuf.type.ProtobufMessage {
  public object KotlinxSerializer : KSerializer<MsgForceTransferResponse> {
    private val delegator: KSerializer<MsgForceTransferResponse> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: MsgForceTransferResponse) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgForceTransferResponseConverter, value)
      } else {
        delegator.serialize(encoder,value)
      }
    }

    override fun deserialize(decoder: Decoder): MsgForceTransferResponse = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgForceTransferResponseConverter)
    } else {
      delegator.deserialize(decoder)
    }
  }

  @Serializer(MsgForceTransferResponse::class)
  private object ReflectSerializer : KSerializer<MsgForceTransferResponse> {
    /**
     * The descriptor has zero elements, so any element index a decoder reports counts as unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      TYPE_URL,
      null,
      0,
    )

    /**
     * Opens and closes the structure with nothing between them, so formats still emit an empty
     * structure.
     */
    override fun serialize(encoder: Encoder, `value`: MsgForceTransferResponse) {
      val output = encoder.beginStructure(descriptor)
      output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MsgForceTransferResponse {
      val input = decoder.beginStructure(descriptor)
      var seen = 0
      // Sequential mode has no elements to read. The index loop stops at DECODE_DONE and throws on
      // the first field index it meets.
      if (!input.decodeSequentially()) {
        var done = false
        while (!done) {
          when (val index = input.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> done = true
            else -> throw UnknownFieldException(index)
          }
        }
      }
      input.endStructure(descriptor)
      // With no fields, seen stays 0 and the required mask is 0b0, so this never throws.
      if (seen and 0b0 != 0) {
        throwMissingFieldException(seen, 0, descriptor)
      }
      // Each decode returns a new instance, since the class has no state to fill.
      return MsgForceTransferResponse(
      )
    }
  }

  public companion object {
    public const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.MsgForceTransferResponse"
  }
}
