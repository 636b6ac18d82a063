/*
 * Binds the tokenfactory Query service to its JVM gRPC stubs: createClient returns a Client built
 * from the given ClientOption, and Server is subclassed to answer Query calls.
 */
package osmosis.tokenfactory.v1beta1.grpc

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.GrpcServiceFactory
import osmosis.tokenfactory.v1beta1.Query
import osmosis.tokenfactory.v1beta1.grpc.jvm.QueryGrpcJvm

object QueryGrpc : GrpcServiceFactory<Query, QueryGrpc.Client> {

    open class Client(option: ClientOption) : QueryGrpcJvm.Client(option), Query

    /**
     * Each call constructs a new Client rather than reusing one.
     */
    override fun createClient(option: ClientOption): QueryGrpc.Client = Client(option)

    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) : QueryGrpcJvm.Server(coroutineContext),
        Query

}
