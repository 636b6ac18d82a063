/*
 * Maps ics23 CompressedBatchEntry between the protobuf-java message and the Kotlin data class, in
 * both directions. Each direction dispatches on the single proof oneof and hands the existence or
 * non-existence payload to that payload's own converter. The descriptor, parser and default
 * members expose the Java message's metadata through the mapper interface.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class CompressedBatchEntryJvmConverter : ProtobufTypeMapper<CompressedBatchEntry, Proofs.CompressedBatchEntry> {

    public override val descriptor: Descriptors.Descriptor = Proofs.CompressedBatchEntry.getDescriptor()

    public override val parser: Parser<Proofs.CompressedBatchEntry> =
        Proofs.CompressedBatchEntry.parser()

    /**
     * Shared default instance of the Java message, taken from its static accessor rather than
     * built here.
     */
    override val default: Proofs.CompressedBatchEntry =
        Proofs.CompressedBatchEntry.getDefaultInstance()

    /**
     * An unset oneof reports proof case number 0, which is not a key in the map, so getValue
     * throws NoSuchElementException.
     */
    override fun convert(obj: Proofs.CompressedBatchEntry): CompressedBatchEntry {
        // Pick the oneof variant by the field number of the set proof case
        return CompressedBatchEntry(
            mapOf(
                Proofs.CompressedBatchEntry.EXIST_FIELD_NUMBER to { CompressedBatchEntry.ProofOneOf.Exist(CompressedExistenceProofConverter.convert(obj.getExist())) },
                Proofs.CompressedBatchEntry.NONEXIST_FIELD_NUMBER to { CompressedBatchEntry.ProofOneOf.Nonexist(CompressedNonExistenceProofConverter.convert(obj.getNonexist())) },
            ).getValue(obj.getProofCase().number)(),
        )
    }

    override fun convert(obj: CompressedBatchEntry): Proofs.CompressedBatchEntry {
        // The builder is filled inside apply and built once, so exactly one oneof field is set.
        return Proofs.CompressedBatchEntry.newBuilder()
            .apply {
                val proof = obj.proof

                // A proof that is neither Exist nor Nonexist falls to the else branch and throws
                // IllegalArgumentException.
                when (proof) {
                    is CompressedBatchEntry.ProofOneOf.Exist -> setExist(CompressedExistenceProofConverter.convert(proof.value))
                    is CompressedBatchEntry.ProofOneOf.Nonexist -> setNonexist(CompressedNonExistenceProofConverter.convert(proof.value))
                    else -> throw IllegalArgumentException()
                }

            }
            .build()
    }

}
