package juno.feeshare.v1

import kr.jadekim.protobuf.type.ProtobufService

/**
 * Fee share transaction service; every call is suspend, so callers must invoke it from a
 * coroutine.
 */
public interface Msg : ProtobufService {
    /**
     * RegisterFeeShare registers transaction fee share.
     */
    public suspend fun registerFeeShare(request: MsgRegisterFeeShare): MsgRegisterFeeShareResponse

    /**
     * UpdateFeeShare updates a registered fee share.
     */
    public suspend fun updateFeeShare(request: MsgUpdateFeeShare): MsgUpdateFeeShareResponse

    /**
     * CancelFeeShare cancels a registered fee share.
     */
    public suspend fun cancelFeeShare(request: MsgCancelFeeShare): MsgCancelFeeShareResponse

    /**
     * UpdateParams updates the fee share parameters.
     */
    public suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse
}
