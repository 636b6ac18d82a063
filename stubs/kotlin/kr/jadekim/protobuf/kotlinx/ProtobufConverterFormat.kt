// Stand-in for the outside runtime kr.jadekim.protobuf (kotlinx bridge), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.kotlinx

import kotlinx.serialization.BinaryFormat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kr.jadekim.protobuf.converter.ProtobufConverter

/** An encoder that hands a whole message to its protobuf converter. */
interface ProtobufConverterEncoder : Encoder {
    fun <T> serialize(converter: ProtobufConverter<T>, value: T)
}

/** A decoder that reads a whole message through its protobuf converter. */
interface ProtobufConverterDecoder : Decoder {
    fun <T> deserialize(converter: ProtobufConverter<T>): T
}

/**
 * A kotlinx BinaryFormat whose encoder and decoder are the two above: a message's
 * KotlinxSerializer turns it into the same bytes as its converter's toByteArray.
 */
@OptIn(ExperimentalSerializationApi::class)
class ProtobufConverterFormat(
    override val serializersModule: SerializersModule = EmptySerializersModule(),
) : BinaryFormat {
    override fun <T> encodeToByteArray(serializer: SerializationStrategy<T>, value: T): ByteArray {
        val encoder = Output(serializersModule)
        serializer.serialize(encoder, value)
        return checkNotNull(encoder.bytes) { "${serializer.descriptor.serialName} has no protobuf converter" }
    }

    override fun <T> decodeFromByteArray(deserializer: DeserializationStrategy<T>, bytes: ByteArray): T =
        deserializer.deserialize(Input(bytes, serializersModule))

    private class Output(override val serializersModule: SerializersModule) : AbstractEncoder(), ProtobufConverterEncoder {
        var bytes: ByteArray? = null

        override fun <T> serialize(converter: ProtobufConverter<T>, value: T) {
            bytes = converter.toByteArray(value)
        }
    }

    private class Input(
        private val bytes: ByteArray,
        override val serializersModule: SerializersModule,
    ) : AbstractDecoder(), ProtobufConverterDecoder {
        override fun <T> deserialize(converter: ProtobufConverter<T>): T = converter.fromByteArray(bytes)

        override fun decodeElementIndex(descriptor: SerialDescriptor): Int =
            throw UnsupportedOperationException("${descriptor.serialName} has no protobuf converter")
    }
}
