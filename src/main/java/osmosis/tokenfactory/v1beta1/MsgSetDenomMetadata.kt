/*
 * Defines the Kotlin form of the token factory message that sets a denom's bank metadata for a
 * sender, with a serializer that routes by format. Protobuf converter encoders and decoders go
 * through MsgSetDenomMetadataConverter, and every other format goes through a plugin-generated
 * serializer.
 */
package osmosis.tokenfactory.v1beta1

import cosmos.bank.v1beta1.Metadata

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

@ProtobufMessage(MsgSetDenomMetadata.TYPE_URL)
@Serializable(with = MsgSetDenomMetadata.KotlinxSerializer::class)
@SerialName(MsgSetDenomMetadata.TYPE_URL)
data class MsgSetDenomMetadata(
    @ProtobufIndex(1)
    val sender: String = "",
    @ProtobufIndex(2)
    val metadata: Metadata = Metadata(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        /**
         * Serves as both the protobuf type URL and the serial name, so both identify the message
         * by the same string, leading slash included.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata"
    }

    /**
     * Generated from the class properties; delegating to it rather than to the class's own
     * serializer keeps KotlinxSerializer from calling itself.
     */
    @Serializer(forClass = MsgSetDenomMetadata::class)
    private object ReflectSerializer : KSerializer<MsgSetDenomMetadata>

    // Uses the protobuf converter for protobuf encoders/decoders, the generated serializer otherwise
    object KotlinxSerializer : KSerializer<MsgSetDenomMetadata> {

        private val delegator: KSerializer<MsgSetDenomMetadata> = ReflectSerializer

        /**
         * Reuses the generated descriptor, so non-protobuf formats see the fields sender and
         * metadata.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgSetDenomMetadata) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgSetDenomMetadataConverter, value)
                return
            }
            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgSetDenomMetadata {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgSetDenomMetadataConverter)
            }
            return delegator.deserialize(decoder)
        }
    }

}
