/*
 * Maps the field-less MsgSetBeforeSendHookResponse between its Kotlin and protobuf forms. Neither
 * direction carries data, so each conversion only builds a new empty instance.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgSetBeforeSendHookResponseJvmConverter :
    ProtobufTypeMapper<MsgSetBeforeSendHookResponse, Tx.MsgSetBeforeSendHookResponse> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgSetBeforeSendHookResponse.getDescriptor()

    override val parser: Parser<Tx.MsgSetBeforeSendHookResponse> = Tx.MsgSetBeforeSendHookResponse.parser()

    override val default: Tx.MsgSetBeforeSendHookResponse = Tx.MsgSetBeforeSendHookResponse.getDefaultInstance()

    /**
     * Ignores its input because the protobuf message has no fields to copy.
     */
    override fun convert(obj: Tx.MsgSetBeforeSendHookResponse): MsgSetBeforeSendHookResponse {
        return MsgSetBeforeSendHookResponse()
    }

    /**
     * Builds a new message with nothing set.
     */
    override fun convert(obj: MsgSetBeforeSendHookResponse): Tx.MsgSetBeforeSendHookResponse {
        return Tx.MsgSetBeforeSendHookResponse.newBuilder()
            .build()
    }
}
