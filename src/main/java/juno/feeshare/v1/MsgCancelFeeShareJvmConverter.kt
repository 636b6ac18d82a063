/*
 * Maps MsgCancelFeeShare to and from the Tx.MsgCancelFeeShare protobuf message by copying its two
 * strings. It also gives the mapper that message's descriptor, parser and default instance.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgCancelFeeShareJvmConverter :
  ProtobufTypeMapper<MsgCancelFeeShare, Tx.MsgCancelFeeShare> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgCancelFeeShare.getDescriptor()

  public override val parser: Parser<Tx.MsgCancelFeeShare> = Tx.MsgCancelFeeShare.parser()

  public override val default: Tx.MsgCancelFeeShare = Tx.MsgCancelFeeShare.getDefaultInstance()

  public override fun convert(obj: Tx.MsgCancelFeeShare): MsgCancelFeeShare =
      MsgCancelFeeShare(
    contractAddress = obj.getContractAddress(),
    deployerAddress = obj.getDeployerAddress(),
  )

  public override fun convert(obj: MsgCancelFeeShare): Tx.MsgCancelFeeShare =
      Tx.MsgCancelFeeShare.newBuilder().run {
    setContractAddress(obj.contractAddress)
    setDeployerAddress(obj.deployerAddress)
    build()
  }
}
