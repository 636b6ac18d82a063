/*
 * Maps between MsgRegisterFeeShareResponse and Tx.MsgRegisterFeeShareResponse for
 * ProtobufTypeMapper, and supplies the descriptor, parser and default instance taken from
 * Tx.MsgRegisterFeeShareResponse. Neither side carries fields, so each convert ignores its
 * argument and returns a freshly built empty value. This makes the mapping the same in both
 * directions for every input.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgRegisterFeeShareResponseJvmConverter : ProtobufTypeMapper<MsgRegisterFeeShareResponse, Tx.MsgRegisterFeeShareResponse> {

    override val descriptor: Descriptors.Descriptor = Tx.MsgRegisterFeeShareResponse.getDescriptor()
    override val parser: Parser<Tx.MsgRegisterFeeShareResponse> = Tx.MsgRegisterFeeShareResponse.parser()
    override val default: Tx.MsgRegisterFeeShareResponse = Tx.MsgRegisterFeeShareResponse.getDefaultInstance()

    override fun convert(obj: Tx.MsgRegisterFeeShareResponse): MsgRegisterFeeShareResponse {
        return MsgRegisterFeeShareResponse()

    }

    override fun convert(obj: MsgRegisterFeeShareResponse): Tx.MsgRegisterFeeShareResponse {
        return Tx.MsgRegisterFeeShareResponse.newBuilder().build()
    }

}
