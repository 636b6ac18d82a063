/*
 * Maps MsgMint to and from its generated protobuf message field by field, passing the nested
 * amount to CoinConverter in both directions. It also supplies the descriptor, parser and default
 * instance that the converter framework reads.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.v1beta1.CoinConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgMintJvmConverter : ProtobufTypeMapper<MsgMint, Tx.MsgMint> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgMint.getDescriptor()

  public override val parser: Parser<Tx.MsgMint> = Tx.MsgMint.parser()

  public override val default: Tx.MsgMint = Tx.MsgMint.getDefaultInstance()

  public override fun convert(obj: Tx.MsgMint): MsgMint = MsgMint(
      sender =obj.getSender(),
      amount =CoinConverter.convert(obj.getAmount()),
      mintToAddress =obj.getMintToAddress(),
  )

  /**
   * Each setter copies one Kotlin field onto the builder, and build() then produces the protobuf
   * value.
   */
  public override fun convert(obj: MsgMint): Tx.MsgMint = Tx.MsgMint.newBuilder().apply{
    setSender(obj.sender)
    setAmount(CoinConverter.convert(obj.amount))
    setMintToAddress(obj.mintToAddress)
  }.build()
}
