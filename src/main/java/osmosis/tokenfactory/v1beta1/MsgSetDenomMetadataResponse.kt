/*
 * Defines the empty reply to the set-denom-metadata message, with the same format-routing
 * serializer as the request. Protobuf converter encoders and decoders use
 * MsgSetDenomMetadataResponseConverter, and other formats use a plugin-generated serializer. The
 * message carries no fields, so only its type identifies it.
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

@ProtobufMessage(MsgSetDenomMetadataResponse.TYPE_URL)
@Serializable(with = MsgSetDenomMetadataResponse.KotlinxSerializer::class)
@SerialName(MsgSetDenomMetadataResponse.TYPE_URL)
class MsgSetDenomMetadataResponse : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse"
    }

    /**
     * Built from the class's empty property list; delegating to it keeps the serializer from
     * recursing into KotlinxSerializer.
     */
    @Serializer(forClass = MsgSetDenomMetadataResponse::class)
    private object ReflectSerializer : KSerializer<MsgSetDenomMetadataResponse>

    // Uses the protobuf converter for protobuf encoders/decoders, the generated serializer otherwise
    object KotlinxSerializer : KSerializer<MsgSetDenomMetadataResponse> {

        private val delegator: KSerializer<MsgSetDenomMetadataResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgSetDenomMetadataResponse) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgSetDenomMetadataResponseConverter, value)
                return
            }
            // For non-protobuf formats the generated serializer writes an object with no elements.
            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgSetDenomMetadataResponse {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgSetDenomMetadataResponseConverter)
            }
            return delegator.deserialize(decoder)
        }
    }
}
