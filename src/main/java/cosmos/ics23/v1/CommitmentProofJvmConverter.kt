/*
 * Converts between the Kotlin CommitmentProof model and the generated protobuf
 * Proofs.CommitmentProof, in both directions. Each direction checks which of the four oneof cases
 * (exist, nonexist, batch, compressed) is set and passes only that payload to the matching
 * per-type converter object. The descriptor, parser and default instance are taken directly from
 * the generated protobuf class.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class CommitmentProofJvmConverter : ProtobufTypeMapper<CommitmentProof,
    Proofs.CommitmentProof> {
  override public val descriptor: Descriptors.Descriptor = Proofs.CommitmentProof.getDescriptor()

  override public val parser: Parser<Proofs.CommitmentProof> =
      Proofs.CommitmentProof.parser()

  override public val default: Proofs.CommitmentProof = Proofs.CommitmentProof.getDefaultInstance()

  override public fun convert(obj: Proofs.CommitmentProof): CommitmentProof {
    // Each entry is a lambda, so only the getter and converter for the case that is actually set
    // run; building all four eagerly would convert unset default messages.
    val mapper = mapOf<Int, () -> CommitmentProof.ProofOneOf>(
      Proofs.CommitmentProof.EXIST_FIELD_NUMBER to { CommitmentProof.ProofOneOf.Exist(ExistenceProofConverter.convert(obj.exist)) },
      Proofs.CommitmentProof.NONEXIST_FIELD_NUMBER to { CommitmentProof.ProofOneOf.Nonexist(NonExistenceProofConverter.convert(obj.nonexist)) },
      Proofs.CommitmentProof.BATCH_FIELD_NUMBER to { CommitmentProof.ProofOneOf.Batch(BatchProofConverter.convert(obj.batch)) },
      Proofs.CommitmentProof.COMPRESSED_FIELD_NUMBER to { CommitmentProof.ProofOneOf.Compressed(CompressedBatchProofConverter.convert(obj.compressed)) }
    )
    // getValue throws NoSuchElementException for any case number missing from the map, such as the
    // oneof's not-set case.
    return CommitmentProof(mapper.getValue(obj.proofCase.number).invoke())
  }

  override public fun convert(obj: CommitmentProof): Proofs.CommitmentProof {
    val builder = Proofs.CommitmentProof.newBuilder()
    // The else branch throws IllegalArgumentException for any ProofOneOf value that is none of the
    // four handled cases.
    when (val proof = obj.proof) {
      is CommitmentProof.ProofOneOf.Exist -> builder.setExist(ExistenceProofConverter.convert(proof.value))
      is CommitmentProof.ProofOneOf.Nonexist -> builder.setNonexist(NonExistenceProofConverter.convert(proof.value))
      is CommitmentProof.ProofOneOf.Batch -> builder.setBatch(BatchProofConverter.convert(proof.value))
      is CommitmentProof.ProofOneOf.Compressed -> builder.setCompressed(CompressedBatchProofConverter.convert(proof.value))
      else -> throw IllegalArgumentException()
    }
    return builder.build()
  }
}
