/*
 * Maps the Kotlin MsgSetDenomMetadataResponse to and from the generated
 * Tx.MsgSetDenomMetadataResponse. The descriptor, parser and default instance come straight from
 * the generated class. Neither conversion reads a field, so each returns a fresh empty object.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgSetDenomMetadataResponseJvmConverter :
    ProtobufTypeMapper<MsgSetDenomMetadataResponse, Tx.MsgSetDenomMetadataResponse> {

    override val descriptor: Descriptors.Descriptor = Tx.MsgSetDenomMetadataResponse.getDescriptor()

    override val parser: Parser<Tx.MsgSetDenomMetadataResponse> = Tx.MsgSetDenomMetadataResponse.parser()

    override val default: Tx.MsgSetDenomMetadataResponse = Tx.MsgSetDenomMetadataResponse.getDefaultInstance()

    /**
     * Ignores obj and builds a new Kotlin object, so nothing from the protobuf message is carried
     * over.
     */
    override fun convert(obj: Tx.MsgSetDenomMetadataResponse): MsgSetDenomMetadataResponse {
        return MsgSetDenomMetadataResponse()
    }

    override fun convert(obj: MsgSetDenomMetadataResponse): Tx.MsgSetDenomMetadataResponse {
        return Tx.MsgSetDenomMetadataResponse.newBuilder().build()
    }
}
