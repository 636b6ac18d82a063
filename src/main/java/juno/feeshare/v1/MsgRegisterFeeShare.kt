/*
 * Defines the fee-share registration message as three address strings and picks its serialization
 * at runtime. KotlinxSerializer checks the type of the encoder or decoder. The library's protobuf
 * converter streams go through MsgRegisterFeeShareConverter, and every other format falls back to
 * ReflectSerializer. One TYPE_URL constant names the message for both the kotlinx SerialName and
 * the protobuf annotation.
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

@Serializable(with = MsgRegisterFeeShare.KotlinxSerializer::class)
@SerialName(MsgRegisterFeeShare.TYPE_URL)
@ProtobufMessage(MsgRegisterFeeShare.TYPE_URL)
public data class MsgRegisterFeeShare(
  @ProtobufIndex(1) val contractAddress: String = "",
  @ProtobufIndex(2) val deployerAddress: String = "",
  @ProtobufIndex(3) val withdrawerAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  /** Plugin-generated structural serializer used outside protobuf encoding. */
  @Serializer(forClass = MsgRegisterFeeShare::class)
  private object ReflectSerializer : KSerializer<MsgRegisterFeeShare>

  public object KotlinxSerializer : KSerializer<MsgRegisterFeeShare> {
    /**
     * Serves as the fallback for non-protobuf formats. Its descriptor is exposed as this
     * serializer's own, so formats that read descriptors see the plain structural layout.
     */
    private val delegator: KSerializer<MsgRegisterFeeShare> = ReflectSerializer

    public override val descriptor: SerialDescriptor = delegator.descriptor

    public override fun serialize(encoder: Encoder, `value`: MsgRegisterFeeShare) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgRegisterFeeShareConverter, value)
      } else {
        delegator.serialize(encoder, value)
      }
    }

    /**
     * Mirrors serialize, since the branch depends only on the decoder's runtime type.
     */
    public override fun deserialize(decoder: Decoder): MsgRegisterFeeShare = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgRegisterFeeShareConverter)
    } else {
      delegator.deserialize(decoder)
    }
  }

  public companion object {
    public const val TYPE_URL: String = "/juno.feeshare.v1.MsgRegisterFeeShare"
  }
}
