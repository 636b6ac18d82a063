/*
 * Maps between the Kotlin message and the generated Tx.MsgUpdateParamsResponse class in both
 * directions. It also exposes that class's descriptor, parser and default instance. Since neither
 * side has fields, each conversion just builds a new empty object.
 */
package pob.builder.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgUpdateParamsResponseJvmConverter : ProtobufTypeMapper<MsgUpdateParamsResponse, Tx.MsgUpdateParamsResponse> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateParamsResponse.getDescriptor()
    
    override val parser: Parser<Tx.MsgUpdateParamsResponse> = Tx.MsgUpdateParamsResponse.parser()
    
    override val default: Tx.MsgUpdateParamsResponse = Tx.MsgUpdateParamsResponse.getDefaultInstance()
    
    /**
     * The incoming generated message is ignored; nothing is copied.
     */
    override fun convert(obj: Tx.MsgUpdateParamsResponse): MsgUpdateParamsResponse {
        return MsgUpdateParamsResponse(
        )
    }
    
    /**
     * The builder is built with no fields set.
     */
    override fun convert(obj: MsgUpdateParamsResponse): Tx.MsgUpdateParamsResponse {
        return Tx.MsgUpdateParamsResponse.newBuilder().let { builder ->
            
            builder.build()
        }
    }
}
