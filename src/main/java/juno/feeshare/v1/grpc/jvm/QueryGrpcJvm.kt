/*
 * Bridges the feeshare Query gRPC service between the Java protobuf classes sent on the wire and
 * the Kotlin request and response types that implementations see. Server is subclassed to answer
 * calls. Its bindService builds a service definition with five unary handlers; each converts the
 * incoming protobuf message, calls the matching suspend method and converts the result back.
 * Client goes the other way: it converts the Kotlin request to protobuf, sends it over the channel
 * from its ClientOption with that option's call options, and converts the reply. Both sides use
 * the same method descriptors held in the object, so wire names and marshallers come only from the
 * generated QueryGrpc class.
 */
package juno.feeshare.v1.grpc.jvm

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

import juno.feeshare.v1.Query
import juno.feeshare.v1.QueryDeployerFeeSharesRequest
import juno.feeshare.v1.QueryDeployerFeeSharesRequestConverter
import juno.feeshare.v1.QueryDeployerFeeSharesResponse
import juno.feeshare.v1.QueryDeployerFeeSharesResponseConverter
import juno.feeshare.v1.QueryFeeShareRequest
import juno.feeshare.v1.QueryFeeShareRequestConverter
import juno.feeshare.v1.QueryFeeShareResponse
import juno.feeshare.v1.QueryFeeShareResponseConverter
import juno.feeshare.v1.QueryFeeSharesRequest
import juno.feeshare.v1.QueryFeeSharesRequestConverter
import juno.feeshare.v1.QueryFeeSharesResponse
import juno.feeshare.v1.QueryFeeSharesResponseConverter
import juno.feeshare.v1.QueryGrpc
import juno.feeshare.v1.QueryOuterClass
import juno.feeshare.v1.QueryParamsRequest
import juno.feeshare.v1.QueryParamsRequestConverter
import juno.feeshare.v1.QueryParamsResponse
import juno.feeshare.v1.QueryParamsResponseConverter
import juno.feeshare.v1.QueryWithdrawerFeeSharesRequest
import juno.feeshare.v1.QueryWithdrawerFeeSharesRequestConverter
import juno.feeshare.v1.QueryWithdrawerFeeSharesResponse
import juno.feeshare.v1.QueryWithdrawerFeeSharesResponseConverter

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kr.jadekim.protobuf.grpc.ClientOption

/**
 * Holds the shared service and method descriptors. Its vals are set when the object is first used,
 * which happens at the latest when bindService or a client call reads them.
 */
public object QueryGrpcJvm {
    
    /**
     * Subclasses override only the methods they serve; any method left alone answers the caller
     * with UNIMPLEMENTED status. The context, empty by default, is the coroutine context in which
     * the handlers registered by bindService run.
     */
    public abstract class Server(context: CoroutineContext = EmptyCoroutineContext): AbstractCoroutineServerImpl(context), Query {
        
        /**
         * Throwing StatusException makes the gRPC runtime report this exact status and description
         * to the remote caller instead of an unknown error. The four defaults below behave the
         * same way.
         */
        public override suspend fun feeShares(request: QueryFeeSharesRequest): QueryFeeSharesResponse {
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method juno.feeshare.v1.Query.FeeShares is unimplemented"))
        }
        
        public override suspend fun feeShare(request: QueryFeeShareRequest): QueryFeeShareResponse {
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method juno.feeshare.v1.Query.FeeShare is unimplemented"))
        }
        
        public override suspend fun params(request: QueryParamsRequest): QueryParamsResponse {
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method juno.feeshare.v1.Query.Params is unimplemented"))
        }
        
        public override suspend fun deployerFeeShares(request: QueryDeployerFeeSharesRequest): QueryDeployerFeeSharesResponse {
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method juno.feeshare.v1.Query.DeployerFeeShares is unimplemented"))
        }
        
        public override suspend fun withdrawerFeeShares(request: QueryWithdrawerFeeSharesRequest): QueryWithdrawerFeeSharesResponse {
            throw StatusException(Status.UNIMPLEMENTED.withDescription("Method juno.feeshare.v1.Query.WithdrawerFeeShares is unimplemented"))
        }
        
