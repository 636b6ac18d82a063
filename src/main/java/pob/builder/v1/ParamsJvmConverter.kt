/*
 * Maps pob.builder.v1 Params to and from the protobuf-java Genesis.Params and supplies that
 * message's descriptor, parser and default instance.
 */
package pob.builder.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import cosmos.base.v1beta1.CoinConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class ParamsJvmConverter : ProtobufTypeMapper<Params, Genesis.Params> {
    override val descriptor: Descriptors.Descriptor = Genesis.Params.getDescriptor()

    override val parser: Parser<Genesis.Params> = Genesis.Params.parser()

    override val default: Genesis.Params = Genesis.Params.getDefaultInstance()

    override fun convert(obj: Genesis.Params): Params {
        // maxBundleSize goes through toUInt, which keeps the same 32 bits, so an Int of -1 becomes
        // 4294967295u. The escrow address is read with toByteArray, which returns a new array.
        return Params(
            maxBundleSize = obj.maxBundleSize.toUInt(),
            escrowAccountAddress = obj.escrowAccountAddress.toByteArray(),
            reserveFee = CoinConverter.convert(obj.reserveFee),
            minBidIncrement = CoinConverter.convert(obj.minBidIncrement),
            frontRunningProtection = obj.frontRunningProtection,
            proposerFee = obj.proposerFee,
        )
    }

    override fun convert(obj: Params): Genesis.Params {
        return Genesis.Params.newBuilder()
            .apply {
                // toInt reverses toUInt bit for bit, so 4294967295u is written as -1 and reads
                // back unchanged.
                setMaxBundleSize(obj.maxBundleSize.toInt())
                // copyFrom copies the bytes, so later changes to the Params array do not reach the
                // built message.
                setEscrowAccountAddress(ByteString.copyFrom(obj.escrowAccountAddress))
                setReserveFee(CoinConverter.convert(obj.reserveFee))
                setMinBidIncrement(CoinConverter.convert(obj.minBidIncrement))
                setFrontRunningProtection(obj.frontRunningProtection)
                setProposerFee(obj.proposerFee)
            }
            .build()
    }
}
