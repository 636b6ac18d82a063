/*
 * Copies sender and subdenom field for field between the Kotlin class and the generated protobuf
 * Tx.MsgCreateDenom, and supplies that message's descriptor, parser and default instance. Unset
 * proto3 strings read as empty, matching the Kotlin defaults.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgCreateDenomJvmConverter : ProtobufTypeMapper<MsgCreateDenom, Tx.MsgCreateDenom> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgCreateDenom.getDescriptor()
    override val parser: Parser<Tx.MsgCreateDenom> = Tx.MsgCreateDenom.parser()
    override val default: Tx.MsgCreateDenom = Tx.MsgCreateDenom.getDefaultInstance()

    override fun convert(obj: Tx.MsgCreateDenom): MsgCreateDenom {
        return MsgCreateDenom(
            sender = obj.sender,
            subdenom = obj.subdenom,
        )
    }

    override fun convert(obj: MsgCreateDenom): Tx.MsgCreateDenom {
        return Tx.MsgCreateDenom.newBuilder().run {
            // Kotlin property syntax calls the Java builder's setters.
            sender = obj.sender
            subdenom = obj.subdenom
            build()
        }
    }
}
