/*
 * Converts QueryFeeSharesRequest between its Kotlin data class and its generated protobuf message,
 * passing the pagination field through PageRequestConverter in each direction. The class is open
 * so that QueryFeeSharesRequestConverter can extend it as a singleton object.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.query.v1beta1.PageRequestConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryFeeSharesRequestJvmConverter : ProtobufTypeMapper<QueryFeeSharesRequest, QueryOuterClass.QueryFeeSharesRequest> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryFeeSharesRequest.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryFeeSharesRequest> = QueryOuterClass.QueryFeeSharesRequest.parser()

    override val default: QueryOuterClass.QueryFeeSharesRequest = QueryOuterClass.QueryFeeSharesRequest.getDefaultInstance()

    /**
     * When pagination is unset, reading it returns the protobuf default instance, so
     * PageRequestConverter never receives null.
     */
    override fun convert(obj: QueryOuterClass.QueryFeeSharesRequest): QueryFeeSharesRequest {
        return QueryFeeSharesRequest(
            pagination = PageRequestConverter.convert(obj.pagination),
        )
    }

    /**
     * Because the Kotlin pagination field is non-null, the builder always has a value to set, even
     * when the field is left at its default.
     */
    override fun convert(obj: QueryFeeSharesRequest): QueryOuterClass.QueryFeeSharesRequest {
        return QueryOuterClass.QueryFeeSharesRequest.newBuilder()
            .setPagination(PageRequestConverter.convert(obj.pagination))
            .build()
    }
}
