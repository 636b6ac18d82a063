/*
 * Exposes the token factory Query service over REST by mapping each call to an HTTP GET on a
 * gateway route. The factory object builds a Client from the HttpClient in a ClientOption. Each
 * Client method builds the route path, tags the request with the names of fields already placed in
 * that path, and decodes the reply into the matching response type. Apart from that HttpClient, no
 * state is shared between calls.
 */
package osmosis.tokenfactory.v1beta1.grpc.gateway

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.encodeURLPathPart
import io.ktor.http.encodedPath
import io.ktor.http.path

import kr.jadekim.protobuf.grpc.gateway.ClientOption
import kr.jadekim.protobuf.grpc.gateway.GrpcGatewayServiceFactory
import kr.jadekim.protobuf.grpc.gateway.ktor.BODY_EXCLUDE_FIELDS

import osmosis.tokenfactory.v1beta1.Query
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse
import osmosis.tokenfactory.v1beta1.QueryParamsRequest
import osmosis.tokenfactory.v1beta1.QueryParamsResponse

object QueryGrpcGateway : GrpcGatewayServiceFactory<Query, QueryGrpcGateway.Client> {

    /**
     * Only httpClient is taken from the option; the routes below set just the path, so host and
     * scheme are left to that client.
     */
    override fun createClient(option: ClientOption): Client = Client(http = option.httpClient)

    open class Client(
        private val http: HttpClient,
    ) : Query {

        override suspend fun params(request: QueryParamsRequest): QueryParamsResponse {
            // Params has no path parameters, so the excluded-field list is empty and the request's
            // fields are never read.
            var bodyExcludedFields = listOf<String>()

            val response = http.get {
                this.url {
                    this.path(
                        "/osmosis/tokenfactory/v1beta1/params",
                    )
                }
                // Stores the names of request fields already sent in the URL under the
                // BODY_EXCLUDE_FIELDS key, for whichever client component reads that attribute.
                this.attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
            }

            // body() converts the reply into the declared return type, here QueryParamsResponse.
            return response.body()
        }

        override suspend fun denomAuthorityMetadata(request: QueryDenomAuthorityMetadataRequest): QueryDenomAuthorityMetadataResponse {
            var bodyExcludedFields = listOf("denom")

            val response = http.get {
                this.url {
                    // The denom is percent-encoded before it is spliced into encodedPath, so a
                    // denom such as factory/addr/sub stays one segment: factory%2Faddr%2Fsub.
                    this.encodedPath =
                        "/osmosis/tokenfactory/v1beta1/denoms/${request.denom.encodeURLPathPart()}/authority_metadata"
                }
                this.attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
            }

            return response.body()
        }

        override suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest): QueryDenomsFromCreatorResponse {
            var bodyExcludedFields = listOf("creator")

            val response = http.get {
                this.url {
                    // Here the creator is interpolated into a string passed to path() rather than
                    // pre-encoded into encodedPath as in the denom routes.
                    this.path(
                        "/osmosis/tokenfactory/v1beta1/denoms_from_creator/${request.creator}",
                    )
                }
                this.attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
            }

            return response.body()
        }

        override suspend fun beforeSendHookAddress(request: QueryBeforeSendHookAddressRequest): QueryBeforeSendHookAddressResponse {
            var bodyExcludedFields = listOf("denom")

            val response = http.get {
                this.url {
                    // Builds the path the same way as denomAuthorityMetadata; only the final
                    // segment differs.
                    this.encodedPath =
                        "/osmosis/tokenfactory/v1beta1/denoms/${request.denom.encodeURLPathPart()}/before_send_hook"
                }
                this.attributes.put(BODY_EXCLUDE_FIELDS, bodyExcludedFields)
            }

            return response.body()
        }
    }
}
