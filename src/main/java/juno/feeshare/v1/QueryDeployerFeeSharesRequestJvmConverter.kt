/*
 * Maps between the Kotlin QueryDeployerFeeSharesRequest and the generated protobuf-java message,
 * and exposes that message's descriptor, parser and default instance. Each direction copies
 * deployerAddress as it is and converts pagination through PageRequestConverter.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import cosmos.base.query.v1beta1.PageRequestConverter

import juno.feeshare.v1.QueryOuterClass.QueryDeployerFeeSharesRequest as JvmTypeProto

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryDeployerFeeSharesRequestJvmConverter: ProtobufTypeMapper<QueryDeployerFeeSharesRequest, JvmTypeProto> {
    override val descriptor: Descriptors.Descriptor = JvmTypeProto.getDescriptor()
    override val parser: Parser<JvmTypeProto> = JvmTypeProto.parser()
    override val default: JvmTypeProto = JvmTypeProto.getDefaultInstance()

    /**
     * When pagination is unset, the protobuf getter returns the generated default instance, and
     * that instance is converted.
     */
    override fun convert(obj: JvmTypeProto): QueryDeployerFeeSharesRequest {
        return QueryDeployerFeeSharesRequest(
            deployerAddress = obj.deployerAddress,
            pagination = PageRequestConverter.convert(obj.pagination)
        )
    }

    /**
     * The builder's setters reject null, but both Kotlin fields are non-null, so direct assignment
     * is enough.
     */
    override fun convert(obj: QueryDeployerFeeSharesRequest): JvmTypeProto {
        return JvmTypeProto.newBuilder().apply {
            deployerAddress = obj.deployerAddress
            pagination = PageRequestConverter.convert(obj.pagination)
        }.build()
    }
}
