/*
 * Maps between the Kotlin MsgSetBeforeSendHook and the generated protobuf Tx.MsgSetBeforeSendHook
 * by copying sender, denom and cosmwasmAddress field by field in each direction. The descriptor,
 * parser and default instance come straight from the generated class.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgSetBeforeSendHookJvmConverter : ProtobufTypeMapper<MsgSetBeforeSendHook, Tx.MsgSetBeforeSendHook> {
    override val descriptor: Descriptors.Descriptor = Tx.MsgSetBeforeSendHook.getDescriptor()

    override val parser: Parser<Tx.MsgSetBeforeSendHook> = Tx.MsgSetBeforeSendHook.parser()

    override val default: Tx.MsgSetBeforeSendHook = Tx.MsgSetBeforeSendHook.getDefaultInstance()

    /**
     * Reads the three string fields of the protobuf message into the Kotlin constructor by name.
     */
    override fun convert(obj: Tx.MsgSetBeforeSendHook): MsgSetBeforeSendHook {
        return MsgSetBeforeSendHook(
            sender = obj.sender,
            denom = obj.denom,
            cosmwasmAddress = obj.cosmwasmAddress
        )
    }

    /**
     * Protobuf builder setters reject null, so each Kotlin field must hold a value before this is
     * called.
     */
    override fun convert(obj: MsgSetBeforeSendHook): Tx.MsgSetBeforeSendHook {
        return Tx.MsgSetBeforeSendHook.newBuilder()
            .setSender(obj.sender)
            .setDenom(obj.denom)
            .setCosmwasmAddress(obj.cosmwasmAddress)
            .build()
    }
}
