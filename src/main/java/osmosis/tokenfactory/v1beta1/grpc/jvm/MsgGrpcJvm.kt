/*
 * Bridges the osmosis tokenfactory Msg service to gRPC on the JVM using Kotlin coroutines, in both
 * the server and client directions. The object caches the service descriptor and one method
 * descriptor per RPC from MsgGrpc, and both nested classes dispatch through those cached
 * descriptors. On the server side, each incoming Tx.* protobuf request is converted to its Kotlin
 * message type and passed to a suspend handler; the handler's result is then converted back to the
 * Tx.* response. The client does the reverse: it converts the Kotlin request to the Tx.* form,
 * makes a unary call over the configured channel, and converts the reply back, so a field a
 * converter drops is lost on that leg.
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
import osmosis.tokenfactory.v1beta1.Msg
import osmosis.tokenfactory.v1beta1.MsgBurn
import osmosis.tokenfactory.v1beta1.MsgBurnConverter
import osmosis.tokenfactory.v1beta1.MsgBurnResponse
import osmosis.tokenfactory.v1beta1.MsgBurnResponseConverter
import osmosis.tokenfactory.v1beta1.MsgChangeAdmin
import osmosis.tokenfactory.v1beta1.MsgChangeAdminConverter
import osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse
import osmosis.tokenfactory.v1beta1.MsgChangeAdminResponseConverter
import osmosis.tokenfactory.v1beta1.MsgCreateDenom
import osmosis.tokenfactory.v1beta1.MsgCreateDenomConverter
import osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse
import osmosis.tokenfactory.v1beta1.MsgCreateDenomResponseConverter
import osmosis.tokenfactory.v1beta1.MsgForceTransfer
import osmosis.tokenfactory.v1beta1.MsgForceTransferConverter
import osmosis.tokenfactory.v1beta1.MsgForceTransferResponse
import osmosis.tokenfactory.v1beta1.MsgForceTransferResponseConverter
import osmosis.tokenfactory.v1beta1.MsgGrpc
import osmosis.tokenfactory.v1beta1.MsgMint
import osmosis.tokenfactory.v1beta1.MsgMintConverter
import osmosis.tokenfactory.v1beta1.MsgMintResponse
import osmosis.tokenfactory.v1beta1.MsgMintResponseConverter
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookConverter
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponseConverter
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataConverter
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponseConverter
import osmosis.tokenfactory.v1beta1.MsgUpdateParams
import osmosis.tokenfactory.v1beta1.MsgUpdateParamsConverter
import osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse
import osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponseConverter
import osmosis.tokenfactory.v1beta1.Tx

/**
 * Holds the values shared by Server and Client. As a Kotlin object it is initialised once, on
 * first access, so all the descriptor lookups below run at that moment.
 */
object MsgGrpcJvm {
    /**
     * The !! makes a null from MsgGrpc fail during object initialisation with a
     * NullPointerException, rather than later at bind or call time. On the JVM, the first accessor
     * sees that failure wrapped in an ExceptionInInitializerError.
     */
    val descriptor: ServiceDescriptor = MsgGrpc.getServiceDescriptor()!!

    /**
     * Each method descriptor is typed on a Tx.* protobuf request and response pair. This is why
     * Server and Client convert to and from the Kotlin message types around every use.
     */
    val updateParamsDescriptor: MethodDescriptor<Tx.MsgUpdateParams, Tx.MsgUpdateParamsResponse> =
        MsgGrpc.getUpdateParamsMethod()!!

    val createDenomDescriptor: MethodDescriptor<Tx.MsgCreateDenom, Tx.MsgCreateDenomResponse> =
        MsgGrpc.getCreateDenomMethod()!!

    val mintDescriptor: MethodDescriptor<Tx.MsgMint, Tx.MsgMintResponse> =
        MsgGrpc.getMintMethod()!!

    val burnDescriptor: MethodDescriptor<Tx.MsgBurn, Tx.MsgBurnResponse> =
        MsgGrpc.getBurnMethod()!!

