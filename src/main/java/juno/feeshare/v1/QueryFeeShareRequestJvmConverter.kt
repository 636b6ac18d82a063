/*
 * Maps between the Kotlin QueryFeeShareRequest and the generated Java
 * QueryOuterClass.QueryFeeShareRequest. It exposes that class's descriptor, parser and default
 * instance to the mapper. The two convert overloads copy the lone contractAddress field, one in
 * each direction.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryFeeShareRequestJvmConverter :
    ProtobufTypeMapper<QueryFeeShareRequest, QueryOuterClass.QueryFeeShareRequest> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryFeeShareRequest.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryFeeShareRequest> = QueryOuterClass.QueryFeeShareRequest.parser()

    override val default: QueryOuterClass.QueryFeeShareRequest = QueryOuterClass.QueryFeeShareRequest.getDefaultInstance()

    /**
     * Protobuf-java getters never return null; an unset string reads as its default. The Kotlin
     * non-null property is therefore always satisfied.
     */
    override fun convert(obj: QueryOuterClass.QueryFeeShareRequest): QueryFeeShareRequest {
        return QueryFeeShareRequest(
            contractAddress = obj.contractAddress
        )
    }

    /**
     * A fresh builder is used for each call, so no state is shared between conversions.
     */
    override fun convert(obj: QueryFeeShareRequest): QueryOuterClass.QueryFeeShareRequest {
        return QueryOuterClass.QueryFeeShareRequest
            .newBuilder()
            .setContractAddress(obj.contractAddress)
            .build()
    }
}
