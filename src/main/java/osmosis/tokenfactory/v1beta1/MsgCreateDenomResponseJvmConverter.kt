/*
 * Maps between the Kotlin data class and the generated Java message Tx.MsgCreateDenomResponse, and
 * exposes that message's descriptor, parser and default instance to the protobuf library. The two
 * convert overloads copy newTokenDenom in opposite directions.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgCreateDenomResponseJvmConverter : ProtobufTypeMapper<MsgCreateDenomResponse,
        Tx.MsgCreateDenomResponse> {
    public override val descriptor: Descriptors.Descriptor = Tx.MsgCreateDenomResponse.getDescriptor()

    public override val parser: Parser<Tx.MsgCreateDenomResponse> = Tx.MsgCreateDenomResponse.parser()

    private val defaultInstance: Tx.MsgCreateDenomResponse = Tx.MsgCreateDenomResponse.getDefaultInstance()

    public override val `default`: Tx.MsgCreateDenomResponse
        get() = defaultInstance

    /**
     * Protobuf Java string getters return "" for an unset field, so the result matches the Kotlin
     * default.
     */
    public override fun convert(obj: Tx.MsgCreateDenomResponse): MsgCreateDenomResponse {
        val newTokenDenom: String = obj.getNewTokenDenom()
        return MsgCreateDenomResponse(newTokenDenom)
    }

    public override fun convert(obj: MsgCreateDenomResponse): Tx.MsgCreateDenomResponse {
        val builder = Tx.MsgCreateDenomResponse.newBuilder()
        builder.setNewTokenDenom(obj.newTokenDenom)
        return builder.build()
    }
}
