// Stand-in for the outside runtime kr.jadekim.protobuf (REST gateway client factory), which can't
// be had here: written from what the generated bindings use.
package kr.jadekim.protobuf.grpc.gateway

import io.ktor.client.HttpClient
import kr.jadekim.protobuf.type.ProtobufService

/** The HTTP client a gateway client sends through; its own configuration gives the base URL. */
class ClientOption(
    val httpClient: HttpClient,
)

interface GrpcGatewayServiceFactory<S : ProtobufService, C : S> {
    fun createClient(option: ClientOption): C
}
