/*
 * Holds a batch proof as a list of entries and makes it serializable with kotlinx.serialization
 * under the type URL /cosmos.ics23.v1.BatchProof. KotlinxSerializer is the serializer named in the
 * annotation. For protobuf converter encoders and decoders it hands the work to
 * BatchProofConverter. For any other format it falls back to the private ReflectSerializer, which
 * writes and reads the single entries field by index.
 */
package cosmos.ics23.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder
import kr.jadekim.protobuf.type.ProtobufMessage

/**
 * The same type URL string is repeated in SerialName, in the descriptor name and in TYPE_URL, so
 * changing one means changing all four.
 */
@kr.jadekim.protobuf.annotation.ProtobufMessage(typeUrl = "/cosmos.ics23.v1.BatchProof")
@Serializable(with = BatchProof.KotlinxSerializer::class)
@SerialName("/cosmos.ics23.v1.BatchProof")
data class BatchProof(
    @ProtobufIndex(1)
    val entries: List<BatchEntry> = emptyList(),
): ProtobufMessage {

    // Field-by-field serializer used for encoders that are not protobuf-based
    private object ReflectSerializer : KSerializer<BatchProof> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("/cosmos.ics23.v1.BatchProof") {
            // There is one optional element at index 0, described by the list serializer of
            // BatchEntry.KotlinxSerializer, and serialize and deserialize use that same index.
            element("entries", ListSerializer(BatchEntry.KotlinxSerializer).descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: BatchProof) {
            encoder.encodeStructure(descriptor) {
                // An empty list is skipped unless the format asks for defaults to be written, so
                // under a format that drops defaults BatchProof() encodes with no elements.
                if (shouldEncodeElementDefault(descriptor, 0) || value.entries != emptyList<BatchEntry>()) {
                    encodeSerializableElement(descriptor, 0, ListSerializer(BatchEntry.KotlinxSerializer), value.entries)
                }
            }
        }

        override fun deserialize(decoder: Decoder): BatchProof = decoder.decodeStructure(descriptor) {
            var entries: List<BatchEntry>? = null

            // Formats that promise elements in declared order are read straight at index 0 without
            // asking for indices.
            if (decodeSequentially()) {
                entries = decodeSerializableElement(descriptor, 0, ListSerializer(BatchEntry.KotlinxSerializer), entries)
            } else {
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    when(index) {
                        0 -> {
                            entries = decodeSerializableElement(descriptor, index, ListSerializer(BatchEntry.KotlinxSerializer), entries)
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }

            // A missing entries element leaves the variable null, and null becomes the same empty
            // list that the constructor default and the encoder's skip rule use.
            BatchProof(
                entries = entries ?: emptyList(),
            )
        }
    }

    object KotlinxSerializer : KSerializer<BatchProof> {
        private val delegator = ReflectSerializer

        override val descriptor: SerialDescriptor
            get() = delegator.descriptor

        override fun serialize(encoder: Encoder, value: BatchProof) {
            // Protobuf converter encoders go through BatchProofConverter, and every other encoder
            // takes the field-by-field path.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(BatchProofConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): BatchProof {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(BatchProofConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }

    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.BatchProof"
    }
}
