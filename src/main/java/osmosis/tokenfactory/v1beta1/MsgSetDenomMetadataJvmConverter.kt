/*
 * Maps between the generated protobuf class Tx.MsgSetDenomMetadata and the Kotlin data class in
 * both directions. It copies sender directly and hands the nested metadata to MetadataConverter.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.bank.v1beta1.MetadataConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class MsgSetDenomMetadataJvmConverter :
    ProtobufTypeMapper<MsgSetDenomMetadata, Tx.MsgSetDenomMetadata> {

    /**
     * The descriptor, parser and default instance all come from the generated class, so parsing
     * and schema lookup follow its definition.
     */
    override val descriptor: Descriptors.Descriptor = Tx.MsgSetDenomMetadata.getDescriptor()
    override val parser: Parser<Tx.MsgSetDenomMetadata> = Tx.MsgSetDenomMetadata.parser()
    override val default: Tx.MsgSetDenomMetadata = Tx.MsgSetDenomMetadata.getDefaultInstance()

    override fun convert(obj: Tx.MsgSetDenomMetadata): MsgSetDenomMetadata {
        return MsgSetDenomMetadata(
            sender = obj.sender,
            metadata = MetadataConverter.convert(obj.metadata),
        )
    }

    override fun convert(obj: MsgSetDenomMetadata): Tx.MsgSetDenomMetadata {
        return Tx.MsgSetDenomMetadata.newBuilder().apply {
            sender = obj.sender
            metadata = MetadataConverter.convert(obj.metadata)
        }.build()
    }

}
