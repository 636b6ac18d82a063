/*
 * Copies MsgRegisterFeeShare field by field to and from the generated Tx.MsgRegisterFeeShare, and
 * supplies the descriptor, parser and default instance the mapper uses.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgRegisterFeeShareJvmConverter :
  ProtobufTypeMapper<MsgRegisterFeeShare, Tx.MsgRegisterFeeShare> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgRegisterFeeShare.getDescriptor()

  public override val parser: Parser<Tx.MsgRegisterFeeShare> = Tx.MsgRegisterFeeShare.parser()

  public override val default: Tx.MsgRegisterFeeShare = Tx.MsgRegisterFeeShare.getDefaultInstance()

  /**
   * Reads each address by its getter. A field added to the proto is dropped here unless it is also
   * mapped in the builder below.
   */
  public override fun convert(obj: Tx.MsgRegisterFeeShare): MsgRegisterFeeShare =
      MsgRegisterFeeShare(
    contractAddress = obj.getContractAddress(),
    deployerAddress = obj.getDeployerAddress(),
    withdrawerAddress = obj.getWithdrawerAddress(),
  )

  /**
   * The setters run on the builder inside run, and the final build() becomes the returned message.
   */
  public override fun convert(obj: MsgRegisterFeeShare): Tx.MsgRegisterFeeShare =
      Tx.MsgRegisterFeeShare.newBuilder().run {
    setContractAddress(obj.contractAddress)
    setDeployerAddress(obj.deployerAddress)
    setWithdrawerAddress(obj.withdrawerAddress)
    build()
  }
}
