/*
 * Exposes the Msg service through a GrpcServiceFactory: createClient wraps a ClientOption in a
 * Client, and both Client and Server inherit from the MsgGrpcJvm types while being typed as Msg.
 */
package juno.feeshare.v1.grpc

import juno.feeshare.v1.Msg
import juno.feeshare.v1.grpc.jvm.MsgGrpcJvm
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.GrpcServiceFactory

object MsgGrpc : GrpcServiceFactory<Msg, MsgGrpc.Client> {

    override fun createClient(option: ClientOption): Client {
        return Client(option)
    }

    open class Client(option: ClientOption) : MsgGrpcJvm.Client(option), Msg
    /**
     * Abstract, so a service is provided by subclassing it; with no argument its coroutine context
     * is EmptyCoroutineContext.
     */
    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) :
        MsgGrpcJvm.Server(coroutineContext), Msg
}
