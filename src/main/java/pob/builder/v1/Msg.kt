/*
 * Suspending service contract for the builder module's auction-bid and update-params messages.
 */
package pob.builder.v1

import kr.jadekim.protobuf.type.ProtobufService

interface Msg : ProtobufService {
    suspend fun auctionBid(request: MsgAuctionBid): MsgAuctionBidResponse

    suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse
}
