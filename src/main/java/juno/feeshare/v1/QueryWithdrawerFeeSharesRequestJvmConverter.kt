/*
 * Maps between the Kotlin QueryWithdrawerFeeSharesRequest and the generated protobuf
 * QueryOuterClass.QueryWithdrawerFeeSharesRequest. It supplies the generated descriptor, parser
 * and default instance to the mapper. Two convert overloads copy the address directly and send
 * pagination through PageRequestConverter in each direction. The class is open so
 * QueryWithdrawerFeeSharesRequestConverter can extend it.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import juno.feeshare.v1.QueryOuterClass.QueryWithdrawerFeeSharesRequest
import juno.feeshare.v1.QueryOuterClass.QueryWithdrawerFeeSharesRequest.getDefaultInstance
import juno.feeshare.v1.QueryOuterClass.QueryWithdrawerFeeSharesRequest.getDescriptor
import juno.feeshare.v1.QueryOuterClass.QueryWithdrawerFeeSharesRequest.newBuilder

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryWithdrawerFeeSharesRequestJvmConverter :
    ProtobufTypeMapper<juno.feeshare.v1.QueryWithdrawerFeeSharesRequest,
            QueryOuterClass.QueryWithdrawerFeeSharesRequest> {
    override val descriptor: Descriptors.Descriptor = getDescriptor()

    override val parser: Parser<QueryWithdrawerFeeSharesRequest> = QueryWithdrawerFeeSharesRequest.parser()

    override val default: QueryWithdrawerFeeSharesRequest = getDefaultInstance()

    /**
     * Protobuf to Kotlin: an unset pagination field reads as the protobuf default instance, so
     * PageRequestConverter always receives a non-null message.
     */
    override fun convert(obj: QueryWithdrawerFeeSharesRequest): juno.feeshare.v1.QueryWithdrawerFeeSharesRequest =
        juno.feeshare.v1.QueryWithdrawerFeeSharesRequest(
            withdrawerAddress = obj.getWithdrawerAddress(),
            pagination = cosmos.base.query.v1beta1.PageRequestConverter.convert(obj.getPagination())
        )

    /**
     * Kotlin to protobuf: setPagination is always called, so the built message carries pagination
     * as present even when it holds only default values.
     */
    override fun convert(obj: juno.feeshare.v1.QueryWithdrawerFeeSharesRequest): QueryWithdrawerFeeSharesRequest =
        newBuilder().apply {
            setWithdrawerAddress(obj.withdrawerAddress)
            setPagination(cosmos.base.query.v1beta1.PageRequestConverter.convert(obj.pagination))
        }.build()
}
