/*
 * Exposes the Query service through a GrpcServiceFactory: createClient wraps a ClientOption in a
 * Client, and both Client and Server inherit from the QueryGrpcJvm types while being typed as
 * Query.
 */
package juno.feeshare.v1.grpc

import juno.feeshare.v1.Query
import juno.feeshare.v1.grpc.jvm.QueryGrpcJvm
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.GrpcServiceFactory

object QueryGrpc : GrpcServiceFactory<Query, QueryGrpc.Client> {

    override fun createClient(option: ClientOption): Client {
        return Client(option)
    }

    open class Client(option: ClientOption) : QueryGrpcJvm.Client(option), Query
    /**
     * Abstract, so query handling is provided by subclassing it; with no argument its coroutine
     * context is EmptyCoroutineContext.
     */
    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) :
        QueryGrpcJvm.Server(coroutineContext), Query
}
