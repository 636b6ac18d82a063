// Stand-in for the outside runtime kr.jadekim.protobuf (gRPC client factory), which can't be had
// here: written from what the generated bindings use.
package kr.jadekim.protobuf.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import kr.jadekim.protobuf.type.ProtobufService

/** The channel and call options a gRPC client sends through. */
class ClientOption(
    val channel: Channel,
    val callOptions: CallOptions = CallOptions.DEFAULT,
)

interface GrpcServiceFactory<S : ProtobufService, C : S> {
    fun createClient(option: ClientOption): C
}
