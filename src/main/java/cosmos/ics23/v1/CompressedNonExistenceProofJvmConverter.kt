/*
 * Maps CompressedNonExistenceProof to and from the protobuf-java
 * Proofs.CompressedNonExistenceProof and supplies the Java message's descriptor, parser and
 * default instance. The key bytes are copied, and both neighbour proofs go to
 * CompressedExistenceProofConverter.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class CompressedNonExistenceProofJvmConverter : ProtobufTypeMapper<CompressedNonExistenceProof, Proofs.CompressedNonExistenceProof> {

    override val descriptor: Descriptors.Descriptor = Proofs.CompressedNonExistenceProof.getDescriptor()

    override val parser: Parser<Proofs.CompressedNonExistenceProof> = Proofs.CompressedNonExistenceProof.parser()

    override val default: Proofs.CompressedNonExistenceProof = Proofs.CompressedNonExistenceProof.getDefaultInstance()

    /**
     * An unset left or right reads as the Java default instance and becomes an empty
     * CompressedExistenceProof, so missing and empty neighbours look the same.
     */
    override fun convert(obj: Proofs.CompressedNonExistenceProof): CompressedNonExistenceProof = CompressedNonExistenceProof(
        key = obj.key.toByteArray(),
        left = CompressedExistenceProofConverter.convert(obj.left),
        right = CompressedExistenceProofConverter.convert(obj.right),
    )

    override fun convert(obj: CompressedNonExistenceProof): Proofs.CompressedNonExistenceProof = Proofs.CompressedNonExistenceProof.newBuilder().apply {
        key = ByteString.copyFrom(obj.key)
        // setLeft and setRight are always called, so the built message has both fields set even
        // when they hold empty proofs.
        left = CompressedExistenceProofConverter.convert(obj.left)
        right = CompressedExistenceProofConverter.convert(obj.right)
    }.build()
}
