/*
 * Holds a compressed non-existence proof: a key plus left and right compressed existence proofs.
 * KotlinxSerializer hands protobuf converter encoders and decoders to
 * CompressedNonExistenceProofConverter and other formats to the generated ReflectSerializer,
 * sharing its descriptor. On the fallback path the two nested proofs go through
 * CompressedExistenceProof.KotlinxSerializer, which repeats the same type check.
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
 * left and right default to an empty CompressedExistenceProof rather than null, so readers need no
 * null checks, and key is compared by array reference.
 */
@Serializable(with = CompressedNonExistenceProof.KotlinxSerializer::class)
@SerialName(CompressedNonExistenceProof.TYPE_URL)
@ProtobufMessage(typeUrl = CompressedNonExistenceProof.TYPE_URL)
data class CompressedNonExistenceProof(
    @ProtobufIndex(1)
    val key: ByteArray = byteArrayOf(),
    @ProtobufIndex(2)
    val left: CompressedExistenceProof = CompressedExistenceProof(),
    @ProtobufIndex(3)
    val right: CompressedExistenceProof = CompressedExistenceProof(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.CompressedNonExistenceProof"
    }

    /**
     * This is generated from the properties, as CompressedNonExistenceProof.serializer() would
     * return KotlinxSerializer and recurse.
     */
    @Serializer(forClass = CompressedNonExistenceProof::class)
    private object ReflectSerializer : KSerializer<CompressedNonExistenceProof>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<CompressedNonExistenceProof> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: CompressedNonExistenceProof) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(CompressedNonExistenceProofConverter, value)
                // Returns so the value is written only once.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): CompressedNonExistenceProof =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(CompressedNonExistenceProofConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
