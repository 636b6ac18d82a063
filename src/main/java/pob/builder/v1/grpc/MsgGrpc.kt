/*
 * Binds the Msg service to the JVM gRPC bases: a service extends Server and implements the Msg
 * methods, and createClient builds a Client from a ClientOption.
 */
package pob.builder.v1.grpc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.GrpcServiceFactory
import pob.builder.v1.Msg
import pob.builder.v1.grpc.jvm.MsgGrpcJvm

object MsgGrpc : GrpcServiceFactory<Msg, MsgGrpc.Client> {

    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) : MsgGrpcJvm.Server(coroutineContext), Msg

    open class Client(option: ClientOption) : Msg,
        MsgGrpcJvm.Client(option)

    /**
     * Each call returns a new Client built from the given option.
     */
    override fun createClient(option: ClientOption): MsgGrpc.Client {
        return MsgGrpc.Client(option)
    }

}