        /**
         * Each handler is bound to its descriptor, so the converter receives that descriptor's
         * request type. For example, a FeeShares call arrives as
         * QueryOuterClass.QueryFeeSharesRequest and becomes QueryFeeSharesRequest. It then goes
         * through the overridden feeShares, and the QueryFeeSharesResponse is converted back
         * before gRPC serializes it. Calls go through this, so subclass overrides are used. An
         * exception thrown by an override ends only that call with an error status.
         */
        public override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(QueryGrpcJvm.descriptor)
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = QueryGrpcJvm.feeSharesDescriptor) { request -> QueryFeeSharesResponseConverter.convert(this.feeShares(QueryFeeSharesRequestConverter.convert(request))) })
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = QueryGrpcJvm.feeShareDescriptor) { request -> QueryFeeShareResponseConverter.convert(this.feeShare(QueryFeeShareRequestConverter.convert(request))) })
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = QueryGrpcJvm.paramsDescriptor) { request -> QueryParamsResponseConverter.convert(this.params(QueryParamsRequestConverter.convert(request))) })
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = QueryGrpcJvm.deployerFeeSharesDescriptor) { request -> QueryDeployerFeeSharesResponseConverter.convert(this.deployerFeeShares(QueryDeployerFeeSharesRequestConverter.convert(request))) })
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = QueryGrpcJvm.withdrawerFeeSharesDescriptor) { request -> QueryWithdrawerFeeSharesResponseConverter.convert(this.withdrawerFeeShares(QueryWithdrawerFeeSharesRequestConverter.convert(request))) }).build()
    }
    
    /**
     * Implements Query, so code written against that interface can call the remote service. The
     * option supplies both the channel and the call options, which are also handed to the stub
     * base.
     */
    public open class Client(private val option: ClientOption): AbstractCoroutineStub<juno.feeshare.v1.grpc.QueryGrpc.Client>(channel = option.channel, callOptions = option.callOptions), Query {
        
        /**
         * The stub base calls build when it derives a copy with changed call options, such as an
         * added deadline. Here it wraps the given channel and options in a fresh ClientOption and
         * returns a QueryGrpc.Client.
         */
        protected override fun build(channel: Channel, callOptions: CallOptions): juno.feeshare.v1.grpc.QueryGrpc.Client = juno.feeshare.v1.grpc.QueryGrpc.Client(ClientOption(channel, callOptions))
        
        /**
         * The interface form sends no extra headers and passes an empty Metadata to the overload
         * below. The other four interface methods follow the same pattern.
         */
        public override suspend fun feeShares(request: QueryFeeSharesRequest): QueryFeeSharesResponse = this.feeShares(request, Metadata())
        
        /**
         * Takes the channel and call options from option and suspends until the single reply
         * arrives. A non-OK status surfaces from unaryRpc as an exception, so the response
         * converter runs only on success.
         */
        public suspend fun feeShares(request: QueryFeeSharesRequest, metadata: Metadata): QueryFeeSharesResponse = QueryFeeSharesResponseConverter.convert(ClientCalls.unaryRpc(channel = option.channel, method = QueryGrpcJvm.feeSharesDescriptor, request = QueryFeeSharesRequestConverter.convert(request), callOptions = option.callOptions, headers = metadata))
        
        public override suspend fun feeShare(request: QueryFeeShareRequest): QueryFeeShareResponse = this.feeShare(request, Metadata())
        
        public suspend fun feeShare(request: QueryFeeShareRequest, metadata: Metadata): QueryFeeShareResponse = QueryFeeShareResponseConverter.convert(ClientCalls.unaryRpc(channel = option.channel, method = QueryGrpcJvm.feeShareDescriptor, request = QueryFeeShareRequestConverter.convert(request), callOptions = option.callOptions, headers = metadata))
        
        public override suspend fun params(request: QueryParamsRequest): QueryParamsResponse = this.params(request, Metadata())
        
        /**
         * Params takes the same path; the metadata argument lets a caller attach headers to this
         * one call without changing the shared call options.
         */
        public suspend fun params(request: QueryParamsRequest, metadata: Metadata): QueryParamsResponse = QueryParamsResponseConverter.convert(ClientCalls.unaryRpc(channel = option.channel, method = QueryGrpcJvm.paramsDescriptor, request = QueryParamsRequestConverter.convert(request), callOptions = option.callOptions, headers = metadata))
        
        public override suspend fun deployerFeeShares(request: QueryDeployerFeeSharesRequest): QueryDeployerFeeSharesResponse = this.deployerFeeShares(request, Metadata())
        
        public suspend fun deployerFeeShares(request: QueryDeployerFeeSharesRequest, metadata: Metadata): QueryDeployerFeeSharesResponse = QueryDeployerFeeSharesResponseConverter.convert(ClientCalls.unaryRpc(channel = option.channel, method = QueryGrpcJvm.deployerFeeSharesDescriptor, request = QueryDeployerFeeSharesRequestConverter.convert(request), callOptions = option.callOptions, headers = metadata))
        
        public override suspend fun withdrawerFeeShares(request: QueryWithdrawerFeeSharesRequest): QueryWithdrawerFeeSharesResponse = this.withdrawerFeeShares(request, Metadata())
        
        public suspend fun withdrawerFeeShares(request: QueryWithdrawerFeeSharesRequest, metadata: Metadata): QueryWithdrawerFeeSharesResponse = QueryWithdrawerFeeSharesResponseConverter.convert(ClientCalls.unaryRpc(channel = option.channel, method = QueryGrpcJvm.withdrawerFeeSharesDescriptor, request = QueryWithdrawerFeeSharesRequestConverter.convert(request), callOptions = option.callOptions, headers = metadata))
    }
    
    /**
     * Service descriptor from the generated Java QueryGrpc. bindService passes it to the builder,
     * which names the service and checks at build time that every added method belongs to it.
     */
    public val descriptor: ServiceDescriptor = QueryGrpc.getServiceDescriptor()
        @JvmName(name = "getDescriptor")
        get
    
    /**
     * Used by both the FeeShares server handler and the client call. Its generic types are the
     * protobuf classes, which is why converters sit on both sides. Each of the other four
     * descriptors pairs the same way with its method.
     */
    public val feeSharesDescriptor: MethodDescriptor<QueryOuterClass.QueryFeeSharesRequest, QueryOuterClass.QueryFeeSharesResponse> = QueryGrpc.getFeeSharesMethod()
        @JvmName(name = "getFeeSharesDescriptor")
        get
    
    public val feeShareDescriptor: MethodDescriptor<QueryOuterClass.QueryFeeShareRequest, QueryOuterClass.QueryFeeShareResponse> = QueryGrpc.getFeeShareMethod()
        @JvmName(name = "getFeeShareDescriptor")
        get
    
    public val paramsDescriptor: MethodDescriptor<QueryOuterClass.QueryParamsRequest, QueryOuterClass.QueryParamsResponse> = QueryGrpc.getParamsMethod()
        @JvmName(name = "getParamsDescriptor")
        get
    
    public val deployerFeeSharesDescriptor: MethodDescriptor<QueryOuterClass.QueryDeployerFeeSharesRequest, QueryOuterClass.QueryDeployerFeeSharesResponse> = QueryGrpc.getDeployerFeeSharesMethod()
        @JvmName(name = "getDeployerFeeSharesDescriptor")
        get
    
    /**
     * Like the descriptors above, it is read from QueryGrpc once when the object initializes and
     * reused by every call afterwards.
     */
    public val withdrawerFeeSharesDescriptor: MethodDescriptor<QueryOuterClass.QueryWithdrawerFeeSharesRequest, QueryOuterClass.QueryWithdrawerFeeSharesResponse> = QueryGrpc.getWithdrawerFeeSharesMethod()
        @JvmName(name = "getWithdrawerFeeSharesDescriptor")
        get
}
