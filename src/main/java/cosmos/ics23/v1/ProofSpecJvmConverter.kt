/*
 * Maps ProofSpec to and from Proofs.ProofSpec. The two depths and the flag are copied directly,
 * and the nested leaf and inner specs are converted through LeafOpConverter and
 * InnerSpecConverter. When a nested spec is unset on read, the protobuf getter returns the default
 * instance, which is then converted like any other.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class ProofSpecJvmConverter : ProtobufTypeMapper<ProofSpec, Proofs.ProofSpec> {

    override val descriptor: Descriptors.Descriptor = Proofs.ProofSpec.getDescriptor()

    override val parser: Parser<Proofs.ProofSpec> = Proofs.ProofSpec.parser()

    override val default: Proofs.ProofSpec = Proofs.ProofSpec.getDefaultInstance()

    override fun convert(obj: Proofs.ProofSpec): ProofSpec = ProofSpec(
        leafSpec = LeafOpConverter.convert(obj.leafSpec),
        innerSpec = InnerSpecConverter.convert(obj.innerSpec),
        maxDepth = obj.maxDepth,
        minDepth = obj.minDepth,
        prehashKeyBeforeComparison = obj.prehashKeyBeforeComparison,
    )

    override fun convert(obj: ProofSpec): Proofs.ProofSpec = Proofs.ProofSpec.newBuilder().apply {
        // Both nested specs are always set here, so the built message marks them present.
        leafSpec = LeafOpConverter.convert(obj.leafSpec)
        innerSpec = InnerSpecConverter.convert(obj.innerSpec)
        maxDepth = obj.maxDepth
        minDepth = obj.minDepth
        prehashKeyBeforeComparison = obj.prehashKeyBeforeComparison
    }.build()
}
