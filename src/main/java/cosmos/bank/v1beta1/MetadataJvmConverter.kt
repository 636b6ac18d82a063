/*
 * Copies each Metadata field to and from the protobuf-java Bank.Metadata and hands every nested
 * unit to DenomUnitConverter. It also supplies the Java message's descriptor, parser and default
 * instance.
 */
package cosmos.bank.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MetadataJvmConverter : ProtobufTypeMapper<Metadata, Bank.Metadata> {
    override val descriptor: Descriptors.Descriptor = Bank.Metadata.getDescriptor()

    override val parser: Parser<Bank.Metadata> = Bank.Metadata.parser()

    override val default: Bank.Metadata = Bank.Metadata.getDefaultInstance()

    /**
     * Units are converted one at a time in wire order, so the Kotlin and protobuf lists line up
     * index by index, and a message with no units yields an empty list.
     */
    override fun convert(obj: Bank.Metadata): Metadata {
        return Metadata(
            description = obj.description,
            denomUnits = obj.denomUnitsList.map { DenomUnitConverter.convert(it) },
            base = obj.base,
            display = obj.display,
            name = obj.name,
            symbol = obj.symbol,
            uri = obj.uri,
            uriHash = obj.uriHash,
        )
    }

    override fun convert(obj: Metadata): Bank.Metadata {
        return Bank.Metadata.newBuilder()
            .apply {
                setDescription(obj.description)
                // addAllDenomUnits appends, which gives exactly obj.denomUnits only because the
                // builder starts empty from newBuilder().
                addAllDenomUnits(obj.denomUnits.map { DenomUnitConverter.convert(it) })
                setBase(obj.base)
                setDisplay(obj.display)
                setName(obj.name)
                setSymbol(obj.symbol)
                setUri(obj.uri)
                setUriHash(obj.uriHash)
            }
            .build()
    }
}
