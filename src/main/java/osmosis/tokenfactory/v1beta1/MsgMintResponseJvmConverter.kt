/*
 * Maps between MsgMintResponse and the protobuf-generated Tx.MsgMintResponse, and exposes that
 * message's descriptor, parser and default instance for the converter object.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgMintResponseJvmConverter :
    ProtobufTypeMapper<MsgMintResponse, Tx.MsgMintResponse> {

    public override val descriptor: Descriptors.Descriptor = Tx.MsgMintResponse.getDescriptor()

    public override val parser: Parser<Tx.MsgMintResponse> = Tx.MsgMintResponse.parser()

    override val default: Tx.MsgMintResponse = Tx.MsgMintResponse.getDefaultInstance()

    /**
     * Neither side carries fields, so each direction simply builds a fresh empty instance.
     */
    override fun convert(obj: Tx.MsgMintResponse): MsgMintResponse {
        return MsgMintResponse()
    }

    override fun convert(obj: MsgMintResponse): Tx.MsgMintResponse {
        return Tx.MsgMintResponse.newBuilder().let {
            return@let it.build()
        }
    }
}
