/*
 * Defines a protobuf message with no fields, plus a kotlinx serializer that chooses its path by
 * the encoder or decoder it is given. Protobuf converter encoders and decoders hand the work to
 * MsgUpdateParamsResponseConverter. Any other format falls back to a hand-written serializer that
 * writes or reads an empty structure.
 */
package pob.builder.v1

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

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(typeUrl = MsgUpdateParamsResponse.TYPE_URL)
@Serializable(with = MsgUpdateParamsResponse.KotlinxSerializer::class)
@SerialName(MsgUpdateParamsResponse.TYPE_URL)
public class MsgUpdateParamsResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    public companion object {
        public const val TYPE_URL: String = "/pob.builder.v1.MsgUpdateParamsResponse"
    }
    
    @Serializer(forClass = MsgUpdateParamsResponse::class)
    private object ReflectSerializer : KSerializer<MsgUpdateParamsResponse> {
        /**
         * The descriptor declares zero elements and no generated serializer, matching the class
         * having nothing to encode.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 0)
        
        override fun deserialize(decoder: Decoder): MsgUpdateParamsResponse {
            val composite = decoder.beginStructure(descriptor)
            // In sequential mode there is nothing to read, so the check is skipped; otherwise one
            // index is requested and only DECODE_DONE is accepted, so any extra field in the input
            // fails.
            if (!composite.decodeSequentially()) {
                // The message has no fields, so any element index is unknown
                val index = composite.decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
            composite.endStructure(descriptor)
            // Each successful read returns a new instance, since there is no state to carry over.
            return MsgUpdateParamsResponse()
        }
        
        override fun serialize(
            encoder: Encoder,
            value: MsgUpdateParamsResponse
        ) {
            // Only an empty structure is written; the value itself is never read.
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }
    }
    
    /**
     * Delegation supplies the descriptor from ReflectSerializer, while both methods are overridden
     * to route by encoder or decoder type.
     */
    public object KotlinxSerializer : KSerializer<MsgUpdateParamsResponse> by ReflectSerializer {
        override fun serialize(encoder: Encoder, value: MsgUpdateParamsResponse) {
            when (encoder) {
                is ProtobufConverterEncoder -> encoder.serialize(MsgUpdateParamsResponseConverter, value)
                else -> ReflectSerializer.serialize(encoder, value)
            }
        }

        /**
         * Mirrors serialize: converter decoders parse through the protobuf mapping, and every
         * other decoder goes to the structure reader.
         */
        override fun deserialize(decoder: Decoder): MsgUpdateParamsResponse =
            when (decoder) {
                is ProtobufConverterDecoder -> decoder.deserialize(MsgUpdateParamsResponseConverter)
                else -> ReflectSerializer.deserialize(decoder)
            }
    }
}
