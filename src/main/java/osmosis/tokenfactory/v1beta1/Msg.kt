/*
 * Declares the token factory message service as suspend functions, one for each message type. Each
 * function takes its request message and returns the matching response type, which is nullable.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.type.ProtobufService

interface Msg : ProtobufService {
    suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse?

    suspend fun createDenom(request: MsgCreateDenom): MsgCreateDenomResponse?

    suspend fun mint(request: MsgMint): MsgMintResponse?

    suspend fun burn(request: MsgBurn): MsgBurnResponse?

    suspend fun changeAdmin(request: MsgChangeAdmin): MsgChangeAdminResponse?

    suspend fun setDenomMetadata(request: MsgSetDenomMetadata): MsgSetDenomMetadataResponse?

    suspend fun setBeforeSendHook(request: MsgSetBeforeSendHook): MsgSetBeforeSendHookResponse?

    suspend fun forceTransfer(request: MsgForceTransfer): MsgForceTransferResponse?
}
