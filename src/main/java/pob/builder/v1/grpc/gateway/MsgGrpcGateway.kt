/*
 * Implements the Msg service as an HTTP client for a gRPC gateway. The factory takes the
 * HttpClient out of a ClientOption, and the Client posts requests through it and decodes the
 * response body. Only auctionBid reaches the network, while updateParams has no mapped HTTP path
 * and throws instead.
 */
package pob.builder.v1.grpc.gateway

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path
import kr.jadekim.protobuf.grpc.gateway.ClientOption
import kr.jadekim.protobuf.grpc.gateway.GrpcGatewayServiceFactory
import kr.jadekim.protobuf.grpc.gateway.ktor.BODY_EXCLUDE_FIELDS
import pob.builder.v1.Msg
import pob.builder.v1.MsgAuctionBid
import pob.builder.v1.MsgAuctionBidResponse
import pob.builder.v1.MsgUpdateParams
import pob.builder.v1.MsgUpdateParamsResponse

object MsgGrpcGateway : GrpcGatewayServiceFactory<Msg, MsgGrpcGateway.Client> {

    open class Client(private val http: HttpClient) : Msg {

        @Suppress("JavaDefaultMethodsNotOverriddenByDelegation")
        override suspend fun auctionBid(
            request: MsgAuctionBid
        ): MsgAuctionBidResponse {
            // The whole request is sent as the body, because this empty list stored under
            // BODY_EXCLUDE_FIELDS names no fields to leave out.
            val bodyExcludedFields = emptyList<String>()

            return http.post {
                url {
                    path("/pob/builder/v1/bid")
                }
                setBody(request)
                attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
            }.body<MsgAuctionBidResponse>()
        }

        /**
         * At the ERROR deprecation level, Kotlin calls to this method fail to compile, and any
         * call that still reaches it gets NotImplementedError.
         */
        @Deprecated(
            message = "Not supported method (PATTERN_NOT_SET)",
            level = DeprecationLevel.ERROR
        )
        @Suppress("JavaDefaultMethodsNotOverriddenByDelegation")
        override suspend fun updateParams(
            request: MsgUpdateParams
        ): MsgUpdateParamsResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }
    }

    override fun createClient(option: ClientOption): MsgGrpcGateway.Client {
        return MsgGrpcGateway.Client(option.httpClient)
    }

}
