/*
 * Converts QueryParamsResponse between its Kotlin form and the generated protobuf message. In both
 * directions the only field, params, is handed to ParamsConverter, so nested conversion rules live
 * there.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryParamsResponseJvmConverter : ProtobufTypeMapper<QueryParamsResponse, QueryOuterClass.QueryParamsResponse> {

    override fun convert(obj: QueryOuterClass.QueryParamsResponse): QueryParamsResponse {

        // The generated getter for params yields the nested protobuf message, which
        // ParamsConverter turns into its Kotlin value.
        return QueryParamsResponse(
            ParamsConverter.convert(obj.params),
        )
    }

    override fun convert(obj: QueryParamsResponse): QueryOuterClass.QueryParamsResponse {
        val builder = QueryOuterClass.QueryParamsResponse.newBuilder()

        // The Kotlin params value is turned back into its protobuf message before being set on the
        // builder.
        builder
            .setParams(ParamsConverter.convert(obj.params))

        return builder.build()
    }

    /**
     * This descriptor and the parser and default below come from the generated class.
     */
    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryParamsResponse.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryParamsResponse> = QueryOuterClass.QueryParamsResponse.parser()

    override val default: QueryOuterClass.QueryParamsResponse = QueryOuterClass.QueryParamsResponse.getDefaultInstance()
}
