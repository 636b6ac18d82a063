/*
 * Maps between the Kotlin MsgCancelFeeShareResponse and the generated
 * Tx.MsgCancelFeeShareResponse, and exposes the descriptor, parser and default instance the mapper
 * framework reads. Neither convert direction copies any field, so each side is built fresh.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgCancelFeeShareResponseJvmConverter :
  ProtobufTypeMapper<MsgCancelFeeShareResponse, Tx.MsgCancelFeeShareResponse> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgCancelFeeShareResponse.getDescriptor()

  public override val parser: Parser<Tx.MsgCancelFeeShareResponse> =
      Tx.MsgCancelFeeShareResponse.parser()

  public override val default: Tx.MsgCancelFeeShareResponse =
      Tx.MsgCancelFeeShareResponse.getDefaultInstance()

  public override fun convert(obj: Tx.MsgCancelFeeShareResponse): MsgCancelFeeShareResponse =
      MsgCancelFeeShareResponse()

  /**
   * No setter runs before build, so the result holds only protobuf default values.
   */
  public override fun convert(obj: MsgCancelFeeShareResponse): Tx.MsgCancelFeeShareResponse =
      Tx.MsgCancelFeeShareResponse.newBuilder().run {
    build()
  }
}
