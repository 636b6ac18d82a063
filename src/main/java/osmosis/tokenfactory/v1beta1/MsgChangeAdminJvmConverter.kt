/*
 * Copies the three string fields of MsgChangeAdmin one by one between the Kotlin data class and
 * the generated protobuf Java class. It also exposes the Java class's descriptor, parser and
 * default instance to the converter library.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

import osmosis.tokenfactory.v1beta1.Tx.MsgChangeAdmin

open class MsgChangeAdminJvmConverter : ProtobufTypeMapper<osmosis.tokenfactory.v1beta1.MsgChangeAdmin, MsgChangeAdmin> {

    override val descriptor: Descriptors.Descriptor = MsgChangeAdmin.getDescriptor()

    override val parser: Parser<MsgChangeAdmin> = MsgChangeAdmin.parser()

    override val default: MsgChangeAdmin = MsgChangeAdmin.getDefaultInstance()

    override fun convert(obj: MsgChangeAdmin): osmosis.tokenfactory.v1beta1.MsgChangeAdmin =
        osmosis.tokenfactory.v1beta1.MsgChangeAdmin(
            sender = obj.getSender(),
            denom = obj.getDenom(),
            newAdmin = obj.getNewAdmin(),
        )

    /**
     * A field added to either class must be copied here and in the convert above, or it is
     * silently dropped.
     */
    override fun convert(obj: osmosis.tokenfactory.v1beta1.MsgChangeAdmin): MsgChangeAdmin {
        val builder = MsgChangeAdmin.newBuilder()

        builder.sender = obj.sender
        builder.denom = obj.denom
        builder.newAdmin = obj.newAdmin

        return builder.build()
    }
}
