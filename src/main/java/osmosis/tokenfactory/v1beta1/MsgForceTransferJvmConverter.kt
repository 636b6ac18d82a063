/*
 * Maps MsgForceTransfer to and from the generated Tx.MsgForceTransfer protobuf class field by
 * field, with CoinConverter handling the nested amount in both directions.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.v1beta1.CoinConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgForceTransferJvmConverter :
    ProtobufTypeMapper<MsgForceTransfer, Tx.MsgForceTransfer> {
  /**
   * The descriptor, default instance and parser all come from the generated class, so the mapper
   * can describe and parse wire bytes.
   */
  public override val descriptor: Descriptors.Descriptor =
      Tx.MsgForceTransfer.getDescriptor()

  public override val default: Tx.MsgForceTransfer = Tx.MsgForceTransfer.getDefaultInstance()

  public override val parser: Parser<Tx.MsgForceTransfer> = Tx.MsgForceTransfer.parser()

  /**
   * Builds a new message on each call: the setters run on the builder, and build() returns the
   * finished message.
   */
  public override fun convert(obj: MsgForceTransfer): Tx.MsgForceTransfer =
      Tx.MsgForceTransfer.newBuilder().apply {
    this.setSender(obj.sender)
    this.setAmount(CoinConverter.convert(obj.amount))
    this.setTransferFromAddress(obj.transferFromAddress)
    this.setTransferToAddress(obj.transferToAddress)
  }.build()

  public override fun convert(obj: Tx.MsgForceTransfer): MsgForceTransfer = MsgForceTransfer(
    sender = obj.getSender(),
    amount = CoinConverter.convert(obj.getAmount()),
    transferFromAddress = obj.getTransferFromAddress(),
    transferToAddress = obj.getTransferToAddress(),
  )
}
