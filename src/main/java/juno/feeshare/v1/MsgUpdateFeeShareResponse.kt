/*
 * Declares the response to a fee-share update, which has no fields, as a protobuf message with a
 * type URL, and connects it to kotlinx serialization. The public serializer looks at the encoder
 * or decoder it is given. Converter encoders and decoders go through
 * MsgUpdateFeeShareResponseConverter, and every other format uses the serializer that @Serializer
 * derives for the class.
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

@ProtobufMessage(typeUrl = MsgUpdateFeeShareResponse.TYPE_URL)
@Serializable(MsgUpdateFeeShareResponse.KotlinxSerializer::class)
@SerialName(MsgUpdateFeeShareResponse.TYPE_URL)
public class MsgUpdateFeeShareResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    /**
     * This is the fallback serializer. It must stay separate from KotlinxSerializer, which the
     * class annotation names, or the fallback would call back into itself.
     */
    @Serializer(forClass = MsgUpdateFeeShareResponse::class)
    private object ReflectSerializer : KSerializer<MsgUpdateFeeShareResponse>

    public object KotlinxSerializer : KSerializer<MsgUpdateFeeShareResponse> {
        private val delegator: KSerializer<MsgUpdateFeeShareResponse> = ReflectSerializer

        /**
         * Reusing the derived descriptor gives both serialization paths the same serial shape.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgUpdateFeeShareResponse) {
            // Only a ProtobufConverterEncoder gets the protobuf mapping, and any other encoder
            // gets the derived serializer.
            if (encoder is ProtobufConverterEncoder) encoder.serialize(MsgUpdateFeeShareResponseConverter, value)
            else delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgUpdateFeeShareResponse {
            if (decoder is ProtobufConverterDecoder) return decoder.deserialize(MsgUpdateFeeShareResponseConverter)
            else return delegator.deserialize(decoder)
        }
    }

    public companion object {
        /**
         * Both annotations above use this constant, so the registered type URL and the serial name
         * always match.
         */
        public const val TYPE_URL: String = "/juno.feeshare.v1.MsgUpdateFeeShareResponse"
    }
}
