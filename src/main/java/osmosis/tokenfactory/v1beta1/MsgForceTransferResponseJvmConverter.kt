/*
 * Maps between the Kotlin MsgForceTransferResponse and its generated protobuf counterpart, and
 * exposes the protobuf descriptor, parser and default instance that the converter framework needs.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgForceTransferResponseJvmConverter :
    ProtobufTypeMapper<MsgForceTransferResponse, Tx.MsgForceTransferResponse> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgForceTransferResponse.getDescriptor()

  public override val parser: Parser<Tx.MsgForceTransferResponse> =
      Tx.MsgForceTransferResponse.parser()

  public override val default: Tx.MsgForceTransferResponse =
      Tx.MsgForceTransferResponse.getDefaultInstance()

  /**
   * The message has no fields, so each direction ignores its input and builds a fresh empty
   * instance.
   */
  public override fun convert(obj: Tx.MsgForceTransferResponse): MsgForceTransferResponse {
    return MsgForceTransferResponse()
  }

  public override fun convert(obj: MsgForceTransferResponse): Tx.MsgForceTransferResponse {
    return Tx.MsgForceTransferResponse.newBuilder().build()
  }
}
