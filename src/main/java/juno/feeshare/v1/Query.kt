/*
 * Declares the fee-share query service as five suspending calls, each taking one request message
 * and returning its matching response, so callers must invoke them from a coroutine.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.type.ProtobufService

interface Query : ProtobufService {

    suspend fun feeShares(request: QueryFeeSharesRequest): QueryFeeSharesResponse

    suspend fun feeShare(request: QueryFeeShareRequest): QueryFeeShareResponse

    suspend fun params(request: QueryParamsRequest): QueryParamsResponse

    suspend fun deployerFeeShares(request: QueryDeployerFeeSharesRequest): QueryDeployerFeeSharesResponse

    suspend fun withdrawerFeeShares(request: QueryWithdrawerFeeSharesRequest): QueryWithdrawerFeeSharesResponse
}
