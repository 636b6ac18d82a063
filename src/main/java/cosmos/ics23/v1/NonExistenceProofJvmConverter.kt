/*
 * Maps NonExistenceProof to and from Proofs.NonExistenceProof. It copies the key bytes and hands
 * both nested proofs to ExistenceProofConverter in the matching direction. The descriptor, parser
 * and default instance come from the protobuf-java message class.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class NonExistenceProofJvmConverter : ProtobufTypeMapper<NonExistenceProof, Proofs.NonExistenceProof> {

    override val descriptor: Descriptors.Descriptor = Proofs.NonExistenceProof.getDescriptor()

    override val parser: Parser<Proofs.NonExistenceProof> = Proofs.NonExistenceProof.parser()

    override val default: Proofs.NonExistenceProof = Proofs.NonExistenceProof.getDefaultInstance()

    override fun convert(obj: Proofs.NonExistenceProof): NonExistenceProof = NonExistenceProof(
        key = obj.key.toByteArray(),
        left = ExistenceProofConverter.convert(obj.left),
        right = ExistenceProofConverter.convert(obj.right),
    )

    override fun convert(obj: NonExistenceProof): Proofs.NonExistenceProof = Proofs.NonExistenceProof.newBuilder().apply {
        key = ByteString.copyFrom(obj.key)
        // Setting left and right always marks both fields present in the built message, even when
        // they hold default proofs.
        left = ExistenceProofConverter.convert(obj.left)
        right = ExistenceProofConverter.convert(obj.right)
    }.build()
}
