/*
 * Represents the field-less reply to a burn and routes its serialization the same way as the
 * message. Protobuf converter encoders and decoders get MsgBurnResponseConverter, and every other
 * format gets the plugin-generated ReflectSerializer. This is a plain class with no state, so two
 * instances are equal only when they are the same object. A reply is therefore checked for type or
 * presence rather than with equals.
 */
package osmosis.tokenfactory.v1beta1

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
 * MsgBurnResponse is the empty reply to MsgBurn.
 */
@Serializable(with = MsgBurnResponse.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = MsgBurnResponse.TYPE_URL)
@SerialName(MsgBurnResponse.TYPE_URL)
class MsgBurnResponse : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgBurnResponse"
    }

    /**
     * Kept separate and private because the class's declared serializer is KotlinxSerializer, and
     * calling that from here would recurse.
     */
    @Serializer(forClass = MsgBurnResponse::class)
    private object ReflectSerializer : KSerializer<MsgBurnResponse>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<MsgBurnResponse> {
        private val delegator: KSerializer<MsgBurnResponse> = ReflectSerializer

        /**
         * Both branches describe the same empty structure.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgBurnResponse) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgBurnResponseConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgBurnResponse =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(MsgBurnResponseConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
