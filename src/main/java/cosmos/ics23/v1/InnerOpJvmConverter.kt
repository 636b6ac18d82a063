/*
 * Translates between the InnerOp data class and the protobuf-java message Proofs.InnerOp, and
 * supplies that message's descriptor, parser and default instance. The hash enum crosses as a bare
 * number: it is read by indexing HashOp.entries and written as its ordinal, so both directions
 * rely on declaration order. Byte fields are copied in each direction.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class InnerOpJvmConverter : ProtobufTypeMapper<InnerOp, Proofs.InnerOp> {

    override val descriptor: Descriptors.Descriptor = Proofs.InnerOp.getDescriptor()

    override val parser: Parser<Proofs.InnerOp> = Proofs.InnerOp.parser()

    override val default: Proofs.InnerOp = Proofs.InnerOp.getDefaultInstance()

    // Enums go by number: the Kotlin enums are declared in proto order, so ordinal == number.
    override fun convert(obj: Proofs.InnerOp): InnerOp = InnerOp(
        hash = HashOp.entries[obj.hashValue],
        prefix = obj.prefix.toByteArray(),
        suffix = obj.suffix.toByteArray(),
    )

    override fun convert(obj: InnerOp): Proofs.InnerOp = Proofs.InnerOp.newBuilder().apply {
        hashValue = obj.hash.ordinal
        // copyFrom copies the array, so later changes to obj.prefix do not reach the built
        // message.
        prefix = ByteString.copyFrom(obj.prefix)
        suffix = ByteString.copyFrom(obj.suffix)
    }.build()
}
