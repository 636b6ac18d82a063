/*
 * Models the property-less response to a params update and picks its serialization path on each
 * call. Protobuf converter encoders and decoders are sent to MsgUpdateParamsResponseConverter. All
 * other formats go to the plugin-generated ReflectSerializer. KotlinxSerializer reports
 * ReflectSerializer's descriptor whichever path runs, so kotlinx sees one shape for the type.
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
 * With no properties and no data modifier, equality is by identity, so two separate instances
 * never compare equal.
 */
@ProtobufMessage(typeUrl = MsgUpdateParamsResponse.TYPE_URL)
@Serializable(MsgUpdateParamsResponse.KotlinxSerializer::class)
@SerialName(MsgUpdateParamsResponse.TYPE_URL)
public class MsgUpdateParamsResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    @Serializer(forClass = MsgUpdateParamsResponse::class)
    private object ReflectSerializer : KSerializer<MsgUpdateParamsResponse>

    public object KotlinxSerializer : KSerializer<MsgUpdateParamsResponse> {
        private val delegator: KSerializer<MsgUpdateParamsResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgUpdateParamsResponse) {
            if (encoder is ProtobufConverterEncoder) encoder.serialize(MsgUpdateParamsResponseConverter, value)
            else delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgUpdateParamsResponse {
            // Each branch returns, so exactly one serializer consumes the decoder.
            if (decoder is ProtobufConverterDecoder) return decoder.deserialize(MsgUpdateParamsResponseConverter)
            else return delegator.deserialize(decoder)
        }
    }

    public companion object {
        public const val TYPE_URL: String = "/juno.feeshare.v1.MsgUpdateParamsResponse"
    }
}
