/*
 * Maps CompressedBatchProof to and from the protobuf-java Proofs.CompressedBatchProof and supplies
 * the Java message's descriptor, parser and default instance. Each entry goes through
 * CompressedBatchEntryConverter, and each lookup inner op goes through InnerOpConverter.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class CompressedBatchProofJvmConverter : ProtobufTypeMapper<CompressedBatchProof, Proofs.CompressedBatchProof> {

    override val descriptor: Descriptors.Descriptor = Proofs.CompressedBatchProof.getDescriptor()

    override val parser: Parser<Proofs.CompressedBatchProof> = Proofs.CompressedBatchProof.parser()

    override val default: Proofs.CompressedBatchProof = Proofs.CompressedBatchProof.getDefaultInstance()

    /**
     * Both lists are mapped element by element in order, so every position in lookupInners holds
     * the same op on both sides.
     */
    override fun convert(obj: Proofs.CompressedBatchProof): CompressedBatchProof = CompressedBatchProof(
        entries = obj.entriesList.map { CompressedBatchEntryConverter.convert(it) },
        lookupInners = obj.lookupInnersList.map { InnerOpConverter.convert(it) },
    )

    override fun convert(obj: CompressedBatchProof): Proofs.CompressedBatchProof = Proofs.CompressedBatchProof.newBuilder().apply {
        addAllEntries(obj.entries.map { CompressedBatchEntryConverter.convert(it) })
        addAllLookupInners(obj.lookupInners.map { InnerOpConverter.convert(it) })
    }.build()
}
