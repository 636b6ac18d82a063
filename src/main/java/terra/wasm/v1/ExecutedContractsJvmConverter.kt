/*
 * Maps between ExecutedContracts and the protobuf-java ExecutedContracts message, and exposes that
 * message's descriptor, parser and default instance. Each convert direction copies the address
 * list element by element, keeping order and duplicates.
 */
package terra.wasm.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class ExecutedContractsJvmConverter : ProtobufTypeMapper<ExecutedContracts,
    ExecutedContractsOuterClass.ExecutedContracts> {
  public override val descriptor: Descriptors.Descriptor =
      ExecutedContractsOuterClass.ExecutedContracts.getDescriptor()

  public override val parser: Parser<ExecutedContractsOuterClass.ExecutedContracts> =
      ExecutedContractsOuterClass.ExecutedContracts.parser()

  public override val default: ExecutedContractsOuterClass.ExecutedContracts =
      ExecutedContractsOuterClass.ExecutedContracts.getDefaultInstance()

  /**
   * An empty repeated field yields an empty list, which matches the data class default.
   */
  public override fun convert(obj: ExecutedContractsOuterClass.ExecutedContracts):
      ExecutedContracts = obj.run {
      ExecutedContracts(
          contractAddresses = contractAddressesList.map({ it }),
      )
  }

  /**
   * Builds a fresh message each call, so two addresses become two repeated entries in the same
   * order.
   */
  public override fun convert(`obj`: ExecutedContracts):
      ExecutedContractsOuterClass.ExecutedContracts = ExecutedContractsOuterClass.ExecutedContracts.newBuilder()
      .also {
      it.addAllContractAddresses(obj.contractAddresses.map({ it }))
  }.build()
}
