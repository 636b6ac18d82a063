/*
 * Connects the token factory Query service's four unary methods to gRPC on the JVM, translating
 * between the generated protobuf classes and the Kotlin message types in both directions. The
 * object reads the method descriptors once from the generated QueryGrpc class, and both Server and
 * Client use them. On the server side, bindService wraps each handler so that an incoming protobuf
 * request is converted, handled and converted back. On the client side, each call converts the
 * Kotlin request to protobuf, sends it through ClientCalls.unaryRpc on the option's channel and
 * call options, and converts the reply back.
 */
package osmosis.tokenfactory.v1beta1.grpc.jvm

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
import osmosis.tokenfactory.v1beta1.Query
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequestConverter
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponseConverter
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequestConverter
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponseConverter
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequestConverter
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponseConverter
import osmosis.tokenfactory.v1beta1.QueryGrpc
import osmosis.tokenfactory.v1beta1.QueryOuterClass
import osmosis.tokenfactory.v1beta1.QueryParamsRequest
import osmosis.tokenfactory.v1beta1.QueryParamsRequestConverter
import osmosis.tokenfactory.v1beta1.QueryParamsResponse
import osmosis.tokenfactory.v1beta1.QueryParamsResponseConverter

object QueryGrpcJvm {
  /**
   * The !! makes a null from the generated getter throw NullPointerException when QueryGrpcJvm is
   * first initialized, so the failure happens then and not during a later call.
   */
  val descriptor: ServiceDescriptor = QueryGrpc.getServiceDescriptor()!!
  /**
   * The type parameters are the protobuf classes, not the Kotlin types, so every use of this
   * descriptor must pass through the matching Params converters.
   */
  val paramsDescriptor: MethodDescriptor<QueryOuterClass.QueryParamsRequest, QueryOuterClass.QueryParamsResponse> = QueryGrpc.getParamsMethod()!!

  val denomAuthorityMetadataDescriptor: MethodDescriptor<QueryOuterClass.QueryDenomAuthorityMetadataRequest, QueryOuterClass.QueryDenomAuthorityMetadataResponse> = QueryGrpc.getDenomAuthorityMetadataMethod()!!

  val denomsFromCreatorDescriptor: MethodDescriptor<QueryOuterClass.QueryDenomsFromCreatorRequest, QueryOuterClass.QueryDenomsFromCreatorResponse> = QueryGrpc.getDenomsFromCreatorMethod()!!

  val beforeSendHookAddressDescriptor: MethodDescriptor<QueryOuterClass.QueryBeforeSendHookAddressRequest, QueryOuterClass.QueryBeforeSendHookAddressResponse> = QueryGrpc.getBeforeSendHookAddressMethod()!!

