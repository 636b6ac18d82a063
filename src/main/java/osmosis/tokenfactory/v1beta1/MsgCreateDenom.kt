/*
 * Models the message that asks to create a denom from a sender and a subdenom, both plain strings
 * that default to empty. KotlinxSerializer routes protobuf converter encoders and decoders through
 * MsgCreateDenomConverter and every other format through the private ReflectSerializer.
 * ReflectSerializer records which elements arrived in a bitmask, so absent ones fall back to the
 * empty string. On write it skips empty strings unless the format asks for defaults.
 */
package osmosis.tokenfactory.v1beta1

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

@ProtobufMessage(typeUrl = "/osmosis.tokenfactory.v1beta1.MsgCreateDenom")
@Serializable(with = MsgCreateDenom.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgCreateDenom")
data class MsgCreateDenom(
    @ProtobufIndex(1)
    val sender: String = "",
    @ProtobufIndex(2)
    val subdenom: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgCreateDenom"
    }

    @Serializer(forClass = MsgCreateDenom::class)
    private object ReflectSerializer : KSerializer<MsgCreateDenom> {
        override val descriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 2).apply {
            addElement("sender", isOptional = true)
            addElement("subdenom", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): MsgCreateDenom {
            var seen = 0
            var sender: String? = null
            var subdenom: String? = null

            decoder.beginStructure(descriptor).apply {
                // In sequential mode the format supplies every element in index order, so both are
                // read and both bits are set, giving seen = 3.
                if (decodeSequentially()) {
                    sender = decodeStringElement(descriptor, 0)
                    seen = seen or (1 shl 0)
                    subdenom = decodeStringElement(descriptor, 1)
                    seen = seen or (1 shl 1)
                } else {
                    while (true) {
                        // Indices beyond 1 throw UnknownFieldException rather than being skipped.
                        val index = decodeElementIndex(descriptor)
                        when (index) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> sender = decodeStringElement(descriptor, 0)
                            1 -> subdenom = decodeStringElement(descriptor, 1)
                            else -> throw UnknownFieldException(index)
                        }
                        // Bit i of seen records element i. For example, if only subdenom arrives,
                        // seen is 2 and sender falls back to "".
                        seen = seen or (1 shl index)
                    }
                }

                endStructure(descriptor)
            }
            // The required mask is 0, so this check never throws; missing elements are handled by
            // the defaults below.
            if ((0 and seen) != 0) throwMissingFieldException(seen, 0, descriptor)
            // A set bit means the matching variable was assigned, which is what lets !! go
            // through; a clear bit yields "", matching the constructor default.
            return MsgCreateDenom(
                sender = if ((1 and seen) == 0) "" else sender!!,
                subdenom = if ((2 and seen) == 0) "" else subdenom!!
            )
        }

        override fun serialize(encoder: Encoder, value: MsgCreateDenom) {
            encoder.beginStructure(descriptor).apply {
                // Empty strings are left out unless the format wants defaults; with sender "" and
                // subdenom "abc" and no such setting, only element 1 is written.
                if (shouldEncodeElementDefault(descriptor, 0) || value.sender != "")
                    encodeStringElement(descriptor, 0, value.sender)
                if (shouldEncodeElementDefault(descriptor, 1) || value.subdenom != "")
                    encodeStringElement(descriptor, 1, value.subdenom)
            }.endStructure(descriptor)
        }
    }

    object KotlinxSerializer : KSerializer<MsgCreateDenom> {
        private val delegator = ReflectSerializer
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgCreateDenom) {
            if (encoder !is ProtobufConverterEncoder) {
                delegator.serialize(encoder, value)
                return
            }

            encoder.serialize(MsgCreateDenomConverter, value)
        }

        override fun deserialize(decoder: Decoder): MsgCreateDenom {
            if (decoder !is ProtobufConverterDecoder) {
                return delegator.deserialize(decoder)
            }

            return decoder.deserialize(MsgCreateDenomConverter)
        }
    }

}
