/*
 * Stands for the property-less response to a cancel fee-share message and routes its serialization
 * by format. Protobuf converter encoders and decoders go to MsgCancelFeeShareResponseConverter.
 * Every other encoder or decoder goes to ReflectSerializer, which the plugin generates and whose
 * descriptor KotlinxSerializer reports for both routes. The type check runs on every call, so one
 * serializer object serves all formats.
 */
package juno.feeshare.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * A plain class with no properties and no data modifier, so equals is identity: two separately
 * created instances are not equal.
 */
@ProtobufMessage(typeUrl = MsgCancelFeeShareResponse.TYPE_URL)
@Serializable(MsgCancelFeeShareResponse.KotlinxSerializer::class)
@SerialName(MsgCancelFeeShareResponse.TYPE_URL)
public class MsgCancelFeeShareResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    @Serializer(forClass = MsgCancelFeeShareResponse::class)
    private object ReflectSerializer : KSerializer<MsgCancelFeeShareResponse>

    public object KotlinxSerializer : KSerializer<MsgCancelFeeShareResponse> {
        private val delegator: KSerializer<MsgCancelFeeShareResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgCancelFeeShareResponse) {
            if (encoder is ProtobufConverterEncoder) encoder.serialize(MsgCancelFeeShareResponseConverter, value)
            else delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgCancelFeeShareResponse {
            // Each branch returns, so exactly one serializer reads from the decoder.
            if (decoder is ProtobufConverterDecoder) return decoder.deserialize(MsgCancelFeeShareResponseConverter)
            else return delegator.deserialize(decoder)
        }
    }

    public companion object {
        public const val TYPE_URL: String = "/juno.feeshare.v1.MsgCancelFeeShareResponse"
    }
}
