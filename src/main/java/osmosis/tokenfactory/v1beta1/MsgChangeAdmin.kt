/*
 * Defines the Kotlin form of the token-factory admin-change message, with three string fields each
 * tagged by its protobuf field number, and picks how kotlinx serialization handles it.
 * KotlinxSerializer checks the runtime type of the encoder or decoder. Protobuf converter encoders
 * and decoders go through MsgChangeAdminConverter, which maps to and from the generated Java
 * message. Every other format falls back to the plugin-generated ReflectSerializer.
 */
package osmosis.tokenfactory.v1beta1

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

@ProtobufMessage("/osmosis.tokenfactory.v1beta1.MsgChangeAdmin")
@Serializable(with = MsgChangeAdmin.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgChangeAdmin")
data class MsgChangeAdmin(
    @ProtobufIndex(1)
    val sender: String = "",
    @ProtobufIndex(2)
    val denom: String = "",
    @ProtobufIndex(3)
    val newAdmin: String = "",
): kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * Same string as the ProtobufMessage and SerialName annotations above, so all three must
         * be changed together.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgChangeAdmin"

    }

    // Uses the protobuf converter for protobuf encoders/decoders, the generated serializer otherwise.
    object KotlinxSerializer: KSerializer<MsgChangeAdmin> {

        private val delegator = ReflectSerializer

        /**
         * Borrows the generated descriptor, so every format sees the plain three-field layout.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgChangeAdmin) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgChangeAdminConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgChangeAdmin {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(MsgChangeAdminConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }

    }

    /**
     * The plugin generates this body from the constructor properties. It is private so callers
     * reach it only through KotlinxSerializer.
     */
    @Serializer(forClass = MsgChangeAdmin::class)
    private object ReflectSerializer: KSerializer<MsgChangeAdmin>

}
