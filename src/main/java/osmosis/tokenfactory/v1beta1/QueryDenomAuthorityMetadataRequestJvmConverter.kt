/*
 * Maps the denom authority metadata query request between its Kotlin data class and the generated
 * protobuf message by copying the single denom field in each direction. The descriptor, parser and
 * default instance are taken directly from the generated message class.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

/**
 * Left open so it can be subclassed.
 */
open class QueryDenomAuthorityMetadataRequestJvmConverter :
    ProtobufTypeMapper<QueryDenomAuthorityMetadataRequest, QueryOuterClass.QueryDenomAuthorityMetadataRequest> {

    override val descriptor = QueryOuterClass.QueryDenomAuthorityMetadataRequest.getDescriptor()
    override val parser = QueryOuterClass.QueryDenomAuthorityMetadataRequest.parser()
    override val default: QueryOuterClass.QueryDenomAuthorityMetadataRequest = QueryOuterClass.QueryDenomAuthorityMetadataRequest.getDefaultInstance()

    override fun convert(obj: QueryOuterClass.QueryDenomAuthorityMetadataRequest): QueryDenomAuthorityMetadataRequest =
        QueryDenomAuthorityMetadataRequest(
            denom = obj.denom
        )

    override fun convert(obj: QueryDenomAuthorityMetadataRequest): QueryOuterClass.QueryDenomAuthorityMetadataRequest =
        QueryOuterClass.QueryDenomAuthorityMetadataRequest.newBuilder()
            .also {
                it.denom = obj.denom
            }
            .build()
}
