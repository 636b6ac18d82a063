/*
 * Converts the fee-share update message between the Kotlin class MsgUpdateFeeShare and the
 * protobuf type Tx.MsgUpdateFeeShare. Each direction copies the same three address fields.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

@Suppress("PrivatePropertyName", "FunctionName", "LongMethod", "RedundantNullableReturnType")
public open class MsgUpdateFeeShareJvmConverter :
    ProtobufTypeMapper<MsgUpdateFeeShare, Tx.MsgUpdateFeeShare> {
    /**
     * These three values expose the protobuf type's schema, parser and empty instance through the
     * mapper interface.
     */
    override val descriptor: Descriptors.Descriptor = Tx.MsgUpdateFeeShare.getDescriptor()
    override val parser: Parser<Tx.MsgUpdateFeeShare> = Tx.MsgUpdateFeeShare.parser()
    override val default: Tx.MsgUpdateFeeShare = Tx.MsgUpdateFeeShare.getDefaultInstance()

    /**
     * The address strings are copied as they are, with no checks or changes, so an empty protobuf
     * string stays empty.
     */
    override fun convert(obj: Tx.MsgUpdateFeeShare): MsgUpdateFeeShare {
        return MsgUpdateFeeShare(
            contractAddress = obj.contractAddress,
            deployerAddress = obj.deployerAddress,
            withdrawerAddress = obj.withdrawerAddress,
        )
    }

    override fun convert(obj: MsgUpdateFeeShare): Tx.MsgUpdateFeeShare {
        return Tx.MsgUpdateFeeShare.newBuilder().apply {
            contractAddress = obj.contractAddress
            deployerAddress = obj.deployerAddress
            withdrawerAddress = obj.withdrawerAddress
        }.build()
    }
}
