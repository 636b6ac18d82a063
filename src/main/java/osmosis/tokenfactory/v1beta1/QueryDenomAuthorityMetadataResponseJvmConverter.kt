/*
 * Maps the denom authority metadata query response between the Kotlin data class and the generated
 * protobuf message. In each direction, the one nested metadata field is handed to its own
 * converter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryDenomAuthorityMetadataResponseJvmConverter :
    ProtobufTypeMapper<QueryDenomAuthorityMetadataResponse, QueryOuterClass.QueryDenomAuthorityMetadataResponse> {

    override val descriptor = QueryOuterClass.QueryDenomAuthorityMetadataResponse.getDescriptor()
    override val parser = QueryOuterClass.QueryDenomAuthorityMetadataResponse.parser()
    override val default: QueryOuterClass.QueryDenomAuthorityMetadataResponse = QueryOuterClass.QueryDenomAuthorityMetadataResponse.getDefaultInstance()

    /**
     * Protobuf getters return the default instance for an unset message field, so the nested
     * converter always receives a message, never null.
     */
    override fun convert(obj: QueryOuterClass.QueryDenomAuthorityMetadataResponse): QueryDenomAuthorityMetadataResponse =
        QueryDenomAuthorityMetadataResponse(
            authorityMetadata = DenomAuthorityMetadataConverter.convert(obj.authorityMetadata)
        )

    override fun convert(obj: QueryDenomAuthorityMetadataResponse): QueryOuterClass.QueryDenomAuthorityMetadataResponse =
        QueryOuterClass.QueryDenomAuthorityMetadataResponse.newBuilder()
            .also {
                it.authorityMetadata = DenomAuthorityMetadataConverter.convert(obj.authorityMetadata)
            }
            .build()
}
