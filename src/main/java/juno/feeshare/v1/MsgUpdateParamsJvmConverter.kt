/*
 * Maps MsgUpdateParams to and from Tx.MsgUpdateParams, copying the authority string and passing
 * params through ParamsConverter in the matching direction.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgUpdateParamsJvmConverter :
  ProtobufTypeMapper<MsgUpdateParams, Tx.MsgUpdateParams> {
  public override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParams.getDescriptor()

  public override val parser: Parser<Tx.MsgUpdateParams> = Tx.MsgUpdateParams.parser()

  public override val default: Tx.MsgUpdateParams = Tx.MsgUpdateParams.getDefaultInstance()

  /**
   * getParams returns the default instance when the field is unset, so ParamsConverter is never
   * handed null.
   */
  public override fun convert(obj: Tx.MsgUpdateParams): MsgUpdateParams =
      MsgUpdateParams(
    authority = obj.getAuthority(),
    params = ParamsConverter.convert(obj.getParams()),
  )

  public override fun convert(obj: MsgUpdateParams): Tx.MsgUpdateParams =
      Tx.MsgUpdateParams.newBuilder().run {
    setAuthority(obj.authority)
    // params is always set, so the built message marks it present even when it holds defaults.
    setParams(ParamsConverter.convert(obj.params))
    build()
  }
}
