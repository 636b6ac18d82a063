/*
 * Models the empty reply to an admin-change message as a class with no fields, and gives it a
 * kotlinx serializer that picks a path by format. KotlinxSerializer checks the encoder or decoder:
 * protobuf converter encoders and decoders go through MsgChangeAdminResponseConverter, and every
 * other format falls to the private ReflectSerializer, which writes an empty structure and reads
 * one back. Either path yields a fresh instance, since the class carries no state.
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

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(typeUrl = "/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse")
@Serializable(with = MsgChangeAdminResponse.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse")
class MsgChangeAdminResponse :
    kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        /**
         * Same string as the annotations' type URL; the descriptor below uses it as its serial
         * name.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse"
    }

    @Serializer(forClass = MsgChangeAdminResponse::class)
    private object ReflectSerializer :
        KSerializer<MsgChangeAdminResponse> {
        /**
         * Zero elements, so any field index a decoder reports is unknown.
         */
        override val descriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 0)
        override fun deserialize(decoder: Decoder): MsgChangeAdminResponse {
            var seen = 0

            decoder.beginStructure(descriptor).apply {
                // Sequential mode has nothing to read because the structure has no elements.
                if (decodeSequentially()) {
                } else {
                    while (true) {
                        val index = decodeElementIndex(descriptor)
                        when (index) {
                            CompositeDecoder.DECODE_DONE -> break
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }

                endStructure(descriptor)
            }
            // The required mask is 0, so no element counts as required and this check cannot
            // throw.
            if ((0 and seen) != 0) throwMissingFieldException(seen, 0, descriptor)
            return MsgChangeAdminResponse()
        }

        override fun serialize(encoder: Encoder, value: MsgChangeAdminResponse) {
            encoder.beginStructure(descriptor).apply {
                endStructure(descriptor)
            }
        }
    }

    object KotlinxSerializer : KSerializer<MsgChangeAdminResponse> {
        private val delegator = ReflectSerializer
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgChangeAdminResponse) {
            if (encoder !is ProtobufConverterEncoder) {
                delegator.serialize(encoder, value)
                return
            }

            encoder.serialize(MsgChangeAdminResponseConverter, value)
        }

        override fun deserialize(decoder: Decoder): MsgChangeAdminResponse {
            if (decoder !is ProtobufConverterDecoder) {
                return delegator.deserialize(decoder)
            }

            return decoder.deserialize(MsgChangeAdminResponseConverter)
        }
    }
}
