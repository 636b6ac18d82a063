/*
 * Converts InnerSpec to and from the protobuf-java message Proofs.InnerSpec field by field, and
 * hands over that message's descriptor, parser and default instance. Reading copies the repeated
 * childOrder into a new list and emptyChild into a new array. Writing copies them back into a
 * fresh builder, and the hash enum is mapped by ordinal in both directions.
 */
package cosmos.ics23.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class InnerSpecJvmConverter : ProtobufTypeMapper<InnerSpec, Proofs.InnerSpec> {

    override val descriptor: Descriptors.Descriptor = Proofs.InnerSpec.getDescriptor()

    override val parser: Parser<Proofs.InnerSpec> = Proofs.InnerSpec.parser()

    override val default: Proofs.InnerSpec = Proofs.InnerSpec.getDefaultInstance()

    // Enums go by number: the Kotlin enums are declared in proto order, so ordinal == number.
    override fun convert(obj: Proofs.InnerSpec): InnerSpec = InnerSpec(
        childOrder = obj.childOrderList.toList(),
        childSize = obj.childSize,
        minPrefixLength = obj.minPrefixLength,
        maxPrefixLength = obj.maxPrefixLength,
        emptyChild = obj.emptyChild.toByteArray(),
        hash = HashOp.entries[obj.hashValue],
    )

    override fun convert(obj: InnerSpec): Proofs.InnerSpec = Proofs.InnerSpec.newBuilder().apply {
        // The builder is new, so this appends onto an empty list and keeps the order; for example
        // [0, 1] is written as [0, 1].
        addAllChildOrder(obj.childOrder)
        childSize = obj.childSize
        minPrefixLength = obj.minPrefixLength
        maxPrefixLength = obj.maxPrefixLength
        emptyChild = ByteString.copyFrom(obj.emptyChild)
        hashValue = obj.hash.ordinal
    }.build()
}
