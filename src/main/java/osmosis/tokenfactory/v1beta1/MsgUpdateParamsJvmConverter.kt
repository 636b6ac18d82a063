/*
 * Converts MsgUpdateParams between its Kotlin form and the generated Tx.MsgUpdateParams. Authority
 * is copied as is, and params goes through ParamsConverter in both directions.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgUpdateParamsJvmConverter :
    ProtobufTypeMapper<MsgUpdateParams, Tx.MsgUpdateParams> {

    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParams.getDescriptor()

    override val parser: Parser<Tx.MsgUpdateParams> = Tx.MsgUpdateParams.parser()

    override val default: Tx.MsgUpdateParams = Tx.MsgUpdateParams.getDefaultInstance()

    override fun convert(obj: Tx.MsgUpdateParams): MsgUpdateParams {
        // Arguments are positional and follow the constructor order, authority first and then
        // params.
        return MsgUpdateParams(obj.authority, ParamsConverter.convert(obj.params))
    }

    override fun convert(obj: MsgUpdateParams): Tx.MsgUpdateParams {
        // Both setters run on the builder inside apply, and build() then yields the finished
        // message.
        return Tx.MsgUpdateParams.newBuilder().apply {
            setAuthority(obj.authority)
            setParams(ParamsConverter.convert(obj.params))
        }.build()
    }
}
