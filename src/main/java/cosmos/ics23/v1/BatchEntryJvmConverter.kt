/*
 * Converts between the Kotlin BatchEntry and the generated Proofs.BatchEntry in both directions.
 * Each nested proof is handed to ExistenceProofConverter or NonExistenceProofConverter. The
 * descriptor, parser and default instance are taken straight from the generated class.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class BatchEntryJvmConverter: ProtobufTypeMapper<BatchEntry, Proofs.BatchEntry> {

    override val descriptor: Descriptors.Descriptor =
        Proofs.BatchEntry.getDescriptor()

    override val parser: Parser<Proofs.BatchEntry> =
        Proofs.BatchEntry.parser()

    override val default: Proofs.BatchEntry =
        Proofs.BatchEntry.getDefaultInstance()

    override fun convert(obj: Proofs.BatchEntry): BatchEntry {
        // oneof case number -> builder of the matching variant
        val map = mapOf<Int, () -> BatchEntry.ProofOneOf>(
            Proofs.BatchEntry.EXIST_FIELD_NUMBER to { BatchEntry.ProofOneOf.Exist(obj.exist.let { ExistenceProofConverter.convert(it) }) },
            Proofs.BatchEntry.NONEXIST_FIELD_NUMBER to { BatchEntry.ProofOneOf.Nonexist(obj.nonexist.let { NonExistenceProofConverter.convert(it) }) },
        )

        return BatchEntry(
        proof = map.getValue(obj.proofCase.number)()
    )}

    override fun convert(obj: BatchEntry): Proofs.BatchEntry {
        val builder: Proofs.BatchEntry.Builder = Proofs.BatchEntry.newBuilder()

        // Setting exist or nonexist on the builder selects that oneof case, so the built message
        // carries exactly one proof.
        when (val proof = obj.proof) {
            is BatchEntry.ProofOneOf.Exist -> builder.exist = proof.value.let { ExistenceProofConverter.convert(it) }
            is BatchEntry.ProofOneOf.Nonexist -> builder.nonexist = proof.value.let { NonExistenceProofConverter.convert(it) }
            else -> throw IllegalArgumentException()
        }

        return builder.build()
    }
}
