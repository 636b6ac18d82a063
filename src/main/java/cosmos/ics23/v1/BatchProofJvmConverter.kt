/*
 * Maps between the Kotlin BatchProof and the generated Proofs.BatchProof message, converting each
 * entry with BatchEntryConverter in both directions and keeping list order.
 */
package cosmos.ics23.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class BatchProofJvmConverter: ProtobufTypeMapper<BatchProof, Proofs.BatchProof> {

    /**
     * The descriptor, parser and default instance come straight from the generated message class,
     * and the first two are open so a subclass can replace them.
     */
    open override val descriptor: Descriptors.Descriptor = Proofs.BatchProof.getDescriptor()

    open override val parser: Parser<Proofs.BatchProof> = Proofs.BatchProof.parser()

    override val default: Proofs.BatchProof = Proofs.BatchProof.getDefaultInstance()

    override fun convert(obj: Proofs.BatchProof): BatchProof {
        return BatchProof(
            obj.entriesList.map { BatchEntryConverter.convert(it) },
        )
    }

    override fun convert(obj: BatchProof): Proofs.BatchProof {
        return Proofs.BatchProof.newBuilder()
            .apply {
                addAllEntries(obj.entries.map { BatchEntryConverter.convert(it) })
            }
            .build()
    }
}
