/*
 * Packs eight fee-share query request and response messages into protobuf Any envelopes and
 * unpacks them again. For each message type, toAny serializes the message with its converter
 * object and pairs the bytes with a fixed type URL. The matching Any.parse checks that URL before
 * decoding the bytes with a converter. A companion extension exposes the same converter object.
 * Each type's URL written by toAny equals the one parse checks, so a message round-trips through
 * both.
 */
@file:GeneratorVersion(version = "0.5.1")

package juno.feeshare.v1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * The type URL is a leading slash plus the full protobuf package and message name, and it is the
 * only thing the parse overloads use to tell envelopes apart.
 */
public fun QueryFeeSharesRequest.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryFeeSharesRequest",
    QueryFeeSharesRequestConverter.toByteArray(this)
)

/**
 * All eight parse overloads share the receiver and differ only in the converter's type argument.
 * Passing the converter, for example QueryFeeSharesRequest.converter, is what picks the result
 * type. The default only supplies the decoder once that overload is chosen.
 */
public fun Any.parse(converter: ProtobufConverter<QueryFeeSharesRequest> =
        QueryFeeSharesRequestConverter): QueryFeeSharesRequest {
    // The check runs before any decoding, so a mismatched envelope fails with
    // IllegalStateException ("Please check the type_url") instead of parsing bytes under the wrong
    // schema. For example, an Any tagged "/juno.feeshare.v1.QueryFeeSharesResponse" passed to this
    // overload throws here. Matching is exact string equality, so a URL with any other prefix also
    // fails.
    check(typeUrl == "/juno.feeshare.v1.QueryFeeSharesRequest") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

/**
 * Returns the same converter object that toAny serializes with and that parse uses by default,
 * giving callers the argument that selects the matching parse overload.
 */
public val QueryFeeSharesRequest.Companion.converter: QueryFeeSharesRequestConverter
    get() = QueryFeeSharesRequestConverter

public fun QueryFeeSharesResponse.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryFeeSharesResponse",
    QueryFeeSharesResponseConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryFeeSharesResponse> =
        QueryFeeSharesResponseConverter): QueryFeeSharesResponse {
    // The request and response URLs differ only in their suffix, so a QueryFeeSharesRequest
    // envelope passed here throws rather than being misread.
    check(typeUrl == "/juno.feeshare.v1.QueryFeeSharesResponse") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryFeeSharesResponse.Companion.converter: QueryFeeSharesResponseConverter
    get() = QueryFeeSharesResponseConverter

public fun QueryFeeShareRequest.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryFeeShareRequest",
    QueryFeeShareRequestConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryFeeShareRequest> =
        QueryFeeShareRequestConverter): QueryFeeShareRequest {
    check(typeUrl == "/juno.feeshare.v1.QueryFeeShareRequest") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryFeeShareRequest.Companion.converter: QueryFeeShareRequestConverter
    get() = QueryFeeShareRequestConverter

public fun QueryFeeShareResponse.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryFeeShareResponse",
    QueryFeeShareResponseConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryFeeShareResponse> =
        QueryFeeShareResponseConverter): QueryFeeShareResponse {
    check(typeUrl == "/juno.feeshare.v1.QueryFeeShareResponse") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryFeeShareResponse.Companion.converter: QueryFeeShareResponseConverter
    get() = QueryFeeShareResponseConverter

public fun QueryParamsRequest.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryParamsRequest",
    QueryParamsRequestConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryParamsRequest> =
        QueryParamsRequestConverter): QueryParamsRequest {
    check(typeUrl == "/juno.feeshare.v1.QueryParamsRequest") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryParamsRequest.Companion.converter: QueryParamsRequestConverter
    get() = QueryParamsRequestConverter

public fun QueryParamsResponse.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryParamsResponse",
    QueryParamsResponseConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryParamsResponse> =
        QueryParamsResponseConverter): QueryParamsResponse {
    check(typeUrl == "/juno.feeshare.v1.QueryParamsResponse") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryParamsResponse.Companion.converter: QueryParamsResponseConverter
    get() = QueryParamsResponseConverter

public fun QueryDeployerFeeSharesRequest.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryDeployerFeeSharesRequest",
    QueryDeployerFeeSharesRequestConverter.toByteArray(this)
)

/**
 * The deployer and withdrawer variants follow the same pattern. Only the URL string and converter
 * object change, and within each type the URL here must stay identical to the one in toAny.
 */
public fun Any.parse(converter: ProtobufConverter<QueryDeployerFeeSharesRequest> =
        QueryDeployerFeeSharesRequestConverter): QueryDeployerFeeSharesRequest {
    check(typeUrl == "/juno.feeshare.v1.QueryDeployerFeeSharesRequest") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryDeployerFeeSharesRequest.Companion.converter: QueryDeployerFeeSharesRequestConverter
    get() = QueryDeployerFeeSharesRequestConverter

public fun QueryDeployerFeeSharesResponse.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryDeployerFeeSharesResponse",
    QueryDeployerFeeSharesResponseConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryDeployerFeeSharesResponse> =
        QueryDeployerFeeSharesResponseConverter): QueryDeployerFeeSharesResponse {
    check(typeUrl == "/juno.feeshare.v1.QueryDeployerFeeSharesResponse") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryDeployerFeeSharesResponse.Companion.converter: QueryDeployerFeeSharesResponseConverter
    get() = QueryDeployerFeeSharesResponseConverter

public fun QueryWithdrawerFeeSharesRequest.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryWithdrawerFeeSharesRequest",
    QueryWithdrawerFeeSharesRequestConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryWithdrawerFeeSharesRequest> =
        QueryWithdrawerFeeSharesRequestConverter): QueryWithdrawerFeeSharesRequest {
    check(typeUrl == "/juno.feeshare.v1.QueryWithdrawerFeeSharesRequest") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

public val QueryWithdrawerFeeSharesRequest.Companion.converter: QueryWithdrawerFeeSharesRequestConverter
    get() = QueryWithdrawerFeeSharesRequestConverter

public fun QueryWithdrawerFeeSharesResponse.toAny(): Any = Any(
    "/juno.feeshare.v1.QueryWithdrawerFeeSharesResponse",
    QueryWithdrawerFeeSharesResponseConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<QueryWithdrawerFeeSharesResponse> =
        QueryWithdrawerFeeSharesResponseConverter): QueryWithdrawerFeeSharesResponse {
    check(typeUrl == "/juno.feeshare.v1.QueryWithdrawerFeeSharesResponse") { "Please check the type_url" }
    return value.parseProtobuf(converter)
}

/**
 * Like the other accessors, this has a getter and no backing field. Every read returns the
 * converter object itself rather than a new instance.
 */
public val QueryWithdrawerFeeSharesResponse.Companion.converter: QueryWithdrawerFeeSharesResponseConverter
    get() = QueryWithdrawerFeeSharesResponseConverter
