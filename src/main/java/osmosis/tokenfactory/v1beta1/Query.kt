/*
 * Declares the tokenfactory query calls, each taking one request message and suspending until its
 * response message comes back.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.type.ProtobufService

/**
 * These are suspend functions, so they can only be called from a coroutine or from another suspend
 * function.
 */
public interface Query : ProtobufService {
    public suspend fun params(request: QueryParamsRequest): QueryParamsResponse

    public suspend fun denomAuthorityMetadata(request: QueryDenomAuthorityMetadataRequest): QueryDenomAuthorityMetadataResponse

    public suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest): QueryDenomsFromCreatorResponse

    public suspend fun beforeSendHookAddress(request: QueryBeforeSendHookAddressRequest): QueryBeforeSendHookAddressResponse
}
