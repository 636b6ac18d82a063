/*
 * Maps the Kotlin response to and from the generated Java protobuf message. Address strings are
 * copied in order, and the nested page response goes through its own converter. The descriptor,
 * parser and default instance all come from the generated class.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.query.v1beta1.PageResponseConverter

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryDeployerFeeSharesResponseJvmConverter: ProtobufTypeMapper<QueryDeployerFeeSharesResponse, QueryOuterClass.QueryDeployerFeeSharesResponse> {
    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryDeployerFeeSharesResponse.getDescriptor()
    override val parser: Parser<QueryOuterClass.QueryDeployerFeeSharesResponse> = QueryOuterClass.QueryDeployerFeeSharesResponse.parser()
    override val default: QueryOuterClass.QueryDeployerFeeSharesResponse = QueryOuterClass.QueryDeployerFeeSharesResponse.getDefaultInstance()

    override fun convert(obj: QueryOuterClass.QueryDeployerFeeSharesResponse): QueryDeployerFeeSharesResponse {
        // Copies the strings into a new Kotlin list in the same order. An empty repeated field
        // gives an empty list.
        val contractAddresses = obj.contractAddressesList.map { it }
        // The generated getter returns a default instance when the field is unset, so this
        // conversion always has a message to read.
        val pagination = PageResponseConverter.convert(obj.pagination)
        return QueryDeployerFeeSharesResponse(contractAddresses = contractAddresses, pagination = pagination)
    }

    override fun convert(obj: QueryDeployerFeeSharesResponse): QueryOuterClass.QueryDeployerFeeSharesResponse {
        val builder = QueryOuterClass.QueryDeployerFeeSharesResponse.newBuilder()
        builder.addAllContractAddresses(obj.contractAddresses.map { it })
        // The Kotlin field is non-null and has a default value, so a pagination message is always
        // set on the builder.
        builder.setPagination(PageResponseConverter.convert(obj.pagination))
        return builder.build()
    }
}
