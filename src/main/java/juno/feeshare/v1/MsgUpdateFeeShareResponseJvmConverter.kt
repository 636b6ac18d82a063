/*
 * Converts the fee-share update response, which has no fields, between its Kotlin class and
 * Tx.MsgUpdateFeeShareResponse. Each direction builds a new empty object and reads nothing from
 * its input.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

@Suppress("PrivatePropertyName", "FunctionName", "LongMethod", "RedundantNullableReturnType")
public open class MsgUpdateFeeShareResponseJvmConverter :
    ProtobufTypeMapper<MsgUpdateFeeShareResponse, Tx.MsgUpdateFeeShareResponse> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateFeeShareResponse.getDescriptor()
    override val parser: Parser<Tx.MsgUpdateFeeShareResponse> = Tx.MsgUpdateFeeShareResponse.parser()
    override val default: Tx.MsgUpdateFeeShareResponse = Tx.MsgUpdateFeeShareResponse.getDefaultInstance()

    /**
     * The incoming message is ignored, so any unknown fields it holds are dropped.
     */
    override fun convert(obj: Tx.MsgUpdateFeeShareResponse): MsgUpdateFeeShareResponse {
        return MsgUpdateFeeShareResponse(
        )
    }

    override fun convert(obj: MsgUpdateFeeShareResponse): Tx.MsgUpdateFeeShareResponse {
        // A builder with nothing set builds a message equal to the default instance.
        return Tx.MsgUpdateFeeShareResponse.newBuilder().apply {
        }.build()
    }
}
