/*
 * Singleton that joins the JVM protobuf mapping with the ProtobufConverter interface, for use by
 * KotlinxSerializer.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryWithdrawerFeeSharesRequestConverter : juno.feeshare.v1.QueryWithdrawerFeeSharesRequestJvmConverter(),
    ProtobufConverter<juno.feeshare.v1.QueryWithdrawerFeeSharesRequest>
