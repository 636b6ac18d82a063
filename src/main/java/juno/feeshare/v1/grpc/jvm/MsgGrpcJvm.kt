/*
 * Adapts the generated Java gRPC service for the feeshare Msg API to Kotlin coroutines, on both
 * the server and the client side. The object reads the service descriptor and four unary method
 * descriptors from MsgGrpc once, and Server and Client both route every call through them. On the
 * server, bindService wires each method so that an incoming Tx request is converted to its
 * juno.feeshare.v1 counterpart, passed to the overridable suspend handler, and the handler's
 * result is converted back. On the client, each call does the same conversions in the other
 * direction around ClientCalls.unaryRpc, using the channel and call options held in ClientOption.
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

import juno.feeshare.v1.Msg
import juno.feeshare.v1.MsgGrpc
import juno.feeshare.v1.Tx

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kr.jadekim.protobuf.grpc.ClientOption

object MsgGrpcJvm {
    /**
     * The !! makes initialization of MsgGrpcJvm fail with an exception if the getter returns null,
     * so a missing descriptor shows up on first use of the object rather than at call time.
     */
    val descriptor: ServiceDescriptor = MsgGrpc.getServiceDescriptor()!!

    /**
     * Server.bindService and Client both use this descriptor, so request and response types on the
     * wire are the Tx classes on both sides.
     */
    val registerFeeShareDescriptor: MethodDescriptor<Tx.MsgRegisterFeeShare, Tx.MsgRegisterFeeShareResponse> =
        MsgGrpc.getRegisterFeeShareMethod()!!

    val updateFeeShareDescriptor: MethodDescriptor<Tx.MsgUpdateFeeShare, Tx.MsgUpdateFeeShareResponse> =
        MsgGrpc.getUpdateFeeShareMethod()!!

    val cancelFeeShareDescriptor: MethodDescriptor<Tx.MsgCancelFeeShare, Tx.MsgCancelFeeShareResponse> =
        MsgGrpc.getCancelFeeShareMethod()!!

    val updateParamsDescriptor: MethodDescriptor<Tx.MsgUpdateParams, Tx.MsgUpdateParamsResponse> =
        MsgGrpc.getUpdateParamsMethod()!!

    abstract class Server(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext), Msg {
        /**
         * A StatusException thrown from a handler is sent to the caller as that status, so an RPC
         * that is not overridden returns UNIMPLEMENTED instead of failing in some other way.
         */
        override suspend fun registerFeeShare(request: juno.feeshare.v1.MsgRegisterFeeShare): juno.feeshare.v1.MsgRegisterFeeShareResponse =
            throw StatusException(
                Status.UNIMPLEMENTED
                    .withDescription("Method juno.feeshare.v1.Msg.RegisterFeeShare is unimplemented")
            )

        /**
         * Same UNIMPLEMENTED default as registerFeeShare, for UpdateFeeShare.
         */
        override suspend fun updateFeeShare(request: juno.feeshare.v1.MsgUpdateFeeShare): juno.feeshare.v1.MsgUpdateFeeShareResponse =
            throw StatusException(
                Status.UNIMPLEMENTED
                    .withDescription("Method juno.feeshare.v1.Msg.UpdateFeeShare is unimplemented")
            )

        /**
         * Same UNIMPLEMENTED default, for CancelFeeShare.
         */
        override suspend fun cancelFeeShare(request: juno.feeshare.v1.MsgCancelFeeShare): juno.feeshare.v1.MsgCancelFeeShareResponse =
            throw StatusException(
                Status.UNIMPLEMENTED
                    .withDescription("Method juno.feeshare.v1.Msg.CancelFeeShare is unimplemented")
            )

        /**
         * Same UNIMPLEMENTED default, for UpdateParams.
         */
        override suspend fun updateParams(request: juno.feeshare.v1.MsgUpdateParams): juno.feeshare.v1.MsgUpdateParamsResponse =
            throw StatusException(
                Status.UNIMPLEMENTED
                    .withDescription("Method juno.feeshare.v1.Msg.UpdateParams is unimplemented")
            )

        /**
         * Each lambda calls the virtual handler through this@Server, so a subclass override is
         * what runs. ServerServiceDefinition.build checks the added methods against the service
         * descriptor, so a method added or dropped here without a matching change to the
         * descriptor makes bindService throw.
         */
        override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(MsgGrpcJvm.descriptor)
            .addMethod(ServerCalls.unaryServerMethodDefinition(
                context = this@Server.context,
                descriptor = MsgGrpcJvm.registerFeeShareDescriptor,
                implementation = { request: Tx.MsgRegisterFeeShare ->
                    juno.feeshare.v1.MsgRegisterFeeShareResponseConverter.convert(
                        this@Server.registerFeeShare(juno.feeshare.v1.MsgRegisterFeeShareConverter.convert(request))
                    )
                }
            ))
            .addMethod(ServerCalls.unaryServerMethodDefinition(
                context = this@Server.context,
                descriptor = MsgGrpcJvm.updateFeeShareDescriptor,
                implementation = { request: Tx.MsgUpdateFeeShare ->
                    juno.feeshare.v1.MsgUpdateFeeShareResponseConverter.convert(
                        this@Server.updateFeeShare(juno.feeshare.v1.MsgUpdateFeeShareConverter.convert(request))
                    )
                }
            ))
            .addMethod(ServerCalls.unaryServerMethodDefinition(
                context = this@Server.context,
                descriptor = MsgGrpcJvm.cancelFeeShareDescriptor,
                implementation = { request: Tx.MsgCancelFeeShare ->
                    juno.feeshare.v1.MsgCancelFeeShareResponseConverter.convert(
                        this@Server.cancelFeeShare(juno.feeshare.v1.MsgCancelFeeShareConverter.convert(request))
                    )
                }
            ))
            .addMethod(ServerCalls.unaryServerMethodDefinition(
                context = this@Server.context,
                descriptor = MsgGrpcJvm.updateParamsDescriptor,
                implementation = { request: Tx.MsgUpdateParams ->
                    juno.feeshare.v1.MsgUpdateParamsResponseConverter.convert(
                        this@Server.updateParams(juno.feeshare.v1.MsgUpdateParamsConverter.convert(request))
                    )
                }
            ))
            .build()
    }

    /**
     * Every RPC reads option.channel and option.callOptions directly, so deadlines or other
     * options take effect only through the ClientOption this client was built with.
     */
    open class Client(
        private val option: ClientOption,
    ) : AbstractCoroutineStub<juno.feeshare.v1.grpc.MsgGrpc.Client>(option.channel, option.callOptions), Msg {
        /**
         * AbstractCoroutineStub calls this when a caller derives a stub with changed options, such
         * as a deadline; the new channel and options are wrapped in a fresh ClientOption.
         */
        override fun build(channel: Channel, callOptions: CallOptions): juno.feeshare.v1.grpc.MsgGrpc.Client {
            return juno.feeshare.v1.grpc.MsgGrpc.Client(ClientOption(channel, callOptions))
        }

        /**
         * Sends an empty Metadata, so the call goes out with no extra headers.
         */
        override suspend fun registerFeeShare(request: juno.feeshare.v1.MsgRegisterFeeShare): juno.feeshare.v1.MsgRegisterFeeShareResponse =
            registerFeeShare(request, Metadata())

        /**
         * unaryRpc suspends until the single reply arrives; a non-OK status is thrown as an
         * exception before either converter runs on a response.
         */
        suspend fun registerFeeShare(request: juno.feeshare.v1.MsgRegisterFeeShare, metadata: Metadata): juno.feeshare.v1.MsgRegisterFeeShareResponse {
            return juno.feeshare.v1.MsgRegisterFeeShareResponseConverter.convert(
                ClientCalls.unaryRpc(
                    channel = option.channel,
                    method = MsgGrpcJvm.registerFeeShareDescriptor,
                    request = juno.feeshare.v1.MsgRegisterFeeShareConverter.convert(request),
                    callOptions = option.callOptions,
                    headers = metadata
                )
            )
        }

        /**
         * Sends an empty Metadata, so the call goes out with no extra headers.
         */
        override suspend fun updateFeeShare(request: juno.feeshare.v1.MsgUpdateFeeShare): juno.feeshare.v1.MsgUpdateFeeShareResponse =
            updateFeeShare(request, Metadata())

        /**
         * Same request conversion, unary call and response conversion as registerFeeShare, using
         * the UpdateFeeShare descriptor.
         */
        suspend fun updateFeeShare(request: juno.feeshare.v1.MsgUpdateFeeShare, metadata: Metadata): juno.feeshare.v1.MsgUpdateFeeShareResponse {
            return juno.feeshare.v1.MsgUpdateFeeShareResponseConverter.convert(
                ClientCalls.unaryRpc(
                    channel = option.channel,
                    method = MsgGrpcJvm.updateFeeShareDescriptor,
                    request = juno.feeshare.v1.MsgUpdateFeeShareConverter.convert(request),
                    callOptions = option.callOptions,
                    headers = metadata
                )
            )
        }

        /**
         * Sends an empty Metadata, so the call goes out with no extra headers.
         */
        override suspend fun cancelFeeShare(request: juno.feeshare.v1.MsgCancelFeeShare): juno.feeshare.v1.MsgCancelFeeShareResponse =
            cancelFeeShare(request, Metadata())

        /**
         * Same pattern as registerFeeShare, using the CancelFeeShare descriptor and converters.
         */
        suspend fun cancelFeeShare(request: juno.feeshare.v1.MsgCancelFeeShare, metadata: Metadata): juno.feeshare.v1.MsgCancelFeeShareResponse {
            return juno.feeshare.v1.MsgCancelFeeShareResponseConverter.convert(
                ClientCalls.unaryRpc(
                    channel = option.channel,
                    method = MsgGrpcJvm.cancelFeeShareDescriptor,
                    request = juno.feeshare.v1.MsgCancelFeeShareConverter.convert(request),
                    callOptions = option.callOptions,
                    headers = metadata
                )
            )
        }

        /**
         * Sends an empty Metadata, so the call goes out with no extra headers.
         */
        override suspend fun updateParams(request: juno.feeshare.v1.MsgUpdateParams): juno.feeshare.v1.MsgUpdateParamsResponse =
            updateParams(request, Metadata())

        /**
         * Same pattern as registerFeeShare, using the UpdateParams descriptor; the caller's
         * metadata is sent as the request headers.
         */
        suspend fun updateParams(request: juno.feeshare.v1.MsgUpdateParams, metadata: Metadata): juno.feeshare.v1.MsgUpdateParamsResponse {
            return juno.feeshare.v1.MsgUpdateParamsResponseConverter.convert(
                ClientCalls.unaryRpc(
                    channel = option.channel,
                    method = MsgGrpcJvm.updateParamsDescriptor,
                    request = juno.feeshare.v1.MsgUpdateParamsConverter.convert(request),
                    callOptions = option.callOptions,
                    headers = metadata
                )
            )
        }
    }
}
