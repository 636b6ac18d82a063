/*
 * A singleton that combines the JVM mapper with the ProtobufConverter interface for
 * QueryParamsRequest.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryParamsRequestConverter : QueryParamsRequestJvmConverter(),
    ProtobufConverter<QueryParamsRequest>
