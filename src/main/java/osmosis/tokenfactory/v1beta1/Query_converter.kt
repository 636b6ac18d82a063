/*
 * Packs each tokenfactory query request and response message into a google.protobuf.Any and
 * unpacks it again. For each message type, toAny serializes the message with its converter object
 * and tags the bytes with a fixed type URL. The matching Any.parse overload checks that same URL
 * before decoding, so the two strings must stay identical. The Companion.converter properties
 * expose each converter object and supply parse's default argument. Every parse overload is an
 * extension on Any whose only parameter has a default, so a bare parse() call is ambiguous and
 * callers must pass a converter to select one.
 */
@file:GeneratorVersion(version = "0.5.1")

package osmosis.tokenfactory.v1beta1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * The type URL is a slash followed by the full message name. It must equal the string checked in
 * the matching parse below, or a toAny-then-parse round trip fails.
 */
public fun QueryParamsRequest.toAny(): Any = Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryParamsRequest",
    value = QueryParamsRequestConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<QueryParamsRequest> =
    QueryParamsRequest.Companion.converter): QueryParamsRequest {
  // check throws IllegalStateException with this message when the Any holds another type, for
  // example a QueryParamsResponse, so foreign bytes are never decoded with this converter.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryParamsRequest") { "Please check the type_url" }
  // Decodes with whatever converter was passed, so a caller may substitute its own
  // ProtobufConverter for this type.
  return value.parseProtobuf(converter)
}

/**
 * Returns the converter object itself on every read, which lets callers write
 * QueryParamsRequest.converter when choosing a parse overload.
 */
public val QueryParamsRequest.Companion.converter: QueryParamsRequestConverter
    get() = QueryParamsRequestConverter

public fun QueryParamsResponse.toAny(): Any = Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryParamsResponse",
    value = QueryParamsResponseConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<QueryParamsResponse> =
    QueryParamsResponse.Companion.converter): QueryParamsResponse {
  // Same guard as the request overload. Only the exact response URL passes; a request URL throws
  // here.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryParamsResponse") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryParamsResponse.Companion.converter: QueryParamsResponseConverter
    get() = QueryParamsResponseConverter

/**
 * The type URL and the converter must belong to the same message. Mixing them would tag bytes with
 * a name that parse would then decode using the wrong layout.
 */
public fun QueryDenomAuthorityMetadataRequest.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest",
    value = QueryDenomAuthorityMetadataRequestConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryDenomAuthorityMetadataRequest> =
        QueryDenomAuthorityMetadataRequest.Companion.converter): QueryDenomAuthorityMetadataRequest {
  // Only an Any produced by the toAny above, or one carrying this exact URL, passes this check.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataRequest") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryDenomAuthorityMetadataRequest.Companion.converter: QueryDenomAuthorityMetadataRequestConverter
    get() = QueryDenomAuthorityMetadataRequestConverter

public fun QueryDenomAuthorityMetadataResponse.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse",
    value = QueryDenomAuthorityMetadataResponseConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryDenomAuthorityMetadataResponse> =
        QueryDenomAuthorityMetadataResponse.Companion.converter): QueryDenomAuthorityMetadataResponse {
  // Rejects any other type URL before the bytes reach the converter.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryDenomAuthorityMetadataResponse") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryDenomAuthorityMetadataResponse.Companion.converter: QueryDenomAuthorityMetadataResponseConverter
    get() = QueryDenomAuthorityMetadataResponseConverter

/**
 * The URL string here is duplicated in the check below, so a change to one must be made in both.
 */
public fun QueryDenomsFromCreatorRequest.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest",
    value = QueryDenomsFromCreatorRequestConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryDenomsFromCreatorRequest> =
        QueryDenomsFromCreatorRequest.Companion.converter): QueryDenomsFromCreatorRequest {
  // Throws on mismatch rather than returning null, so callers expecting possibly mixed Any values
  // must catch the exception.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryDenomsFromCreatorRequest.Companion.converter: QueryDenomsFromCreatorRequestConverter
    get() = QueryDenomsFromCreatorRequestConverter

public fun QueryDenomsFromCreatorResponse.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse",
    value = QueryDenomsFromCreatorResponseConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryDenomsFromCreatorResponse> =
        QueryDenomsFromCreatorResponse.Companion.converter): QueryDenomsFromCreatorResponse {
  // The check must run before parseProtobuf, because the bytes carry no type information of their
  // own.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryDenomsFromCreatorResponse.Companion.converter: QueryDenomsFromCreatorResponseConverter
    get() = QueryDenomsFromCreatorResponseConverter

public fun QueryBeforeSendHookAddressRequest.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest",
    value = QueryBeforeSendHookAddressRequestConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryBeforeSendHookAddressRequest> =
        QueryBeforeSendHookAddressRequest.Companion.converter): QueryBeforeSendHookAddressRequest {
  // Same exact-string comparison as in the other overloads; a URL with a different prefix or no
  // leading slash fails.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val QueryBeforeSendHookAddressRequest.Companion.converter: QueryBeforeSendHookAddressRequestConverter
    get() = QueryBeforeSendHookAddressRequestConverter

public fun QueryBeforeSendHookAddressResponse.toAny(): Any =
    Any(typeUrl = "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse",
    value = QueryBeforeSendHookAddressResponseConverter.toByteArray(this))

public fun Any.parse(
    converter: ProtobufConverter<QueryBeforeSendHookAddressResponse> =
        QueryBeforeSendHookAddressResponse.Companion.converter): QueryBeforeSendHookAddressResponse {
  // Last overload in the set. Adding a message type means adding a toAny, a parse and a converter
  // property, all sharing one URL.
  check(typeUrl == "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

/**
 * Supplies the default converter for the response parse overload above.
 */
public val QueryBeforeSendHookAddressResponse.Companion.converter: QueryBeforeSendHookAddressResponseConverter
    get() = QueryBeforeSendHookAddressResponseConverter
