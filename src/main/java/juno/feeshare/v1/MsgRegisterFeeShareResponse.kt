/*
 * Defines the field-less message MsgRegisterFeeShareResponse and its kotlinx.serialization
 * support. KotlinxSerializer is the serializer named on the class. It passes the value to
 * MsgRegisterFeeShareResponseConverter when the encoder or decoder is a ProtobufConverterEncoder
 * or ProtobufConverterDecoder, and to ReflectSerializer in every other case. ReflectSerializer
 * writes an empty structure and reads one back, throwing if the input contains any element.
 */
package juno.feeshare.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * The type URL string appears in both annotations and in TYPE_URL, which also names the serial
 * descriptor; changing one copy without the others makes them disagree.
 */
@ProtobufMessage("/juno.feeshare.v1.MsgRegisterFeeShareResponse")
@Serializable(with = MsgRegisterFeeShareResponse.KotlinxSerializer::class)
@SerialName("/juno.feeshare.v1.MsgRegisterFeeShareResponse")
class MsgRegisterFeeShareResponse : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * Serves as the serial name of ReflectSerializer's descriptor, and through delegation of
         * KotlinxSerializer's descriptor too.
         */
        const val TYPE_URL = "/juno.feeshare.v1.MsgRegisterFeeShareResponse"
    }

    @Serializer(forClass = MsgRegisterFeeShareResponse::class)
    private object ReflectSerializer : KSerializer<MsgRegisterFeeShareResponse> {

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(TYPE_URL)

        override fun deserialize(decoder: Decoder): MsgRegisterFeeShareResponse {
            // A decoder that reports decodeSequentially as true has no elements to supply here, so
            // the block ends without reading anything.
            decoder.decodeStructure(descriptor) {
                // The message has no fields, so any element index other than DECODE_DONE is unknown
                if (!decodeSequentially()) {
                    val index = decodeElementIndex(descriptor)
                    if (index != CompositeDecoder.DECODE_DONE) {
                        throw UnknownFieldException(index)
                    }
                }
            }
            // The result is always a new empty instance, because no input data is kept.
            return MsgRegisterFeeShareResponse()
        }

        /**
         * Opens and closes an empty structure, so no element is ever written.
         */
        override fun serialize(encoder: Encoder, value: MsgRegisterFeeShareResponse) = encoder.encodeStructure(descriptor) {}
    }

    object KotlinxSerializer : KSerializer<MsgRegisterFeeShareResponse> {

        /**
         * Fallback for any encoder or decoder that is not a protobuf converter one.
         */
        private val delegator = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgRegisterFeeShareResponse) {
            if (encoder is ProtobufConverterEncoder) {
                // The converter object takes over the whole encoding, and the descriptor-driven
                // path below is skipped.
                encoder.serialize(MsgRegisterFeeShareResponseConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgRegisterFeeShareResponse {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgRegisterFeeShareResponseConverter)
            }

            return delegator.deserialize(decoder)
        }
    }
}
