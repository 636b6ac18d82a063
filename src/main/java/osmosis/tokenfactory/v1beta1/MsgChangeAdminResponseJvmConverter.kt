/*
 * Maps between the Kotlin class and the generated protobuf Tx.MsgChangeAdminResponse, and exposes
 * that message's descriptor, parser and default instance. With no fields on either side, both
 * convert methods ignore their input and build an empty message.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgChangeAdminResponseJvmConverter : ProtobufTypeMapper<MsgChangeAdminResponse, Tx.MsgChangeAdminResponse> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgChangeAdminResponse.getDescriptor()
    override val parser: Parser<Tx.MsgChangeAdminResponse> = Tx.MsgChangeAdminResponse.parser()
    override val default: Tx.MsgChangeAdminResponse = Tx.MsgChangeAdminResponse.getDefaultInstance()

    override fun convert(obj: Tx.MsgChangeAdminResponse): MsgChangeAdminResponse {
        return MsgChangeAdminResponse()
    }

    override fun convert(obj: MsgChangeAdminResponse): Tx.MsgChangeAdminResponse {
        return Tx.MsgChangeAdminResponse.newBuilder().run {

            build()
        }
    }
}
