/*
 * Singleton converter that KotlinxSerializer passes to protobuf encoders and decoders.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryDeployerFeeSharesResponseConverter : QueryDeployerFeeSharesResponseJvmConverter(),
    ProtobufConverter<QueryDeployerFeeSharesResponse>
