/*
 * Builds one kotlinx.serialization module that binds generated protobuf message classes to the
 * KotlinxSerializer objects nested in those same classes. The classes come from five packages:
 * ICS23 commitment proofs, Juno fee share, Osmosis token factory, the POB builder auction, and
 * Terra wasm. A format such as Json or ProtoBuf that is built with this module can resolve a
 * serializer by class for any listed type, for example for a property marked @Contextual. Kotlin
 * creates the object, and so the module, once, on first access.
 */
package terra.core

import cosmos.ics23.v1.BatchEntry
import cosmos.ics23.v1.BatchProof
import cosmos.ics23.v1.CommitmentProof
import cosmos.ics23.v1.CompressedBatchEntry
import cosmos.ics23.v1.CompressedBatchProof
import cosmos.ics23.v1.CompressedExistenceProof
import cosmos.ics23.v1.CompressedNonExistenceProof
import cosmos.ics23.v1.ExistenceProof
import cosmos.ics23.v1.InnerOp
import cosmos.ics23.v1.InnerSpec
import cosmos.ics23.v1.LeafOp
import cosmos.ics23.v1.NonExistenceProof
import cosmos.ics23.v1.ProofSpec

import juno.feeshare.v1.FeePayoutEvent
import juno.feeshare.v1.FeeShare
import juno.feeshare.v1.GenesisState
import juno.feeshare.v1.MsgCancelFeeShare
import juno.feeshare.v1.MsgCancelFeeShareResponse
import juno.feeshare.v1.MsgRegisterFeeShare
import juno.feeshare.v1.MsgRegisterFeeShareResponse
import juno.feeshare.v1.MsgUpdateFeeShare
import juno.feeshare.v1.MsgUpdateFeeShareResponse
import juno.feeshare.v1.MsgUpdateParams
import juno.feeshare.v1.MsgUpdateParamsResponse
import juno.feeshare.v1.Params
import juno.feeshare.v1.QueryDeployerFeeSharesRequest
import juno.feeshare.v1.QueryDeployerFeeSharesResponse
import juno.feeshare.v1.QueryFeeShareRequest
import juno.feeshare.v1.QueryFeeShareResponse
import juno.feeshare.v1.QueryFeeSharesRequest
import juno.feeshare.v1.QueryFeeSharesResponse
import juno.feeshare.v1.QueryParamsRequest
import juno.feeshare.v1.QueryParamsResponse
import juno.feeshare.v1.QueryWithdrawerFeeSharesRequest
import juno.feeshare.v1.QueryWithdrawerFeeSharesResponse

import kotlinx.serialization.modules.SerializersModule

import osmosis.tokenfactory.v1beta1.DenomAuthorityMetadata
import osmosis.tokenfactory.v1beta1.GenesisDenom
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
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest
import osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest
import osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse

import pob.builder.v1.MsgAuctionBid
import pob.builder.v1.MsgAuctionBidResponse

import terra.wasm.v1.ExecutedContracts

/**
 * Holds the shared module as a singleton so that every format built from it sees the same
 * class-to-serializer table.
 */
