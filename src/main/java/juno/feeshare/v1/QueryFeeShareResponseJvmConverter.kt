/*
 * Maps the Kotlin QueryFeeShareResponse data class to and from its generated protobuf message,
 * handing the single feeshare field to FeeShareConverter in both directions. The descriptor,
 * parser and default values give the ProtobufTypeMapper contract the protobuf message's schema,
 * its parser and its empty instance.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryFeeShareResponseJvmConverter : ProtobufTypeMapper<QueryFeeShareResponse, QueryOuterClass.QueryFeeShareResponse> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryFeeShareResponse.getDescriptor()

    override val parser: Parser<QueryOuterClass.QueryFeeShareResponse> = QueryOuterClass.QueryFeeShareResponse.parser()

    override val default: QueryOuterClass.QueryFeeShareResponse = QueryOuterClass.QueryFeeShareResponse.getDefaultInstance()

    /**
     * Reading obj.feeshare when the field is unset returns the protobuf default instance rather
     * than null, so FeeShareConverter always receives a message.
     */
    override fun convert(obj: QueryOuterClass.QueryFeeShareResponse): QueryFeeShareResponse {
        return QueryFeeShareResponse(
            feeshare = FeeShareConverter.convert(obj.feeshare),
        )
    }

    override fun convert(obj: QueryFeeShareResponse): QueryOuterClass.QueryFeeShareResponse {
        return QueryOuterClass.QueryFeeShareResponse.newBuilder()
            .setFeeshare(FeeShareConverter.convert(obj.feeshare))
            .build()
    }
}
