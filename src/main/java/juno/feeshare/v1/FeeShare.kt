/*
 * Holds a fee-share record of three address strings that can be serialized both as a protobuf
 * message and through ordinary kotlinx formats, with KotlinxSerializer choosing between
 * FeeShareConverter and the generated serializer by encoder or decoder type.
 */
package juno.feeshare.v1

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

@ProtobufMessage(typeUrl = "/juno.feeshare.v1.FeeShare")
@Serializable(with = FeeShare.KotlinxSerializer::class)
@SerialName("/juno.feeshare.v1.FeeShare")
public data class FeeShare(
  @ProtobufIndex(index = 1)
  public val contractAddress: String = "",
  @ProtobufIndex(index = 2)
  public val deployerAddress: String = "",
  @ProtobufIndex(index = 3)
  public val withdrawerAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = FeeShare::class)
  private object ReflectSerializer : KSerializer<FeeShare>

  // Protobuf encoders go through the converter; any other format uses the generated serializer.
  public object KotlinxSerializer : KSerializer<FeeShare> {
    private val delegator: KSerializer<FeeShare> = ReflectSerializer

    override val descriptor: SerialDescriptor
      get() = delegator.descriptor

    override fun serialize(encoder: Encoder, `value`: FeeShare) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(FeeShareConverter, value)
        // Returning here stops the value from being written a second time by the fallback
        // serializer.
        return
      }
      delegator.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): FeeShare {
      if (decoder is ProtobufConverterDecoder) {
        return decoder.deserialize(FeeShareConverter)
      }
      return delegator.deserialize(decoder)
    }
  }

  public companion object {
    public const val TYPE_URL: String = "/juno.feeshare.v1.FeeShare"
  }
}
