/*
 * Implements the fee-share Query service over HTTP by turning each call into a GET request against
 * a REST path and decoding the response body into the matching response type. QueryGrpcGateway is
 * the factory: createClient wraps the HttpClient from a ClientOption in a Client. Each Client
 * method puts request fields into the URL path or query string, then attaches under
 * BODY_EXCLUDE_FIELDS a list naming exactly those fields. It then sends the request and reads the
 * typed body.
 */
package juno.feeshare.v1.grpc.gateway

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.path
import juno.feeshare.v1.Query
import juno.feeshare.v1.QueryDeployerFeeSharesRequest
import juno.feeshare.v1.QueryDeployerFeeSharesResponse
import juno.feeshare.v1.QueryFeeShareRequest
import juno.feeshare.v1.QueryFeeShareResponse
import juno.feeshare.v1.QueryFeeSharesRequest
import juno.feeshare.v1.QueryFeeSharesResponse
import juno.feeshare.v1.QueryParamsRequest
import juno.feeshare.v1.QueryParamsResponse
import juno.feeshare.v1.QueryWithdrawerFeeSharesRequest
import juno.feeshare.v1.QueryWithdrawerFeeSharesResponse
import kr.jadekim.protobuf.grpc.gateway.ClientOption
import kr.jadekim.protobuf.grpc.gateway.GrpcGatewayServiceFactory
import kr.jadekim.protobuf.grpc.gateway.ktor.BODY_EXCLUDE_FIELDS

public object QueryGrpcGateway : GrpcGatewayServiceFactory<Query, QueryGrpcGateway.Client> {
  /**
   * Keeps no state of its own. Each call builds a new Client over whatever HttpClient the option
   * carries.
   */
  public override fun createClient(option: ClientOption): Client = Client(option.httpClient)

  public class Client(
    private val http: HttpClient,
  ) : Query {
    public override suspend fun feeShares(request: QueryFeeSharesRequest): QueryFeeSharesResponse {
      // These names match the query parameters set below one for one, so the attribute marks every
      // pagination field as already sent in the URL.
      val bodyExcludedFields = listOf("pagination.key", "pagination.offset", "pagination.limit", "pagination.count_total", "pagination.reverse",)
      val response = http.request {
        url {
          path("/juno/feeshare/v1/fee_shares")
          // The key is raw bytes, so it is encoded with standard Base64 to go into the query
          // string. For example, the bytes 1 and 2 become "AQI=".
          parameter("pagination.key", java.util.Base64.getEncoder().encodeToString(request.pagination.key))
          // Ktor's parameter renders numbers and booleans with toString, so a limit of 50 is sent
          // as "50".
          parameter("pagination.offset", request.pagination.offset)
          parameter("pagination.limit", request.pagination.limit)
          parameter("pagination.count_total", request.pagination.countTotal)
          parameter("pagination.reverse", request.pagination.reverse)
        }
        attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
        method = HttpMethod.Get
      }
      // The declared return type tells body() which class to decode the response into.
      return response.body()
    }

    public override suspend fun feeShare(request: QueryFeeShareRequest): QueryFeeShareResponse {
      // The contract address is interpolated into the path below, so it is the only field listed.
      val bodyExcludedFields = listOf("contract_address",)
      val response = http.request {
        url {
          path("/juno/feeshare/v1/fee_shares/${request.contractAddress}")
        }
        attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
        method = HttpMethod.Get
      }
      return response.body()
    }

    public override suspend fun params(request: QueryParamsRequest): QueryParamsResponse {
      val bodyExcludedFields = emptyList<String>()
      val response = http.request {
        // Params takes no input, so the URL is the fixed ParamsUrlPath and the exclusion list is
        // empty.
        url(ParamsUrlPath)
        attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
        method = HttpMethod.Get
      }
      return response.body()
    }

    public override suspend fun deployerFeeShares(request: QueryDeployerFeeSharesRequest):
        QueryDeployerFeeSharesResponse {
      // Lists the deployer address, which goes into the path, plus the five pagination fields sent
      // as query parameters.
      val bodyExcludedFields = listOf("deployer_address", "pagination.key", "pagination.offset", "pagination.limit", "pagination.count_total", "pagination.reverse",)
      val response = http.request {
        url {
          path("/juno/feeshare/v1/fee_shares/${request.deployerAddress}")
          // This uses the same Base64 encoding of the page key as feeShares.
          parameter("pagination.key", java.util.Base64.getEncoder().encodeToString(request.pagination.key))
          parameter("pagination.offset", request.pagination.offset)
          parameter("pagination.limit", request.pagination.limit)
          parameter("pagination.count_total", request.pagination.countTotal)
          parameter("pagination.reverse", request.pagination.reverse)
        }
        attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
        method = HttpMethod.Get
      }
      return response.body()
    }

    public override suspend fun withdrawerFeeShares(request: QueryWithdrawerFeeSharesRequest):
        QueryWithdrawerFeeSharesResponse {
      // This is the same shape as deployerFeeShares: the withdrawer address goes in the path and
      // pagination goes in the query string.
      val bodyExcludedFields = listOf("withdrawer_address", "pagination.key", "pagination.offset", "pagination.limit", "pagination.count_total", "pagination.reverse",)
      val response = http.request {
        url {
          path("/juno/feeshare/v1/fee_shares/${request.withdrawerAddress}")
          parameter("pagination.key", java.util.Base64.getEncoder().encodeToString(request.pagination.key))
          parameter("pagination.offset", request.pagination.offset)
          parameter("pagination.limit", request.pagination.limit)
          parameter("pagination.count_total", request.pagination.countTotal)
          parameter("pagination.reverse", request.pagination.reverse)
        }
        attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
        method = HttpMethod.Get
      }
      // The response is decoded into QueryWithdrawerFeeSharesResponse, the type this method
      // returns.
      return response.body()
    }
  }
}
