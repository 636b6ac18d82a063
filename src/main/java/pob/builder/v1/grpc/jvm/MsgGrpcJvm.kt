/*
 * Connects the Msg service's Kotlin request and response types to the Tx message types that gRPC
 * carries, for both server and client. Every unary call follows the same path: convert the Kotlin
 * request with its converter, run the call, then convert the result back. The object holds the
 * service and method descriptors that both sides share. Server registers handlers under these
 * descriptors, and Client sends calls over the channel and call options taken from its
 * ClientOption.
 */
package pob.builder.v1.grpc.jvm

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.ServiceDescriptor
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kr.jadekim.protobuf.grpc.ClientOption
import pob.builder.v1.Msg
import pob.builder.v1.MsgAuctionBid
import pob.builder.v1.MsgAuctionBidConverter
import pob.builder.v1.MsgAuctionBidResponse
import pob.builder.v1.MsgAuctionBidResponseConverter
import pob.builder.v1.MsgGrpc
import pob.builder.v1.MsgUpdateParams
import pob.builder.v1.MsgUpdateParamsConverter
import pob.builder.v1.MsgUpdateParamsResponse
import pob.builder.v1.MsgUpdateParamsResponseConverter
import pob.builder.v1.Tx

@Suppress("NOTHING_TO_INLINE")
object MsgGrpcJvm {

    /**
     * The !! makes the first access to this object fail with a NullPointerException if MsgGrpc
     * returns a null descriptor.
     */
    val descriptor: ServiceDescriptor = MsgGrpc.getServiceDescriptor()!!
            /**
             * Typed on the Tx wire messages rather than the Kotlin types, so every use must pass
             * through a converter.
             */
            val auctionBidDescriptor: MethodDescriptor<Tx.MsgAuctionBid, Tx.MsgAuctionBidResponse> = MsgGrpc.getAuctionBidMethod()!!
            val updateParamsDescriptor: MethodDescriptor<Tx.MsgUpdateParams, Tx.MsgUpdateParamsResponse> = MsgGrpc.getUpdateParamsMethod()!!

    /**
     * Subclasses override the service methods they support; bindService passes this constructor's
     * coroutine context to every handler as context.
     */
    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) : AbstractCoroutineServerImpl(coroutineContext), Msg {

        
        /**
         * Methods that are not overridden throw this status, so the caller receives UNIMPLEMENTED
         * naming the full method.
         */
        override suspend fun auctionBid(request: MsgAuctionBid): MsgAuctionBidResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pob.builder.v1.Msg.AuctionBid is unimplemented"))
        override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pob.builder.v1.Msg.UpdateParams is unimplemented"))

        /**
         * Both handlers are registered under the shared service descriptor. Each converts the Tx
         * request to the Kotlin type, awaits the overridable method, and converts its response
         * back to Tx.
         */
        override fun bindService(): ServerServiceDefinition = ServerServiceDefinition
          .builder(MsgGrpcJvm.descriptor)

          
          .addMethod(ServerCalls.unaryServerMethodDefinition(
            context,
            MsgGrpcJvm.auctionBidDescriptor
        ) { request: Tx.MsgAuctionBid ->
            request
                    .let { MsgAuctionBidConverter.convert(it) }
                    .let { auctionBid(it) }
                    .let { MsgAuctionBidResponseConverter.convert(it) }
        })
          .addMethod(ServerCalls.unaryServerMethodDefinition(
            context,
            MsgGrpcJvm.updateParamsDescriptor
        ) { request: Tx.MsgUpdateParams ->
            request
                    .let { MsgUpdateParamsConverter.convert(it) }
                    .let { updateParams(it) }
                    .let { MsgUpdateParamsResponseConverter.convert(it) }
        }).build()
    }

open class Client(private val option: ClientOption) : AbstractCoroutineStub<pob.builder.v1.grpc.MsgGrpc.Client>(option.channel, option.callOptions), Msg {
        /**
         * The stub calls this to make a copy with a changed channel or call options. The copy is a
         * pob.builder.v1.grpc.MsgGrpc.Client that wraps them in a new ClientOption.
         */
        override fun build(channel: Channel,callOptions: CallOptions) = pob.builder.v1.grpc.MsgGrpc.Client(ClientOption(channel,callOptions))
            
        
        /**
         * Sends an empty Metadata, so the call carries no extra headers.
         */
        override suspend fun auctionBid(request: MsgAuctionBid): MsgAuctionBidResponse = auctionBid(request,Metadata())
        /**
         * The call is sent on the channel and call options held in option. unaryRpc suspends until
         * the single response arrives.
         */
        suspend fun auctionBid(request: MsgAuctionBid, metadata: Metadata): MsgAuctionBidResponse = request
                    .let { MsgAuctionBidConverter.convert(it) }
                    .let { ClientCalls.unaryRpc(option.channel, MsgGrpcJvm.auctionBidDescriptor, it,option.callOptions, metadata) }
                    .let { MsgAuctionBidResponseConverter.convert(it) }
        override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse = updateParams(request,Metadata())
        /**
         * Follows the same convert, call and convert path as auctionBid, using the updateParams
         * descriptor.
         */
        suspend fun updateParams(request: MsgUpdateParams, metadata: Metadata): MsgUpdateParamsResponse = request
                    .let { MsgUpdateParamsConverter.convert(it) }
                    .let { ClientCalls.unaryRpc(option.channel, MsgGrpcJvm.updateParamsDescriptor, it,option.callOptions, metadata) }
                    .let { MsgUpdateParamsResponseConverter.convert(it) }
}
}
