/*
 * Copies the three address fields one by one between the Kotlin FeeShare and the Java protobuf
 * message Feeshare.FeeShare in both directions, and takes the descriptor, parser and default
 * instance from the Java message for the mapper interface.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class FeeShareJvmConverter : ProtobufTypeMapper<FeeShare, Feeshare.FeeShare> {
  public override val descriptor: Descriptors.Descriptor = Feeshare.FeeShare.getDescriptor()

  public override val parser: Parser<Feeshare.FeeShare> = Feeshare.FeeShare.parser()

  public override val default: Feeshare.FeeShare = Feeshare.FeeShare.getDefaultInstance()

  public override fun convert(obj: Feeshare.FeeShare): FeeShare {
    val contractAddress: String = obj.contractAddress
    val deployerAddress: String = obj.deployerAddress
    val withdrawerAddress: String = obj.withdrawerAddress
    // The arguments are positional, so their order must match the constructor: contract, deployer,
    // withdrawer.
    return FeeShare(contractAddress,deployerAddress,withdrawerAddress)
  }

  public override fun convert(obj: FeeShare): Feeshare.FeeShare {
    val builder = Feeshare.FeeShare.newBuilder()
    builder.setContractAddress(obj.contractAddress)
    builder.setDeployerAddress(obj.deployerAddress)
    builder.setWithdrawerAddress(obj.withdrawerAddress)
    return builder.build()
  }
}
