/*
 * Maps CompressedExistenceProof to and from the protobuf-java Proofs.CompressedExistenceProof and
 * supplies the Java message's descriptor, parser and default instance. Bytes are copied, the leaf
 * goes through LeafOpConverter, and the integer path is copied as it is.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class CompressedExistenceProofJvmConverter : ProtobufTypeMapper<CompressedExistenceProof, Proofs.CompressedExistenceProof> {

    override val descriptor: Descriptors.Descriptor = Proofs.CompressedExistenceProof.getDescriptor()

    override val parser: Parser<Proofs.CompressedExistenceProof> = Proofs.CompressedExistenceProof.parser()

    override val default: Proofs.CompressedExistenceProof = Proofs.CompressedExistenceProof.getDefaultInstance()

    /**
     * An unset leaf reads as the Java default instance and still passes through LeafOpConverter,
     * so an absent leaf and an empty one convert alike.
     */
    override fun convert(obj: Proofs.CompressedExistenceProof): CompressedExistenceProof = CompressedExistenceProof(
        key = obj.key.toByteArray(),
        value = obj.value.toByteArray(),
        leaf = LeafOpConverter.convert(obj.leaf),
        path = obj.pathList.toList(),
    )

    override fun convert(obj: CompressedExistenceProof): Proofs.CompressedExistenceProof = Proofs.CompressedExistenceProof.newBuilder().apply {
        // The property assignments inside apply call the builder's setKey, setValue and setLeaf.
        key = ByteString.copyFrom(obj.key)
        value = ByteString.copyFrom(obj.value)
        leaf = LeafOpConverter.convert(obj.leaf)
        addAllPath(obj.path)
    }.build()
}
