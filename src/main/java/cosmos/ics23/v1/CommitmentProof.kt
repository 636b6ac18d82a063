/*
 * Defines the CommitmentProof message, which holds one of four proof kinds, and chooses how it is
 * serialized. KotlinxSerializer checks the encoder or decoder type. Protobuf converter encoders
 * and decoders are handed to CommitmentProofConverter, and every other format goes to the
 * plugin-generated structural serializer.
 */
package cosmos.ics23.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * With no argument, proof defaults to Exist wrapping a default ExistenceProof, so a
 * CommitmentProof always carries one of the variants.
 */
@ProtobufMessage("/cosmos.ics23.v1.CommitmentProof")
@Serializable(with = CommitmentProof.KotlinxSerializer::class)
@SerialName("/cosmos.ics23.v1.CommitmentProof")
data class CommitmentProof(
    val proof: ProofOneOf = ProofOneOf.Exist(ExistenceProof())
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL: String = "/cosmos.ics23.v1.CommitmentProof"
    }

    // Plugin-generated structural serializer, used for non-protobuf formats.
    @Serializer(forClass = CommitmentProof::class)
    private object ReflectSerializer

    object KotlinxSerializer : KSerializer<CommitmentProof> {
        private val delegator: KSerializer<CommitmentProof> = ReflectSerializer

        /**
         * The descriptor comes from the structural serializer even for protobuf use, so both paths
         * share one description of the class.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: CommitmentProof) {
            // The early return keeps the value from also being written by the structural
            // serializer.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(CommitmentProofConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): CommitmentProof {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(CommitmentProofConverter)
            }

            return delegator.deserialize(decoder)
        }
    }

    /**
     * Each variant tags its inner proof with its protobuf field number, 1 to 4.
     */
    @Serializable
    sealed interface ProofOneOf {
        @JvmInline
        value class Exist(@ProtobufIndex(1) val value: ExistenceProof = ExistenceProof()) : ProofOneOf

        @JvmInline
        value class Nonexist(@ProtobufIndex(2) val value: NonExistenceProof = NonExistenceProof()) : ProofOneOf

        @JvmInline
        value class Batch(@ProtobufIndex(3) val value: BatchProof = BatchProof()) : ProofOneOf

        @JvmInline
        value class Compressed(@ProtobufIndex(4) val value: CompressedBatchProof = CompressedBatchProof()) : ProofOneOf

    }
}
