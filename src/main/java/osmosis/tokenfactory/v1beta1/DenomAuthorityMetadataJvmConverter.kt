/*
 * Maps DenomAuthorityMetadata to and from AuthorityMetadata.DenomAuthorityMetadata by copying the
 * admin string, and provides that protobuf message's descriptor, parser and default instance. An
 * unset admin reads back as an empty string, the same as the Kotlin default.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class DenomAuthorityMetadataJvmConverter :
    ProtobufTypeMapper<DenomAuthorityMetadata, AuthorityMetadata.DenomAuthorityMetadata> {

    override val descriptor: Descriptors.Descriptor = AuthorityMetadata.DenomAuthorityMetadata.getDescriptor()

    override val parser: Parser<AuthorityMetadata.DenomAuthorityMetadata> = AuthorityMetadata.DenomAuthorityMetadata.parser()

    override val default: AuthorityMetadata.DenomAuthorityMetadata = AuthorityMetadata.DenomAuthorityMetadata.getDefaultInstance()

    override fun convert(obj: AuthorityMetadata.DenomAuthorityMetadata): DenomAuthorityMetadata =
        DenomAuthorityMetadata(
            admin = obj.admin,
        )

    /**
     * A fresh builder is made on each call, so no state carries over between conversions.
     */
    override fun convert(obj: DenomAuthorityMetadata): AuthorityMetadata.DenomAuthorityMetadata =
        AuthorityMetadata.DenomAuthorityMetadata.newBuilder()
            .setAdmin(obj.admin)
            .build()
}
