/*
 * Holds a compressed existence proof: key and value bytes, a leaf operation, and a path made of
 * integers rather than inner operations. KotlinxSerializer sends protobuf converter encoders and
 * decoders to CompressedExistenceProofConverter and other formats to the generated
 * ReflectSerializer. Both paths report ReflectSerializer's descriptor.
 */
package cosmos.ics23.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * key and value are ByteArrays, so data-class equality compares them by reference. leaf defaults
 * to LeafOp() and path to an empty list of Int.
 */
@Serializable(with = CompressedExistenceProof.KotlinxSerializer::class)
@SerialName(CompressedExistenceProof.TYPE_URL)
@ProtobufMessage(typeUrl = CompressedExistenceProof.TYPE_URL)
data class CompressedExistenceProof(
    @ProtobufIndex(1)
    val key: ByteArray = byteArrayOf(),
    @ProtobufIndex(2)
    val value: ByteArray = byteArrayOf(),
    @ProtobufIndex(3)
    val leaf: LeafOp = LeafOp(),
    @ProtobufIndex(4)
    val path: List<Int> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.CompressedExistenceProof"
    }

    /**
     * This is generated from the properties, because CompressedExistenceProof.serializer()
     * resolves to KotlinxSerializer and delegating to it would recurse.
     */
    @Serializer(forClass = CompressedExistenceProof::class)
    private object ReflectSerializer : KSerializer<CompressedExistenceProof>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<CompressedExistenceProof> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: CompressedExistenceProof) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(CompressedExistenceProofConverter, value)
                // Returns so the generated serializer does not write the value again.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): CompressedExistenceProof =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(CompressedExistenceProofConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
