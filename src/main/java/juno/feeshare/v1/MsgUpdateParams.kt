/*
 * Represents a params update, an authority string plus a Params value, with serialization chosen
 * per format. KotlinxSerializer hands protobuf converter encoders and decoders to
 * MsgUpdateParamsConverter, which maps through Tx.MsgUpdateParams and ParamsConverter. Other
 * formats use ReflectSerializer, which the plugin builds from the constructor properties and whose
 * descriptor both paths share. The encoder or decoder type decides the path, not the value.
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
 * authority defaults to an empty string and params to Params(), so MsgUpdateParams() builds
 * without arguments.
 */
@Serializable(with = MsgUpdateParams.KotlinxSerializer::class)
@SerialName(MsgUpdateParams.TYPE_URL)
@ProtobufMessage(MsgUpdateParams.TYPE_URL)
public data class MsgUpdateParams(
  @ProtobufIndex(1) val authority: String = "",
  @ProtobufIndex(2) val params: Params = Params(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  @Serializer(forClass = MsgUpdateParams::class)
  private object ReflectSerializer : KSerializer<MsgUpdateParams>

  public object KotlinxSerializer : KSerializer<MsgUpdateParams> {
    private val delegator: KSerializer<MsgUpdateParams> = ReflectSerializer

    public override val descriptor: SerialDescriptor = delegator.descriptor

    public override fun serialize(encoder: Encoder, `value`: MsgUpdateParams) {
      if (encoder is ProtobufConverterEncoder) {
        encoder.serialize(MsgUpdateParamsConverter, value)
      } else {
        delegator.serialize(encoder, value)
      }
    }

    public override fun deserialize(decoder: Decoder): MsgUpdateParams = if (decoder is ProtobufConverterDecoder) {
      decoder.deserialize(MsgUpdateParamsConverter)
    } else {
      delegator.deserialize(decoder)
    }
  }

  public companion object {
    /**
     * Doubles as the serial name and the protobuf type URL.
     */
    public const val TYPE_URL: String = "/juno.feeshare.v1.MsgUpdateParams"
  }
}
