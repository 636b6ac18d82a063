/*
 * Represents the cancel fee-share message, a contract address and a deployer address, with
 * serialization chosen by format. KotlinxSerializer forwards protobuf converter encoders and
 * decoders to MsgCancelFeeShareConverter, which reads and writes Tx.MsgCancelFeeShare. Other
 * formats are handled by ReflectSerializer, generated by the plugin from the two constructor
 * properties. The descriptor exposed to kotlinx is always ReflectSerializer's, whichever path a
 * call takes.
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

/**
 * Both strings default to empty, which matches how protobuf reads back an unset string field.
 */
@Serializable(with = MsgCancelFeeShare.KotlinxSerializer::class)
@SerialName(MsgCancelFeeShare.TYPE_URL)
@ProtobufMessage(MsgCancelFeeShare.TYPE_URL)
public data class MsgCancelFeeShare(
  @ProtobufIndex(1) val contractAddress: String = "",
  @ProtobufIndex(2) val deployerAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = MsgCancelFeeShare::class)
  private object ReflectSerializer : KSerializer<MsgCancelFeeShare>

  public object KotlinxSerializer : KSerializer<MsgCancelFeeShare> {
    private val delegator: KSerializer<MsgCancelFeeShare> = ReflectSerializer

    public override val descriptor: SerialDescriptor = delegator.descriptor

    public override fun serialize(encoder: Encoder, `value`: MsgCancelFeeShare) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgCancelFeeShareConverter, value)
      } else {
        delegator.serialize(encoder, value)
      }
    }

    public override fun deserialize(decoder: Decoder): MsgCancelFeeShare = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgCancelFeeShareConverter)
    } else {
      delegator.deserialize(decoder)
    }
  }

  public companion object {
    /**
     * Shared by SerialName and the protobuf type URL annotation, so both name the same type.
     */
    public const val TYPE_URL: String = "/juno.feeshare.v1.MsgCancelFeeShare"
  }
}
