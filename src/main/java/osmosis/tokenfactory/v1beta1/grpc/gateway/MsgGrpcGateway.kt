/*
 * Exposes the tokenfactory Msg service through a gRPC-gateway factory whose client is built from
 * the option's Ktor HttpClient. Every Msg operation on that client is marked deprecated at ERROR
 * level and throws NotImplementedError. Calls made on a Client-typed reference therefore fail at
 * compile time, and calls made through a Msg reference fail at run time.
 */
package osmosis.tokenfactory.v1beta1.grpc.gateway

import io.ktor.client.HttpClient
import kr.jadekim.protobuf.grpc.gateway.ClientOption
import kr.jadekim.protobuf.grpc.gateway.GrpcGatewayServiceFactory
import osmosis.tokenfactory.v1beta1.Msg
import osmosis.tokenfactory.v1beta1.MsgBurn
import osmosis.tokenfactory.v1beta1.MsgBurnResponse
import osmosis.tokenfactory.v1beta1.MsgChangeAdmin
import osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse
import osmosis.tokenfactory.v1beta1.MsgCreateDenom
import osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse
import osmosis.tokenfactory.v1beta1.MsgForceTransfer
import osmosis.tokenfactory.v1beta1.MsgForceTransferResponse
import osmosis.tokenfactory.v1beta1.MsgMint
import osmosis.tokenfactory.v1beta1.MsgMintResponse
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook
import osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata
import osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse
import osmosis.tokenfactory.v1beta1.MsgUpdateParams
import osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse

object MsgGrpcGateway : GrpcGatewayServiceFactory<Msg, MsgGrpcGateway.Client> {

    /**
     * Only the option's httpClient reaches the client; no other setting in ClientOption is read
     * here.
     */
    override fun createClient(option: ClientOption): Client = Client(option.httpClient)

    /**
     * Being open, a subclass may override any of the operations below with a working call.
     */
    open class Client(private val http: HttpClient) : Msg {


        // The ERROR level turns a call on a Client-typed reference into a compile error; a call
        // through a Msg-typed reference still compiles and reaches the throw. Every operation
        // below follows this same pattern.
        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse {
            // NotImplementedError is an Error, not an Exception, so a catch (e: Exception) around
            // the call does not intercept it.
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun createDenom(request: MsgCreateDenom): MsgCreateDenomResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun mint(request: MsgMint): MsgMintResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun burn(request: MsgBurn): MsgBurnResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun changeAdmin(request: MsgChangeAdmin): MsgChangeAdminResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun setDenomMetadata(request: MsgSetDenomMetadata): MsgSetDenomMetadataResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun setBeforeSendHook(request: MsgSetBeforeSendHook): MsgSetBeforeSendHookResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }


        // Client is not abstract, so any new operation added to Msg needs a matching override here
        // before this class compiles.
        @Deprecated("Not supported method (PATTERN_NOT_SET)", level = DeprecationLevel.ERROR)
        override suspend fun forceTransfer(request: MsgForceTransfer): MsgForceTransferResponse {
            throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
        }

    }

}
