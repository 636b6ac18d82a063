/*
 * Singleton converter that KotlinxSerializer hands to protobuf-aware encoders and decoders.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryDeployerFeeSharesRequestConverter: QueryDeployerFeeSharesRequestJvmConverter(),
    ProtobufConverter<QueryDeployerFeeSharesRequest>
