/*
 * Maps LeafOp to and from the protobuf-java message Proofs.LeafOp and exposes that message's
 * descriptor, parser and default instance. The four enum fields go over as raw numbers. Reading
 * indexes HashOp.entries or LengthOp.entries, writing takes the ordinals, and the prefix bytes are
 * copied in each direction.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class LeafOpJvmConverter : ProtobufTypeMapper<LeafOp, Proofs.LeafOp> {

    override val descriptor: Descriptors.Descriptor = Proofs.LeafOp.getDescriptor()

    override val parser: Parser<Proofs.LeafOp> = Proofs.LeafOp.parser()

    override val default: Proofs.LeafOp = Proofs.LeafOp.getDefaultInstance()

    // Enums go by number: the Kotlin enums are declared in proto order, so ordinal == number.
    override fun convert(obj: Proofs.LeafOp): LeafOp = LeafOp(
        hash = HashOp.entries[obj.hashValue],
        prehashKey = HashOp.entries[obj.prehashKeyValue],
        prehashValue = HashOp.entries[obj.prehashValueValue],
        length = LengthOp.entries[obj.lengthValue],
        prefix = obj.prefix.toByteArray(),
    )

    override fun convert(obj: LeafOp): Proofs.LeafOp = Proofs.LeafOp.newBuilder().apply {
        hashValue = obj.hash.ordinal
        prehashKeyValue = obj.prehashKey.ordinal
        prehashValueValue = obj.prehashValue.ordinal
        // LengthOp is declared in proto order, so VAR_PROTO (ordinal 1) goes out as 1 and reads
        // back as entries[1].
        lengthValue = obj.length.ordinal
        prefix = ByteString.copyFrom(obj.prefix)
    }.build()
}
