/*
 * Maps the Kotlin QueryParamsRequest to and from the generated protobuf QueryParamsRequest
 * message. Neither direction copies any field, so each conversion only produces an empty instance
 * of the other type.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryParamsRequestJvmConverter : ProtobufTypeMapper<QueryParamsRequest, QueryOuterClass.QueryParamsRequest> {

    override fun convert(obj: QueryOuterClass.QueryParamsRequest): QueryParamsRequest {

        // Nothing is read from obj, so every input gives an equal, field-less result.
        return QueryParamsRequest()
    }

    override fun convert(obj: QueryParamsRequest): QueryOuterClass.QueryParamsRequest {
        val builder = QueryOuterClass.QueryParamsRequest.newBuilder()

        return builder.build()
    }

    /**
     * These values come from the generated message class and are fixed when the converter is
     * created.
     */
    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryParamsRequest.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryParamsRequest> = QueryOuterClass.QueryParamsRequest.parser()

    override val default: QueryOuterClass.QueryParamsRequest = QueryOuterClass.QueryParamsRequest.getDefaultInstance()
}
