/*
 * Maps MsgUpdateParams field by field to and from the generated Tx.MsgUpdateParams. In both
 * directions the nested params are delegated to ParamsConverter, while authority is copied
 * unchanged.
 */
package pob.builder.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgUpdateParamsJvmConverter : ProtobufTypeMapper<MsgUpdateParams,
    Tx.MsgUpdateParams > {
  override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParams.getDescriptor()

  override val parser: Parser<Tx.MsgUpdateParams> = Tx.MsgUpdateParams.parser()

  override val default: Tx.MsgUpdateParams = Tx.MsgUpdateParams.getDefaultInstance()

  /**
   * Protobuf getters return the default instance for an unset params, so ParamsConverter always
   * receives a message.
   */
  override fun convert(obj: Tx.MsgUpdateParams): MsgUpdateParams = MsgUpdateParams(
      authority = obj.authority,
      params = ParamsConverter.convert(obj.params))

  override fun convert(obj: MsgUpdateParams): Tx.MsgUpdateParams {
    val builder = Tx.MsgUpdateParams.newBuilder()

    builder.setAuthority(obj.authority)
    builder.setParams(ParamsConverter.convert(obj.params))
    return builder.build()
  }
}