    val changeAdminDescriptor: MethodDescriptor<Tx.MsgChangeAdmin, Tx.MsgChangeAdminResponse> =
        MsgGrpc.getChangeAdminMethod()!!

    val setDenomMetadataDescriptor: MethodDescriptor<Tx.MsgSetDenomMetadata, Tx.MsgSetDenomMetadataResponse> =
        MsgGrpc.getSetDenomMetadataMethod()!!

    val setBeforeSendHookDescriptor: MethodDescriptor<Tx.MsgSetBeforeSendHook, Tx.MsgSetBeforeSendHookResponse> =
        MsgGrpc.getSetBeforeSendHookMethod()!!

    /**
     * Like the other descriptors, this one has to belong to the service in descriptor, because
     * bindService registers it under that service definition.
     */
    val forceTransferDescriptor: MethodDescriptor<Tx.MsgForceTransfer, Tx.MsgForceTransferResponse> =
        MsgGrpc.getForceTransferMethod()!!

    /**
     * Base class for a service implementation: a subclass overrides the RPCs it supports, and any
     * it leaves alone answer with UNIMPLEMENTED. AbstractCoroutineServerImpl exposes the given
     * coroutineContext as context, which bindService hands to every method definition, so handlers
     * run in that context.
     */
    abstract class Server(coroutineContext: CoroutineContext = EmptyCoroutineContext) :
        AbstractCoroutineServerImpl(coroutineContext), Msg {
        /**
         * The default handler throws a StatusException carrying UNIMPLEMENTED and a description.
         * gRPC returns that status and description to the caller instead of a generic error. The
         * same pattern repeats for every RPC below.
         */
        override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.UpdateParams is unimplemented"))
        override suspend fun createDenom(request: MsgCreateDenom): MsgCreateDenomResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.CreateDenom is unimplemented"))
        override suspend fun mint(request: MsgMint): MsgMintResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.Mint is unimplemented"))
        override suspend fun burn(request: MsgBurn): MsgBurnResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.Burn is unimplemented"))
        override suspend fun changeAdmin(request: MsgChangeAdmin): MsgChangeAdminResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.ChangeAdmin is unimplemented"))
        override suspend fun setDenomMetadata(request: MsgSetDenomMetadata): MsgSetDenomMetadataResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.SetDenomMetadata is unimplemented"))
        override suspend fun setBeforeSendHook(request: MsgSetBeforeSendHook): MsgSetBeforeSendHookResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.SetBeforeSendHook is unimplemented"))
        override suspend fun forceTransfer(request: MsgForceTransfer): MsgForceTransferResponse = throw
                StatusException(Status.UNIMPLEMENTED.withDescription("Method osmosis.tokenfactory.v1beta1.Msg.ForceTransfer is unimplemented"))
        /**
         * Builds the definition a gRPC server registers. Each entry pairs a cached method
         * descriptor with a lambda that converts the Tx.* request, awaits the overridable suspend
         * method, and converts the result with the response converter; virtual dispatch is what
         * makes an override take effect. The builder checks the added methods against descriptor
         * when build runs, so any RPC added to or removed from the service has to be mirrored
         * here. Example: a Mint call arrives as Tx.MsgMint, becomes MsgMint, goes to mint, and its
         * MsgMintResponse returns as Tx.MsgMintResponse.
         */
        override fun bindService(): ServerServiceDefinition =
            ServerServiceDefinition.builder(MsgGrpcJvm.descriptor)
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.updateParamsDescriptor,
                        { request: Tx.MsgUpdateParams ->
                            MsgUpdateParamsResponseConverter.convert(
                                updateParams(MsgUpdateParamsConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.createDenomDescriptor,
                        { request: Tx.MsgCreateDenom ->
                            MsgCreateDenomResponseConverter.convert(
                                createDenom(MsgCreateDenomConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.mintDescriptor,
                        { request: Tx.MsgMint ->
                            MsgMintResponseConverter.convert(
                                mint(MsgMintConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.burnDescriptor,
                        { request: Tx.MsgBurn ->
                            MsgBurnResponseConverter.convert(
                                burn(MsgBurnConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.changeAdminDescriptor,
                        { request: Tx.MsgChangeAdmin ->
                            MsgChangeAdminResponseConverter.convert(
                                changeAdmin(MsgChangeAdminConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.setDenomMetadataDescriptor,
                        { request: Tx.MsgSetDenomMetadata ->
                            MsgSetDenomMetadataResponseConverter.convert(
                                setDenomMetadata(MsgSetDenomMetadataConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.setBeforeSendHookDescriptor,
                        { request: Tx.MsgSetBeforeSendHook ->
                            MsgSetBeforeSendHookResponseConverter.convert(
                                setBeforeSendHook(MsgSetBeforeSendHookConverter.convert(request))
                            )
                        })
                )
                .addMethod(
                    ServerCalls.unaryServerMethodDefinition(
                        context,
                        MsgGrpcJvm.forceTransferDescriptor,
                        { request: Tx.MsgForceTransfer ->
                            MsgForceTransferResponseConverter.convert(
                                forceTransfer(MsgForceTransferConverter.convert(request))
                            )
                        })
                )
                .build()
    }

    /**
     * Coroutine client for the service. Every RPC below reads the channel and call options from
     * option directly. Each RPC comes in two forms: one takes only the request, and the other also
     * takes gRPC Metadata, which is sent as request headers.
     */
    open class Client(private val option: ClientOption) :
        AbstractCoroutineStub<osmosis.tokenfactory.v1beta1.grpc.MsgGrpc.Client>(option.channel, option.callOptions), Msg {
        /**
         * AbstractCoroutineStub calls this when a derived stub is requested, for example one with
         * different call options. It wraps the given channel and call options in a new
         * ClientOption and constructs osmosis.tokenfactory.v1beta1.grpc.MsgGrpc.Client from it.
         */
        override fun build(channel: Channel, callOptions: CallOptions): osmosis.tokenfactory.v1beta1.grpc.MsgGrpc.Client =
            osmosis.tokenfactory.v1beta1.grpc.MsgGrpc.Client(ClientOption(channel, callOptions))

        /**
         * Implements the Msg interface by delegating to the metadata overload with a fresh, empty
         * Metadata, so no extra headers are sent.
         */
        override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse {
            return updateParams(request, Metadata())
        }

        suspend fun updateParams(
            request: MsgUpdateParams,
            metadata: Metadata,
        ): MsgUpdateParamsResponse {
            // unaryRpc suspends until the single response arrives. The request is converted to
            // Tx.MsgUpdateParams beforehand, and the reply is converted back inside let. If the
            // call ends with a non-OK status, grpc-kotlin throws a StatusException here, so the
            // response converter never runs and the exception reaches the caller.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.updateParamsDescriptor,
                MsgUpdateParamsConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgUpdateParamsResponseConverter.convert(it) }
        }

        /**
         * Uses the same empty-Metadata delegation as updateParams. Callers that need headers, such
         * as an authorization entry, use the two-argument form instead.
         */
        override suspend fun createDenom(request: MsgCreateDenom): MsgCreateDenomResponse {
            return createDenom(request, Metadata())
        }

        suspend fun createDenom(
            request: MsgCreateDenom,
            metadata: Metadata,
        ): MsgCreateDenomResponse {
            // Same flow as updateParams but on createDenomDescriptor: convert MsgCreateDenom to
            // the Tx form, await the unary call with option's settings, then convert the Tx reply
            // back.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.createDenomDescriptor,
                MsgCreateDenomConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgCreateDenomResponseConverter.convert(it) }
        }

        /**
         * Entry point through the Msg interface for Mint; it adds no headers of its own.
         */
        override suspend fun mint(request: MsgMint): MsgMintResponse {
            return mint(request, Metadata())
        }

        suspend fun mint(
            request: MsgMint,
            metadata: Metadata,
        ): MsgMintResponse {
            // The Metadata is passed unchanged to unaryRpc alongside option.callOptions. Per-call
            // headers and client-wide settings such as a deadline therefore both apply to each
            // Mint call.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.mintDescriptor,
                MsgMintConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgMintResponseConverter.convert(it) }
        }

        /**
         * Delegates to the Burn overload with empty Metadata, like the other single-argument
         * methods.
         */
        override suspend fun burn(request: MsgBurn): MsgBurnResponse {
            return burn(request, Metadata())
        }

        suspend fun burn(
            request: MsgBurn,
            metadata: Metadata,
        ): MsgBurnResponse {
            // The descriptor's type parameters tie it to Tx.MsgBurn and Tx.MsgBurnResponse. The
            // compiler therefore rejects pairing it with another RPC's converters.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.burnDescriptor,
                MsgBurnConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgBurnResponseConverter.convert(it) }
        }

        /**
         * Single-argument ChangeAdmin call; it forwards to the overload below with no headers.
         */
        override suspend fun changeAdmin(request: MsgChangeAdmin): MsgChangeAdminResponse {
            return changeAdmin(request, Metadata())
        }

        suspend fun changeAdmin(
            request: MsgChangeAdmin,
            metadata: Metadata,
        ): MsgChangeAdminResponse {
            // ChangeAdmin uses the same convert, call, convert sequence. A StatusException from a
            // failed call propagates unchanged.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.changeAdminDescriptor,
                MsgChangeAdminConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgChangeAdminResponseConverter.convert(it) }
        }

        /**
         * Forwards SetDenomMetadata with an empty Metadata.
         */
        override suspend fun setDenomMetadata(request: MsgSetDenomMetadata): MsgSetDenomMetadataResponse {
            return setDenomMetadata(request, Metadata())
        }

        suspend fun setDenomMetadata(
            request: MsgSetDenomMetadata,
            metadata: Metadata,
        ): MsgSetDenomMetadataResponse {
            // Converts the Kotlin request to Tx.MsgSetDenomMetadata, sends it on option.channel,
            // and maps the Tx reply back through its response converter.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.setDenomMetadataDescriptor,
                MsgSetDenomMetadataConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgSetDenomMetadataResponseConverter.convert(it) }
        }

        /**
         * Forwards SetBeforeSendHook with an empty Metadata.
         */
        override suspend fun setBeforeSendHook(request: MsgSetBeforeSendHook): MsgSetBeforeSendHookResponse {
            return setBeforeSendHook(request, Metadata())
        }

        suspend fun setBeforeSendHook(
            request: MsgSetBeforeSendHook,
            metadata: Metadata,
        ): MsgSetBeforeSendHookResponse {
            // Same unary pattern on setBeforeSendHookDescriptor. Nothing here retries, so a failed
            // status surfaces once, as a StatusException.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.setBeforeSendHookDescriptor,
                MsgSetBeforeSendHookConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgSetBeforeSendHookResponseConverter.convert(it) }
        }

        /**
         * Forwards ForceTransfer with an empty Metadata, completing the set of single-argument
         * overrides required by Msg.
         */
        override suspend fun forceTransfer(request: MsgForceTransfer): MsgForceTransferResponse {
            return forceTransfer(request, Metadata())
        }

        suspend fun forceTransfer(
            request: MsgForceTransfer,
            metadata: Metadata,
        ): MsgForceTransferResponse {
            // Last unary call in the client. It converts MsgForceTransfer to the Tx form, awaits
            // the response on option's channel and call options, and converts the
            // Tx.MsgForceTransferResponse back for the caller.
            return ClientCalls.unaryRpc(
                option.channel,
                MsgGrpcJvm.forceTransferDescriptor,
                MsgForceTransferConverter.convert(request),
                option.callOptions,
                metadata,
            ).let { MsgForceTransferResponseConverter.convert(it) }
        }
    }
}
