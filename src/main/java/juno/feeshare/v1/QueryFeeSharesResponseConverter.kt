/*
 * A singleton that pairs the JVM mapper with ProtobufConverter, which KotlinxSerializer uses.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryFeeSharesResponseConverter : QueryFeeSharesResponseJvmConverter(),
    ProtobufConverter<QueryFeeSharesResponse>
