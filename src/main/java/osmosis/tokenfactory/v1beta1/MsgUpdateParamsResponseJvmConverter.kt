/*
 * Maps between the Kotlin MsgUpdateParamsResponse and the generated Tx.MsgUpdateParamsResponse
 * class, and gives the type mapper that class's descriptor, parser and default instance. Neither
 * side has fields, so each convert direction builds a new empty object and reads nothing from its
 * argument.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgUpdateParamsResponseJvmConverter :
    ProtobufTypeMapper<MsgUpdateParamsResponse, Tx.MsgUpdateParamsResponse> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParamsResponse.getDescriptor()
    override val parser: Parser<Tx.MsgUpdateParamsResponse> = Tx.MsgUpdateParamsResponse.parser()
    override val default: Tx.MsgUpdateParamsResponse = Tx.MsgUpdateParamsResponse.getDefaultInstance()

    override fun convert(obj: Tx.MsgUpdateParamsResponse): MsgUpdateParamsResponse {
        return MsgUpdateParamsResponse()
    }

    override fun convert(obj: MsgUpdateParamsResponse): Tx.MsgUpdateParamsResponse {
        val builder = Tx.MsgUpdateParamsResponse.newBuilder()
        return builder.build()
    }
}
