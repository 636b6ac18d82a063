/*
 * Holds the single string returned after a token denom is created, as a data class that maps to a
 * protobuf message. KotlinxSerializer is the entry point for kotlinx formats and picks a path from
 * the encoder or decoder it is given. Protobuf converter encoders and decoders get
 * MsgCreateDenomResponseConverter, and every other format gets ReflectSerializer, which reads and
 * writes the one field by hand. Both paths treat an empty string as the default value.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(
    typeUrl = "/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse",
)
/**
 * Points kotlinx at KotlinxSerializer so that every format goes through its
 * converter-or-reflection dispatch.
 */
@Serializable(MsgCreateDenomResponse.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse")
public data class MsgCreateDenomResponse(
    @ProtobufIndex(1)
    val newTokenDenom: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    public override fun toString(): String = "MsgCreateDenomResponse(newTokenDenom=$newTokenDenom)"

    public companion object {
        /**
         * Same string as the typeUrl and SerialName above, so all three must be changed together.
         */
        public const val TYPE_URL: String =
            "/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse"
    }

    @OptIn(ExperimentalSerializationApi::class)
    @Serializer(forClass = MsgCreateDenomResponse::class)
    private object ReflectSerializer : KSerializer<MsgCreateDenomResponse> {
        /**
         * One element at index 0, flagged optional by the true argument, so input that omits
         * newTokenDenom still decodes.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse",
                null, 1).apply {
            addElement("newTokenDenom",
                true)
        }

        override fun deserialize(decoder: Decoder): MsgCreateDenomResponse {
            // Bitmask of elements read; bit 0 is set once newTokenDenom has been decoded.
            var seen = 0
            var newTokenDenom: String = ""
            val composite = decoder.beginStructure(descriptor)
            // In sequential mode the format delivers every element in order, so the field is read
            // directly without asking for indices.
            if (composite.decodeSequentially()) {
                newTokenDenom = composite.decodeStringElement(descriptor, 0)
                seen = seen or 0x00000001
            } else {
                var readMore = true
                while (readMore) {
                    // Reads indices until DECODE_DONE; any index other than 0 is rejected with
                    // UnknownFieldException.
                    val index = composite.decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> readMore = false
                        0 -> {
                            newTokenDenom = composite.decodeStringElement(descriptor, 0)
                            seen = seen or 0x00000001
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor)
            if (seen and 0x00000000 != 0) {
                throwMissingFieldException(seen, 0, descriptor)
            }
            // An absent field keeps the empty default, so decoding an empty structure gives
            // MsgCreateDenomResponse("").
            if (seen and 0x00000001 == 0) {
                newTokenDenom = ""
            }
            return MsgCreateDenomResponse(newTokenDenom)
        }

        @Suppress("DuplicatedCode")
        override fun serialize(encoder: Encoder, `value`: MsgCreateDenomResponse) {
            val composite = encoder.beginStructure(descriptor)
            // Skips an empty denom unless the format asks for defaults, so
            // MsgCreateDenomResponse("") writes an empty structure, which deserialize turns back
            // into "".
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.newTokenDenom != "") {
                composite.encodeStringElement(descriptor, 0, value.newTokenDenom)
            }
            composite.endStructure(descriptor)
        }
    }

    @Suppress("NOTHING_TO_INLINE")
    public object KotlinxSerializer : KSerializer<MsgCreateDenomResponse> {
        private val delegator: KSerializer<MsgCreateDenomResponse> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, `value`: MsgCreateDenomResponse) {
            // Protobuf converter encoders take the whole value through the converter, which maps
            // it to Tx.MsgCreateDenomResponse instead of writing elements one by one.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgCreateDenomResponseConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgCreateDenomResponse {
            // Mirrors serialize, so each value is decoded by the same path that encoded it.
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgCreateDenomResponseConverter)
            } else {
                return delegator.deserialize(decoder)
            }
        }
    }
}
