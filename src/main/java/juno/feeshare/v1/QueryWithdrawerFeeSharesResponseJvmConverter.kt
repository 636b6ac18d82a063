/*
 * Maps between the Kotlin QueryWithdrawerFeeSharesResponse and the generated protobuf Java message
 * in both directions. The nested pagination field is delegated to PageResponseConverter. The class
 * also exposes the descriptor, parser and default instance that the mapper interface requires.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import cosmos.base.query.v1beta1.PageResponseConverter
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryWithdrawerFeeSharesResponseJvmConverter :
    ProtobufTypeMapper<QueryWithdrawerFeeSharesResponse, QueryOuterClass.QueryWithdrawerFeeSharesResponse> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryWithdrawerFeeSharesResponse.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryWithdrawerFeeSharesResponse> = QueryOuterClass.QueryWithdrawerFeeSharesResponse.parser()

    override val default: QueryOuterClass.QueryWithdrawerFeeSharesResponse
            = QueryOuterClass.QueryWithdrawerFeeSharesResponse.getDefaultInstance()

    /**
     * Protobuf Java getters return the default instance for an unset message field, so a missing
     * pagination is converted like any other PageResponse.
     */
    override fun convert(obj: QueryOuterClass.QueryWithdrawerFeeSharesResponse): QueryWithdrawerFeeSharesResponse {
        return QueryWithdrawerFeeSharesResponse(
            contractAddresses = obj.contractAddressesList.map { it },
            pagination = PageResponseConverter.convert(obj.pagination)
        )
    }

    /**
     * Builds a new protobuf message each call, and an empty address list yields a message with no
     * addresses.
     */
    override fun convert(obj: QueryWithdrawerFeeSharesResponse): QueryOuterClass.QueryWithdrawerFeeSharesResponse {
        return QueryOuterClass.QueryWithdrawerFeeSharesResponse.newBuilder()
            .addAllContractAddresses(obj.contractAddresses.map { it })
            .setPagination(PageResponseConverter.convert(obj.pagination))
            .build()
    }
}
