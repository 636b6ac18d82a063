/*
 * Maps DenomUnit to and from the protobuf-java Bank.DenomUnit field by field, and supplies that
 * message's descriptor, parser and default instance to the converter built on this class.
 */
package cosmos.bank.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class DenomUnitJvmConverter : ProtobufTypeMapper<DenomUnit, Bank.DenomUnit> {
    override val descriptor: Descriptors.Descriptor = Bank.DenomUnit.getDescriptor()

    override val parser: Parser<Bank.DenomUnit> = Bank.DenomUnit.parser()

    override val default: Bank.DenomUnit = Bank.DenomUnit.getDefaultInstance()

    override fun convert(obj: Bank.DenomUnit): DenomUnit {
        return DenomUnit(
            denom = obj.denom,
            exponent = obj.exponent.toUInt(),
            aliases = obj.aliasesList.toList(),
        )
    }

    override fun convert(obj: DenomUnit): Bank.DenomUnit {
        return Bank.DenomUnit.newBuilder()
            .apply {
                setDenom(obj.denom)
                // Java holds the uint32 exponent as a signed Int, and toInt keeps the bits, so
                // 4294967295u is sent as -1 and toUInt in the other convert turns -1 back into
                // 4294967295u.
                setExponent(obj.exponent.toInt())
                addAllAliases(obj.aliases)
            }
            .build()
    }
}
