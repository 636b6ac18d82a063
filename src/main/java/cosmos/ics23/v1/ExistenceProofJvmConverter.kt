/*
 * Maps ExistenceProof to and from the protobuf-java Proofs.ExistenceProof and supplies the Java
 * message's descriptor, parser and default instance. Key and value bytes are copied, the leaf goes
 * through LeafOpConverter, and each path step goes through InnerOpConverter.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class ExistenceProofJvmConverter : ProtobufTypeMapper<ExistenceProof, Proofs.ExistenceProof> {

    override val descriptor: Descriptors.Descriptor = Proofs.ExistenceProof.getDescriptor()

    override val parser: Parser<Proofs.ExistenceProof> = Proofs.ExistenceProof.parser()

    override val default: Proofs.ExistenceProof = Proofs.ExistenceProof.getDefaultInstance()

    /**
     * Path steps are converted in order, so step i of the Java message becomes step i of the
     * Kotlin list, and an empty path gives an empty list.
     */
    override fun convert(obj: Proofs.ExistenceProof): ExistenceProof = ExistenceProof(
        key = obj.key.toByteArray(),
        value = obj.value.toByteArray(),
        leaf = LeafOpConverter.convert(obj.leaf),
        path = obj.pathList.map { InnerOpConverter.convert(it) },
    )

    override fun convert(obj: ExistenceProof): Proofs.ExistenceProof = Proofs.ExistenceProof.newBuilder().apply {
        key = ByteString.copyFrom(obj.key)
        value = ByteString.copyFrom(obj.value)
        leaf = LeafOpConverter.convert(obj.leaf)
        addAllPath(obj.path.map { InnerOpConverter.convert(it) })
    }.build()
}