  /**
   * The constructor's context reaches AbstractCoroutineServerImpl and is read back as this.context
   * in bindService, so every handler coroutine runs in it.
   */
  abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) : AbstractCoroutineServerImpl(coroutineContext),
      Query {

    /**
     * A subclass overrides only the handlers it serves. Any handler left alone throws this
     * StatusException, and grpc-kotlin sends the UNIMPLEMENTED status and description to the
     * caller. For example, a server that overrides only params still answers denomsFromCreator
     * calls with UNIMPLEMENTED.
     */
    override suspend fun params(request: QueryParamsRequest): QueryParamsResponse = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Query.Params is unimplemented"))

    override
        suspend fun denomAuthorityMetadata(request: QueryDenomAuthorityMetadataRequest): QueryDenomAuthorityMetadataResponse
        = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Query.DenomAuthorityMetadata is unimplemented"))

    override
        suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest): QueryDenomsFromCreatorResponse
        = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Query.DenomsFromCreator is unimplemented"))

    override
        suspend fun beforeSendHookAddress(request: QueryBeforeSendHookAddressRequest): QueryBeforeSendHookAddressResponse
        = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Query.BeforeSendHookAddress is unimplemented"))

    /**
     * gRPC's builder checks the added methods against the service descriptor when build() runs.
     * Dropping one addMethod, or adding a method from another service, therefore throws there and
     * not at call time. Each lambda converts in the order protobuf to Kotlin, then the handler,
     * then Kotlin back to protobuf.
     */
    override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(descriptor)
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = paramsDescriptor,
      implementation = { request: osmosis.tokenfactory.v1beta1.QueryOuterClass.QueryParamsRequest ->
        QueryParamsResponseConverter.convert(params(QueryParamsRequestConverter.convert(request)))
      }
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = denomAuthorityMetadataDescriptor,
      implementation = { request: osmosis.tokenfactory.v1beta1.QueryOuterClass.QueryDenomAuthorityMetadataRequest ->
        QueryDenomAuthorityMetadataResponseConverter.convert(denomAuthorityMetadata(QueryDenomAuthorityMetadataRequestConverter.convert(request)))
      }
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = denomsFromCreatorDescriptor,
      implementation = { request: osmosis.tokenfactory.v1beta1.QueryOuterClass.QueryDenomsFromCreatorRequest ->
        QueryDenomsFromCreatorResponseConverter.convert(denomsFromCreator(QueryDenomsFromCreatorRequestConverter.convert(request)))
      }
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = beforeSendHookAddressDescriptor,
      implementation = { request: osmosis.tokenfactory.v1beta1.QueryOuterClass.QueryBeforeSendHookAddressRequest ->
        QueryBeforeSendHookAddressResponseConverter.convert(beforeSendHookAddress(QueryBeforeSendHookAddressRequestConverter.convert(request)))
      }
    )).build()
  }

  /**
   * Every call reads channel and callOptions from option directly, not from the stub base class,
   * so the ClientOption given here decides where each request goes and with which options.
   */
  open class Client(private val option: ClientOption) : AbstractCoroutineStub<osmosis.tokenfactory.v1beta1.grpc.QueryGrpc.Client>(
      channel=option.channel,
      callOptions=option.callOptions
  ), Query {
    /**
     * AbstractCoroutineStub calls this to make a copy with a changed channel or call options. The
     * copy is the QueryGrpc.Client class from the grpc package, built on a new ClientOption, not
     * another instance of this class.
     */
    override fun build(channel: Channel, callOptions: CallOptions): osmosis.tokenfactory.v1beta1.grpc.QueryGrpc.Client =
        osmosis.tokenfactory.v1beta1.grpc.QueryGrpc.Client(ClientOption(channel,
        callOptions))

    /**
     * Fulfils the Query interface by sending an empty Metadata, so the request carries no extra
     * headers.
     */
    override suspend fun params(request: QueryParamsRequest): QueryParamsResponse = params(request,
        Metadata())

    /**
     * Callers who need headers pass them here. unaryRpc suspends until the single reply arrives,
     * and a non-OK status reaches the caller as a StatusException before any conversion runs.
     */
    suspend fun params(request: QueryParamsRequest, metadata: Metadata): QueryParamsResponse {
      val response = ClientCalls.unaryRpc(option.channel, QueryGrpcJvm.paramsDescriptor,
          QueryParamsRequestConverter.convert(request), option.callOptions, metadata)
      return QueryParamsResponseConverter.convert(response)
    }

    override
        /**
         * Like params, this sends an empty Metadata.
         */
        suspend fun denomAuthorityMetadata(request: QueryDenomAuthorityMetadataRequest): QueryDenomAuthorityMetadataResponse
        = denomAuthorityMetadata(request, Metadata())

    suspend fun denomAuthorityMetadata(request: QueryDenomAuthorityMetadataRequest,
        metadata: Metadata): QueryDenomAuthorityMetadataResponse {
      // The descriptor, converters and option fields here must all belong to
      // DenomAuthorityMetadata. A descriptor from another method would serialize this request
      // under the wrong method name.
      val response = ClientCalls.unaryRpc(option.channel, QueryGrpcJvm.denomAuthorityMetadataDescriptor,
          QueryDenomAuthorityMetadataRequestConverter.convert(request), option.callOptions, metadata)
      return QueryDenomAuthorityMetadataResponseConverter.convert(response)
    }

    override
        /**
         * Sends an empty Metadata and defers to the two-argument overload below.
         */
        suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest): QueryDenomsFromCreatorResponse
        = denomsFromCreator(request, Metadata())

    suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest, metadata: Metadata):
        QueryDenomsFromCreatorResponse {
      // This follows the same convert, call, convert order as the other client methods.
      val response = ClientCalls.unaryRpc(option.channel, QueryGrpcJvm.denomsFromCreatorDescriptor,
          QueryDenomsFromCreatorRequestConverter.convert(request), option.callOptions, metadata)
      return QueryDenomsFromCreatorResponseConverter.convert(response)
    }

    override
        /**
         * Sends an empty Metadata and defers to the two-argument overload below.
         */
        suspend fun beforeSendHookAddress(request: QueryBeforeSendHookAddressRequest): QueryBeforeSendHookAddressResponse
        = beforeSendHookAddress(request, Metadata())

    suspend fun beforeSendHookAddress(request: QueryBeforeSendHookAddressRequest, metadata: Metadata):
        QueryBeforeSendHookAddressResponse {
      // The response converter runs only after unaryRpc returns normally, so a failed call never
      // produces a partial Kotlin response.
      val response = ClientCalls.unaryRpc(option.channel, QueryGrpcJvm.beforeSendHookAddressDescriptor,
          QueryBeforeSendHookAddressRequestConverter.convert(request), option.callOptions, metadata)
      return QueryBeforeSendHookAddressResponseConverter.convert(response)
    }
  }
}
