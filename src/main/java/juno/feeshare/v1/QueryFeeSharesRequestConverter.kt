/*
 * Singleton of the request's JVM mapper, exposed as its ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryFeeSharesRequestConverter : QueryFeeSharesRequestJvmConverter(), ProtobufConverter<QueryFeeSharesRequest>
