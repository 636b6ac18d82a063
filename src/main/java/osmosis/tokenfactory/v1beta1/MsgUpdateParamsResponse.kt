/*
 * Defines a message type with no fields and connects it to kotlinx serialization. The public
 * KotlinxSerializer chooses a path on each call. A ProtobufConverterEncoder or
 * ProtobufConverterDecoder is handed MsgUpdateParamsResponseConverter, and any other format falls
 * back to the private ReflectSerializer. ReflectSerializer describes a structure with zero
 * elements, so it writes an empty structure and rejects any element a decoder reports.
 * KotlinxSerializer inherits the descriptor through delegation, so both paths report TYPE_URL as
 * the serial name.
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
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(MsgUpdateParamsResponse.TYPE_URL)
@Serializable(with = MsgUpdateParamsResponse.KotlinxSerializer::class)
@SerialName(MsgUpdateParamsResponse.TYPE_URL)
class MsgUpdateParamsResponse: kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * Serves as the ProtobufMessage annotation value, the SerialName and the descriptor's
         * serial name.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse"
    }

    @Serializer(MsgUpdateParamsResponse::class)
    private object ReflectSerializer : KSerializer<MsgUpdateParamsResponse> {

        /**
         * Declares zero elements to match the fieldless class, and KotlinxSerializer exposes this
         * same descriptor through delegation.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 0)

        override fun deserialize(decoder: Decoder): MsgUpdateParamsResponse {
            val composite = decoder.beginStructure(descriptor)
            var seen = 0
            // Sequential decoding has no elements to read, so only the index loop needs handling.
            // In that loop any index other than DECODE_DONE throws UnknownFieldException.
            if (!composite.decodeSequentially()) {
                loop@ while (true) {
                    when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        else -> {
                            throw UnknownFieldException(elementIndex)
                        }
                    }
                }
            }
            composite.endStructure(descriptor)
            if (seen and 0 != 0)
                throwMissingFieldException(seen, 0, descriptor)

            // No state is decoded, so each call returns a new empty instance.
            return MsgUpdateParamsResponse()
        }

        override fun serialize(encoder: Encoder, value: MsgUpdateParamsResponse) {
            val composite = encoder.beginStructure(descriptor)
            composite.endStructure(descriptor)
        }
    }

    /**
     * Only serialize and deserialize are overridden. The descriptor still comes from
     * ReflectSerializer.
     */
    object KotlinxSerializer : KSerializer<MsgUpdateParamsResponse> by ReflectSerializer {

        override fun serialize(encoder: Encoder, value: MsgUpdateParamsResponse) {
            if (encoder is ProtobufConverterEncoder)
                encoder.serialize(MsgUpdateParamsResponseConverter, value)
            else ReflectSerializer.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgUpdateParamsResponse {
            return if (decoder is ProtobufConverterDecoder)
                decoder.deserialize(MsgUpdateParamsResponseConverter)
            else ReflectSerializer.deserialize(decoder)
        }
    }

}
