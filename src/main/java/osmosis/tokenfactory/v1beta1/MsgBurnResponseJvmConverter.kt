/*
 * Maps the empty protobuf MsgBurnResponse between its generated Java class and the Kotlin class of
 * the same name. Neither side carries any fields, so both conversions just build fresh instances.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

import osmosis.tokenfactory.v1beta1.Tx.MsgBurnResponse

open class MsgBurnResponseJvmConverter : ProtobufTypeMapper<osmosis.tokenfactory.v1beta1.MsgBurnResponse, MsgBurnResponse> {

    override val descriptor: Descriptors.Descriptor = MsgBurnResponse.getDescriptor()

    override val parser: Parser<MsgBurnResponse> = MsgBurnResponse.parser()

    override val default: MsgBurnResponse = MsgBurnResponse.getDefaultInstance()

    /**
     * Ignores the input, because the Kotlin constructor takes no arguments and there is nothing to
     * copy.
     */
    override fun convert(obj: MsgBurnResponse): osmosis.tokenfactory.v1beta1.MsgBurnResponse {
        return osmosis.tokenfactory.v1beta1.MsgBurnResponse()
    }

    override fun convert(obj: osmosis.tokenfactory.v1beta1.MsgBurnResponse): MsgBurnResponse {
        val builder = MsgBurnResponse.newBuilder()

        return builder.build()
    }
}
