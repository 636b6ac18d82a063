/*
 * Maps between the Kotlin GenesisDenom and the protobuf-java Genesis.GenesisDenom field by field.
 * It also supplies the descriptor, parser and default instance that the converter framework needs
 * to read bytes.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class GenesisDenomJvmConverter : ProtobufTypeMapper<GenesisDenom, Genesis.GenesisDenom> {

    override val descriptor: Descriptors.Descriptor = Genesis.GenesisDenom.getDescriptor()

    override val parser: Parser<Genesis.GenesisDenom> = Genesis.GenesisDenom.parser()

    override val default: Genesis.GenesisDenom = Genesis.GenesisDenom.getDefaultInstance()

    /**
     * The nested authority metadata goes through DenomAuthorityMetadataConverter in both
     * directions, so that converter's rules apply here too.
     */
    override fun convert(obj: Genesis.GenesisDenom): GenesisDenom =
        GenesisDenom(
            denom = obj.denom,
            authorityMetadata = DenomAuthorityMetadataConverter.convert(obj.authorityMetadata),
        )

    override fun convert(obj: GenesisDenom): Genesis.GenesisDenom =
        Genesis.GenesisDenom.newBuilder()
            .setDenom(obj.denom)
            .setAuthorityMetadata(DenomAuthorityMetadataConverter.convert(obj.authorityMetadata))
            .build()
}
