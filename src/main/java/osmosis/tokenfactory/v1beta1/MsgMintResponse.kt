/*
 * Models the empty response to a token-factory mint message, which has no fields, and plugs it
 * into kotlinx.serialization. Every request reaches KotlinxSerializer, which sends protobuf
 * converter encoders and decoders to MsgMintResponseConverter and every other format to a
 * plugin-generated serializer.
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
 * The type URL also serves as the serial name, so polymorphic formats identify this class by the
 * same string protobuf uses.
 */
@Serializable(with = MsgMintResponse.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = MsgMintResponse.TYPE_URL)
@SerialName(MsgMintResponse.TYPE_URL)
class MsgMintResponse : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgMintResponse"
    }

    /**
     * Generated from the class's own shape, and kept separate because the class-level annotation
     * names KotlinxSerializer, which would otherwise end up delegating to itself.
     */
    @Serializer(forClass = MsgMintResponse::class)
    private object ReflectSerializer : KSerializer<MsgMintResponse>

    // Protobuf encoders/decoders go through the converter; everything else uses the generated serializer.
    object KotlinxSerializer : KSerializer<MsgMintResponse> {
        private val delegator: KSerializer<MsgMintResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgMintResponse) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgMintResponseConverter, value)
                // Returning here keeps the value from being written a second time by the generated
                // serializer.
                return
            }
            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgMintResponse {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgMintResponseConverter)
            }
            return delegator.deserialize(decoder)
        }
    }
}
