/*
 * Combines the JVM type mapping with the ProtobufConverter interface in one singleton.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryWithdrawerFeeSharesResponseConverter :
    QueryWithdrawerFeeSharesResponseJvmConverter(),
    ProtobufConverter<QueryWithdrawerFeeSharesResponse>
