/*
 * Copies each MsgBurn field to and from the protobuf-java Tx.MsgBurn. It also gives the converter
 * framework that message's descriptor, parser and default instance.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.v1beta1.CoinConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgBurnJvmConverter : ProtobufTypeMapper<MsgBurn, Tx.MsgBurn> {

    override val descriptor: Descriptors.Descriptor = Tx.MsgBurn.getDescriptor()

    override val parser: Parser<Tx.MsgBurn> = Tx.MsgBurn.parser()

    override val default: Tx.MsgBurn = Tx.MsgBurn.getDefaultInstance()

    /**
     * The amount Coin passes through CoinConverter in both directions, while the two address
     * strings are copied as they are.
     */
    override fun convert(obj: Tx.MsgBurn): MsgBurn = MsgBurn(
        sender = obj.sender,
        amount = CoinConverter.convert(obj.amount),
        burnFromAddress = obj.burnFromAddress,
    )

    override fun convert(obj: MsgBurn): Tx.MsgBurn = Tx.MsgBurn.newBuilder()
        .setSender(obj.sender)
        .setAmount(CoinConverter.convert(obj.amount))
        .setBurnFromAddress(obj.burnFromAddress)
        .build()
}
