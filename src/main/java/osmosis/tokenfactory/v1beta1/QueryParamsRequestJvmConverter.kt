/*
 * Maps between the protobuf-java QueryParamsRequest and the field-less Kotlin QueryParamsRequest.
 * Neither side carries data, so each convert ignores its argument and builds an empty instance.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryParamsRequestJvmConverter : ProtobufTypeMapper<QueryParamsRequest, QueryOuterClass.QueryParamsRequest> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryParamsRequest.getDescriptor()
    override val parser: Parser<QueryOuterClass.QueryParamsRequest> = QueryOuterClass.QueryParamsRequest.parser()
    override val default: QueryOuterClass.QueryParamsRequest =
            QueryOuterClass.QueryParamsRequest.getDefaultInstance()

    override fun convert(obj: QueryOuterClass.QueryParamsRequest): QueryParamsRequest =
        QueryParamsRequest()

    /**
     * The builder block sets nothing, so the built message has no fields set.
     */
    override fun convert(obj: QueryParamsRequest): QueryOuterClass.QueryParamsRequest =
        QueryOuterClass.QueryParamsRequest.newBuilder().also { builder ->

        }.build()

}
