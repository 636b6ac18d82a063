/*
 * Binds the tokenfactory Msg service to its JVM gRPC stubs: createClient returns a Client built
 * from the given ClientOption, and Server is subclassed to answer Msg calls.
 */
package osmosis.tokenfactory.v1beta1.grpc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.GrpcServiceFactory
import osmosis.tokenfactory.v1beta1.Msg
import osmosis.tokenfactory.v1beta1.grpc.jvm.MsgGrpcJvm

object MsgGrpc : GrpcServiceFactory<Msg, MsgGrpc.Client> {

    open class Client(option: ClientOption) : MsgGrpcJvm.Client(option), Msg

    override fun createClient(option: ClientOption): MsgGrpc.Client = Client(option)

    /**
     * A server built without a context argument runs with EmptyCoroutineContext.
     */
    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) : MsgGrpcJvm.Server(coroutineContext),
        Msg

}
