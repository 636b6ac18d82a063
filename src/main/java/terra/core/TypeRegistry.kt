/*
 * Maps type-URL strings to Kotlin class references, so code holding only a URL string can find the
 * class it names. The single map is built once, when the object is first accessed. It is exposed
 * through the read-only Map interface, so callers can look entries up but cannot add or remove
 * any. Each key is a slash followed by the same dotted package and class name as its value; for
 * example, "/juno.feeshare.v1.Params" pairs with juno.feeshare.v1.Params. The entries cover ics23
 * proof types, juno feeshare, osmosis tokenfactory, pob builder and one terra wasm type.
 */
package terra.core

import kotlin.reflect.KClass

/**
 * A lookup with messages[url] returns null for any URL that is not listed, so callers must handle
 * that case. Matching is exact and case-sensitive: a URL without its leading slash, or with
 * another version segment such as v1 in place of v1beta1 for tokenfactory, finds nothing.
 * Same-named messages, such as the three GenesisState or three Params entries, stay distinct
 * because the package is part of the key. Values are typed KClass<*>, so a caller needing a
 * specific type must cast. Under mapOf, a repeated key would keep only its last value, and
 * iteration follows the written order.
 */
object TypeRegistry {

    // Protobuf type URL to the message class it decodes into
    val messages: Map<String, KClass<*>> = mapOf(
        "/cosmos.ics23.v1.ExistenceProof" to cosmos.ics23.v1.ExistenceProof::class,
        "/cosmos.ics23.v1.NonExistenceProof" to cosmos.ics23.v1.NonExistenceProof::class,
        "/cosmos.ics23.v1.CommitmentProof" to cosmos.ics23.v1.CommitmentProof::class,
        "/cosmos.ics23.v1.LeafOp" to cosmos.ics23.v1.LeafOp::class,
        "/cosmos.ics23.v1.InnerOp" to cosmos.ics23.v1.InnerOp::class,
        "/cosmos.ics23.v1.ProofSpec" to cosmos.ics23.v1.ProofSpec::class,
        "/cosmos.ics23.v1.InnerSpec" to cosmos.ics23.v1.InnerSpec::class,
        "/cosmos.ics23.v1.BatchProof" to cosmos.ics23.v1.BatchProof::class,
        "/cosmos.ics23.v1.BatchEntry" to cosmos.ics23.v1.BatchEntry::class,
        "/cosmos.ics23.v1.CompressedBatchProof" to cosmos.ics23.v1.CompressedBatchProof::class,
        "/cosmos.ics23.v1.CompressedBatchEntry" to cosmos.ics23.v1.CompressedBatchEntry::class,
        "/cosmos.ics23.v1.CompressedExistenceProof" to cosmos.ics23.v1.CompressedExistenceProof::class,
        "/cosmos.ics23.v1.CompressedNonExistenceProof" to cosmos.ics23.v1.CompressedNonExistenceProof::class,
        "/juno.feeshare.v1.FeePayoutEvent" to juno.feeshare.v1.FeePayoutEvent::class,
        "/juno.feeshare.v1.FeeShare" to juno.feeshare.v1.FeeShare::class,
        "/juno.feeshare.v1.GenesisState" to juno.feeshare.v1.GenesisState::class,
        "/juno.feeshare.v1.Params" to juno.feeshare.v1.Params::class,
        "/juno.feeshare.v1.QueryFeeSharesRequest" to juno.feeshare.v1.QueryFeeSharesRequest::class,
        "/juno.feeshare.v1.QueryFeeSharesResponse" to juno.feeshare.v1.QueryFeeSharesResponse::class,
        "/juno.feeshare.v1.QueryFeeShareRequest" to juno.feeshare.v1.QueryFeeShareRequest::class,
        "/juno.feeshare.v1.QueryFeeShareResponse" to juno.feeshare.v1.QueryFeeShareResponse::class,
        "/juno.feeshare.v1.QueryParamsRequest" to juno.feeshare.v1.QueryParamsRequest::class,
        "/juno.feeshare.v1.QueryParamsResponse" to juno.feeshare.v1.QueryParamsResponse::class,
        "/juno.feeshare.v1.QueryDeployerFeeSharesRequest" to juno.feeshare.v1.QueryDeployerFeeSharesRequest::class,
        "/juno.feeshare.v1.QueryDeployerFeeSharesResponse" to juno.feeshare.v1.QueryDeployerFeeSharesResponse::class,
        "/juno.feeshare.v1.QueryWithdrawerFeeSharesRequest" to juno.feeshare.v1.QueryWithdrawerFeeSharesRequest::class,
        "/juno.feeshare.v1.QueryWithdrawerFeeSharesResponse" to juno.feeshare.v1.QueryWithdrawerFeeSharesResponse::class,
        "/juno.feeshare.v1.MsgRegisterFeeShare" to juno.feeshare.v1.MsgRegisterFeeShare::class,
        "/juno.feeshare.v1.MsgRegisterFeeShareResponse" to juno.feeshare.v1.MsgRegisterFeeShareResponse::class,
        "/juno.feeshare.v1.MsgUpdateFeeShare" to juno.feeshare.v1.MsgUpdateFeeShare::class,
        "/juno.feeshare.v1.MsgUpdateFeeShareResponse" to juno.feeshare.v1.MsgUpdateFeeShareResponse::class,
        "/juno.feeshare.v1.MsgCancelFeeShare" to juno.feeshare.v1.MsgCancelFeeShare::class,
        "/juno.feeshare.v1.MsgCancelFeeShareResponse" to juno.feeshare.v1.MsgCancelFeeShareResponse::class,
        "/juno.feeshare.v1.MsgUpdateParams" to juno.feeshare.v1.MsgUpdateParams::class,
        "/juno.feeshare.v1.MsgUpdateParamsResponse" to juno.feeshare.v1.MsgUpdateParamsResponse::class,
        "/osmosis.tokenfactory.v1beta1.DenomAuthorityMetadata" to osmosis.tokenfactory.v1beta1.DenomAuthorityMetadata::class,
        "/osmosis.tokenfactory.v1beta1.GenesisState" to osmosis.tokenfactory.v1beta1.GenesisState::class,
        "/osmosis.tokenfactory.v1beta1.GenesisDenom" to osmosis.tokenfactory.v1beta1.GenesisDenom::class,
        "/osmosis.tokenfactory.v1beta1.Params" to osmosis.tokenfactory.v1beta1.Params::class,
        "/osmosis.tokenfactory.v1beta1.QueryParamsRequest" to osmosis.tokenfactory.v1beta1.QueryParamsRequest::class,
        "/osmosis.tokenfactory.v1beta1.QueryParamsResponse" to osmosis.tokenfactory.v1beta1.QueryParamsResponse::class,
        "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest" to osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest::class,
        "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse" to osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse::class,
        "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest" to osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest::class,
        "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse" to osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse::class,
        "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest" to osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest::class,
        "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse" to osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgUpdateParams" to osmosis.tokenfactory.v1beta1.MsgUpdateParams::class,
        "/osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse" to osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgCreateDenom" to osmosis.tokenfactory.v1beta1.MsgCreateDenom::class,
        "/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse" to osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgMint" to osmosis.tokenfactory.v1beta1.MsgMint::class,
        "/osmosis.tokenfactory.v1beta1.MsgMintResponse" to osmosis.tokenfactory.v1beta1.MsgMintResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgBurn" to osmosis.tokenfactory.v1beta1.MsgBurn::class,
        "/osmosis.tokenfactory.v1beta1.MsgBurnResponse" to osmosis.tokenfactory.v1beta1.MsgBurnResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgChangeAdmin" to osmosis.tokenfactory.v1beta1.MsgChangeAdmin::class,
        "/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse" to osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook" to osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook::class,
        "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse" to osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata" to osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata::class,
        "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse" to osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse::class,
        "/osmosis.tokenfactory.v1beta1.MsgForceTransfer" to osmosis.tokenfactory.v1beta1.MsgForceTransfer::class,
        "/osmosis.tokenfactory.v1beta1.MsgForceTransferResponse" to osmosis.tokenfactory.v1beta1.MsgForceTransferResponse::class,
        "/pob.builder.v1.GenesisState" to pob.builder.v1.GenesisState::class,
        "/pob.builder.v1.Params" to pob.builder.v1.Params::class,
        "/pob.builder.v1.MsgAuctionBid" to pob.builder.v1.MsgAuctionBid::class,
        "/pob.builder.v1.MsgAuctionBidResponse" to pob.builder.v1.MsgAuctionBidResponse::class,
        "/pob.builder.v1.MsgUpdateParams" to pob.builder.v1.MsgUpdateParams::class,
        "/pob.builder.v1.MsgUpdateParamsResponse" to pob.builder.v1.MsgUpdateParamsResponse::class,
        "/terra.wasm.v1.ExecutedContracts" to terra.wasm.v1.ExecutedContracts::class,
    )
}
