/*
 * Maps between the Kotlin MsgUpdateParamsResponse and the generated protobuf
 * Tx.MsgUpdateParamsResponse, and gives the mapper framework that message's descriptor, parser and
 * default instance.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

@Suppress("NAME_SHADOWING")
open class MsgUpdateParamsResponseJvmConverter : ProtobufTypeMapper<MsgUpdateParamsResponse, Tx.MsgUpdateParamsResponse> {

    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParamsResponse.getDescriptor()

    override val parser: Parser<Tx.MsgUpdateParamsResponse> = Tx.MsgUpdateParamsResponse.parser()

    override val default: Tx.MsgUpdateParamsResponse = Tx.MsgUpdateParamsResponse.getDefaultInstance()

    /**
     * Neither message has any fields here, so each direction ignores obj and returns a fresh empty
     * instance.
     */
    override fun convert(obj: Tx.MsgUpdateParamsResponse): MsgUpdateParamsResponse {
        return MsgUpdateParamsResponse()
    }

    override fun convert(obj: MsgUpdateParamsResponse): Tx.MsgUpdateParamsResponse {
        return Tx.MsgUpdateParamsResponse.newBuilder().apply {
        }.build()
    }
}