object SerializersModules {
    /**
     * Kotlin evaluates this initializer when the object is first loaded, so an error from the
     * builder, such as a class bound twice to different serializers, appears on that first access
     * rather than at compile time.
     */
    val messages =
        SerializersModule {
            // ICS23 proof types. Contextual lookup is keyed by the exact KClass, so nested
            // messages such as LeafOp and InnerOp need their own entries even though they only
            // appear inside proofs. Subclasses are not covered by a parent's entry.
            contextual(ExistenceProof::class, ExistenceProof.KotlinxSerializer)
            contextual(NonExistenceProof::class, NonExistenceProof.KotlinxSerializer)
            contextual(CommitmentProof::class, CommitmentProof.KotlinxSerializer)
            contextual(LeafOp::class, LeafOp.KotlinxSerializer)
            contextual(InnerOp::class, InnerOp.KotlinxSerializer)
            contextual(ProofSpec::class, ProofSpec.KotlinxSerializer)
            contextual(InnerSpec::class, InnerSpec.KotlinxSerializer)
            contextual(BatchProof::class, BatchProof.KotlinxSerializer)
            contextual(BatchEntry::class, BatchEntry.KotlinxSerializer)
            // The compressed batch forms are distinct classes from BatchProof and BatchEntry
            // above, so each one needs its own binding.
            contextual(CompressedBatchProof::class, CompressedBatchProof.KotlinxSerializer)
            contextual(CompressedBatchEntry::class, CompressedBatchEntry.KotlinxSerializer)
            contextual(CompressedExistenceProof::class, CompressedExistenceProof.KotlinxSerializer)
            contextual(CompressedNonExistenceProof::class, CompressedNonExistenceProof.KotlinxSerializer)
            // Juno fee-share types start here. Unqualified names in this group, such as
            // GenesisState, Params and QueryParamsRequest, resolve through the imports to the
            // juno.feeshare.v1 versions.
            contextual(FeePayoutEvent::class, FeePayoutEvent.KotlinxSerializer)
            contextual(FeeShare::class, FeeShare.KotlinxSerializer)
            // The osmosis and pob types with this simple name are written fully qualified further
            // down. Because the module's keys are classes, not names, the three GenesisState
            // bindings do not collide.
            contextual(GenesisState::class, GenesisState.KotlinxSerializer)
            contextual(Params::class, Params.KotlinxSerializer)
            contextual(QueryFeeSharesRequest::class, QueryFeeSharesRequest.KotlinxSerializer)
            contextual(QueryFeeSharesResponse::class, QueryFeeSharesResponse.KotlinxSerializer)
            contextual(QueryFeeShareRequest::class, QueryFeeShareRequest.KotlinxSerializer)
            contextual(QueryFeeShareResponse::class, QueryFeeShareResponse.KotlinxSerializer)
            // Same-name query types exist in osmosis.tokenfactory.v1beta1. Only the Juno pair is
            // imported, so the Osmosis pair must stay fully qualified.
            contextual(QueryParamsRequest::class, QueryParamsRequest.KotlinxSerializer)
            contextual(QueryParamsResponse::class, QueryParamsResponse.KotlinxSerializer)
            contextual(QueryDeployerFeeSharesRequest::class, QueryDeployerFeeSharesRequest.KotlinxSerializer)
            contextual(QueryDeployerFeeSharesResponse::class, QueryDeployerFeeSharesResponse.KotlinxSerializer)
            contextual(QueryWithdrawerFeeSharesRequest::class, QueryWithdrawerFeeSharesRequest.KotlinxSerializer)
            contextual(QueryWithdrawerFeeSharesResponse::class, QueryWithdrawerFeeSharesResponse.KotlinxSerializer)
            contextual(MsgRegisterFeeShare::class, MsgRegisterFeeShare.KotlinxSerializer)
            contextual(MsgRegisterFeeShareResponse::class, MsgRegisterFeeShareResponse.KotlinxSerializer)
            contextual(MsgUpdateFeeShare::class, MsgUpdateFeeShare.KotlinxSerializer)
            contextual(MsgUpdateFeeShareResponse::class, MsgUpdateFeeShareResponse.KotlinxSerializer)
            contextual(MsgCancelFeeShare::class, MsgCancelFeeShare.KotlinxSerializer)
            contextual(MsgCancelFeeShareResponse::class, MsgCancelFeeShareResponse.KotlinxSerializer)
            // MsgUpdateParams and its response appear in three packages in this module. Dropping
            // the qualifier on a later entry would bind the Juno class a second time with a
            // different serializer, and the builder would throw.
            contextual(MsgUpdateParams::class, MsgUpdateParams.KotlinxSerializer)
            contextual(MsgUpdateParamsResponse::class, MsgUpdateParamsResponse.KotlinxSerializer)
            // Osmosis token-factory types start here. Entries that share a simple name with an
            // imported Juno class use their full package path.
            contextual(DenomAuthorityMetadata::class, DenomAuthorityMetadata.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.GenesisState::class, osmosis.tokenfactory.v1beta1.GenesisState.KotlinxSerializer)
            contextual(GenesisDenom::class, GenesisDenom.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.Params::class, osmosis.tokenfactory.v1beta1.Params.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.QueryParamsRequest::class, osmosis.tokenfactory.v1beta1.QueryParamsRequest.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.QueryParamsResponse::class, osmosis.tokenfactory.v1beta1.QueryParamsResponse.KotlinxSerializer)
            // The query request and response pairs are bound together so that both directions of
            // each query resolve through this module.
            contextual(QueryDenomAuthorityMetadataRequest::class, QueryDenomAuthorityMetadataRequest.KotlinxSerializer)
            contextual(QueryDenomAuthorityMetadataResponse::class, QueryDenomAuthorityMetadataResponse.KotlinxSerializer)
            contextual(QueryDenomsFromCreatorRequest::class, QueryDenomsFromCreatorRequest.KotlinxSerializer)
            contextual(QueryDenomsFromCreatorResponse::class, QueryDenomsFromCreatorResponse.KotlinxSerializer)
            contextual(QueryBeforeSendHookAddressRequest::class, QueryBeforeSendHookAddressRequest.KotlinxSerializer)
            contextual(QueryBeforeSendHookAddressResponse::class, QueryBeforeSendHookAddressResponse.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.MsgUpdateParams::class, osmosis.tokenfactory.v1beta1.MsgUpdateParams.KotlinxSerializer)
            contextual(osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse::class, osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse.KotlinxSerializer)
            // Message and response pairs for denom creation, mint, burn, admin change, hook,
            // metadata and force transfer. Adding a new message type needs a matching line here,
            // or contextual lookup of that class fails at runtime with a serialization exception.
            contextual(MsgCreateDenom::class, MsgCreateDenom.KotlinxSerializer)
            contextual(MsgCreateDenomResponse::class, MsgCreateDenomResponse.KotlinxSerializer)
            contextual(MsgMint::class, MsgMint.KotlinxSerializer)
            contextual(MsgMintResponse::class, MsgMintResponse.KotlinxSerializer)
            contextual(MsgBurn::class, MsgBurn.KotlinxSerializer)
            contextual(MsgBurnResponse::class, MsgBurnResponse.KotlinxSerializer)
            contextual(MsgChangeAdmin::class, MsgChangeAdmin.KotlinxSerializer)
            contextual(MsgChangeAdminResponse::class, MsgChangeAdminResponse.KotlinxSerializer)
            contextual(MsgSetBeforeSendHook::class, MsgSetBeforeSendHook.KotlinxSerializer)
            contextual(MsgSetBeforeSendHookResponse::class, MsgSetBeforeSendHookResponse.KotlinxSerializer)
            contextual(MsgSetDenomMetadata::class, MsgSetDenomMetadata.KotlinxSerializer)
            contextual(MsgSetDenomMetadataResponse::class, MsgSetDenomMetadataResponse.KotlinxSerializer)
            contextual(MsgForceTransfer::class, MsgForceTransfer.KotlinxSerializer)
            contextual(MsgForceTransferResponse::class, MsgForceTransferResponse.KotlinxSerializer)
            // POB builder types. Only MsgAuctionBid and its response are imported, so
            // GenesisState, Params and MsgUpdateParams from this package are qualified to keep
            // them apart from the Juno and Osmosis classes.
            contextual(pob.builder.v1.GenesisState::class, pob.builder.v1.GenesisState.KotlinxSerializer)
            contextual(pob.builder.v1.Params::class, pob.builder.v1.Params.KotlinxSerializer)
            contextual(MsgAuctionBid::class, MsgAuctionBid.KotlinxSerializer)
            contextual(MsgAuctionBidResponse::class, MsgAuctionBidResponse.KotlinxSerializer)
            contextual(pob.builder.v1.MsgUpdateParams::class, pob.builder.v1.MsgUpdateParams.KotlinxSerializer)
            contextual(pob.builder.v1.MsgUpdateParamsResponse::class, pob.builder.v1.MsgUpdateParamsResponse.KotlinxSerializer)
            // The one Terra wasm type bound here. Removing any line only affects lookups of that
            // exact class.
            contextual(ExecutedContracts::class, ExecutedContracts.KotlinxSerializer)
        }
}
