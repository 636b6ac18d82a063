/*
 * Converts each tokenfactory request and response message to and from a protobuf Any envelope.
 * Packing serializes the message through its converter object and tags the bytes with a fixed type
 * URL. Unpacking compares that tag by exact string match before passing the bytes to parseProtobuf
 * with the chosen converter. A mismatched tag throws IllegalStateException from error() and
 * nothing is decoded. The companion extension properties let callers reach each converter through
 * the message type, and no function keeps any state between calls.
 */
@file:GeneratorVersion(version = "0.5.1")

package osmosis.tokenfactory.v1beta1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * Serializes through MsgUpdateParamsConverter and stores the bytes under the same type URL that
 * the matching parse checks for, so an Any built here passes that check.
 */
public fun MsgUpdateParams.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgUpdateParams",
   value = MsgUpdateParamsConverter.toByteArray(this),
)

/**
 * Every parse function has the same receiver and name, so the type of the converter argument is
 * what picks this overload, as in any.parse(MsgUpdateParams.converter); with no argument, several
 * overloads match equally.
 */
public fun Any.parse(converter: ProtobufConverter<MsgUpdateParams> = MsgUpdateParamsConverter):
    MsgUpdateParams =
        if (typeUrl != "/osmosis.tokenfactory.v1beta1.MsgUpdateParams")
        /**
         * error() throws IllegalStateException. The comparison is exact, so a URL without the
         * leading slash or with different letter case fails here before any bytes are read.
         */
        error("Please check the type_url")
        else value.parseProtobuf(converter)

/**
 * Returns the converter object itself, which is also the default argument of the matching parse,
 * so MsgUpdateParams.converter and the default behave the same way.
 */
public val MsgUpdateParams.Companion.converter: MsgUpdateParamsConverter
   get() = MsgUpdateParamsConverter

/**
 * Response messages are wrapped the same way but under their own URL, so a request envelope never
 * passes the response check and the reverse.
 */
public fun MsgUpdateParamsResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse",
   value = MsgUpdateParamsResponseConverter.toByteArray(this),
)

/**
 * Only the URL decides acceptance; a different ProtobufConverter<MsgUpdateParamsResponse> changes
 * how the bytes are decoded, not which envelopes are allowed.
 */
public fun Any.parse(converter: ProtobufConverter<MsgUpdateParamsResponse> =
    MsgUpdateParamsResponseConverter): MsgUpdateParamsResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgUpdateParamsResponse")
        /**
         * The check runs before decoding, so bytes that would decode as this type are still
         * rejected if the envelope carries another URL.
         */
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgUpdateParamsResponse.Companion.converter: MsgUpdateParamsResponseConverter
   get() = MsgUpdateParamsResponseConverter

/**
 * Example: a MsgCreateDenom packed here carries "/osmosis.tokenfactory.v1beta1.MsgCreateDenom",
 * and unpacking it with MsgCreateDenomConverter returns the decoded message.
 */
public fun MsgCreateDenom.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgCreateDenom",
   value = MsgCreateDenomConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgCreateDenom> =
    MsgCreateDenomConverter): MsgCreateDenom = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgCreateDenom")
        /**
         * Unpacking that same envelope with MsgMintConverter ends here, because the MsgMint URL
         * differs from the one stored.
         */
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgCreateDenom.Companion.converter: MsgCreateDenomConverter
   get() = MsgCreateDenomConverter

/**
 * The envelope keeps only the serialized bytes, so unpacking yields a new decoded object rather
 * than the instance passed in.
 */
public fun MsgCreateDenomResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse",
   value = MsgCreateDenomResponseConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgCreateDenomResponse> =
    MsgCreateDenomResponseConverter): MsgCreateDenomResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgCreateDenomResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgCreateDenomResponse.Companion.converter: MsgCreateDenomResponseConverter
   get() = MsgCreateDenomResponseConverter

/**
 * For a mint request, the URL written here must match the MsgMint parse below character for
 * character. Changing one without the other makes every round trip throw.
 */
public fun MsgMint.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgMint",
   value = MsgMintConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgMint> = MsgMintConverter): MsgMint =
    if (typeUrl != "/osmosis.tokenfactory.v1beta1.MsgMint")
        /**
         * No fallback is tried after a mismatch. The caller has to inspect typeUrl first or catch
         * the exception to handle mixed envelopes.
         */
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgMint.Companion.converter: MsgMintConverter
   get() = MsgMintConverter

public fun MsgMintResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgMintResponse",
   value = MsgMintResponseConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgMintResponse> =
    MsgMintResponseConverter): MsgMintResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgMintResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgMintResponse.Companion.converter: MsgMintResponseConverter
   get() = MsgMintResponseConverter

/**
 * Burn requests follow the same pairing: the bytes come from MsgBurnConverter and the URL from the
 * literal below.
 */
public fun MsgBurn.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgBurn",
   value = MsgBurnConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgBurn> = MsgBurnConverter): MsgBurn =
    if (typeUrl != "/osmosis.tokenfactory.v1beta1.MsgBurn")
        /**
         * Thrown only for a URL mismatch. Failures inside parseProtobuf on malformed bytes surface
         * from that call instead.
         */
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgBurn.Companion.converter: MsgBurnConverter
   get() = MsgBurnConverter

public fun MsgBurnResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgBurnResponse",
   value = MsgBurnResponseConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgBurnResponse> =
    MsgBurnResponseConverter): MsgBurnResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgBurnResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgBurnResponse.Companion.converter: MsgBurnResponseConverter
   get() = MsgBurnResponseConverter

/**
 * Admin change requests are packed under their own URL, separate from the response type that
 * follows.
 */
public fun MsgChangeAdmin.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgChangeAdmin",
   value = MsgChangeAdminConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgChangeAdmin> =
    MsgChangeAdminConverter): MsgChangeAdmin = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgChangeAdmin")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgChangeAdmin.Companion.converter: MsgChangeAdminConverter
   get() = MsgChangeAdminConverter

public fun MsgChangeAdminResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse",
   value = MsgChangeAdminResponseConverter.toByteArray(this),
)

/**
 * The parameter type ProtobufConverter<MsgChangeAdminResponse> separates this overload from the
 * MsgChangeAdmin one above.
 */
public fun Any.parse(converter: ProtobufConverter<MsgChangeAdminResponse> =
    MsgChangeAdminResponseConverter): MsgChangeAdminResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgChangeAdminResponse")
        error("Please check the type_url") else value.parseProtobuf(converter)

public val MsgChangeAdminResponse.Companion.converter: MsgChangeAdminResponseConverter
   get() = MsgChangeAdminResponseConverter

/**
 * The hook request is serialized by MsgSetBeforeSendHookConverter, and its URL is checked by the
 * parse directly below.
 */
public fun MsgSetBeforeSendHook.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook",
   value = MsgSetBeforeSendHookConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgSetBeforeSendHook> =
    MsgSetBeforeSendHookConverter): MsgSetBeforeSendHook = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHook")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgSetBeforeSendHook.Companion.converter: MsgSetBeforeSendHookConverter
   get() = MsgSetBeforeSendHookConverter

public fun MsgSetBeforeSendHookResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse",
   value = MsgSetBeforeSendHookResponseConverter.toByteArray(this),
)

/**
 * The check and decode follow the same order as the other parse functions: compare the URL, then
 * decode with the converter given.
 */
public fun Any.parse(converter:
    ProtobufConverter<MsgSetBeforeSendHookResponse> = MsgSetBeforeSendHookResponseConverter):
    MsgSetBeforeSendHookResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgSetBeforeSendHookResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgSetBeforeSendHookResponse.Companion.converter: MsgSetBeforeSendHookResponseConverter
   get() = MsgSetBeforeSendHookResponseConverter

/**
 * Metadata requests are wrapped under "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata", and
 * only the parse below accepts that value.
 */
public fun MsgSetDenomMetadata.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata",
   value = MsgSetDenomMetadataConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgSetDenomMetadata> =
    MsgSetDenomMetadataConverter): MsgSetDenomMetadata = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadata")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgSetDenomMetadata.Companion.converter: MsgSetDenomMetadataConverter
   get() = MsgSetDenomMetadataConverter

public fun MsgSetDenomMetadataResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse",
   value = MsgSetDenomMetadataResponseConverter.toByteArray(this),
)

/**
 * Rejects the request URL MsgSetDenomMetadata even though both URLs share the same prefix, because
 * the full string is compared.
 */
public fun Any.parse(converter:
    ProtobufConverter<MsgSetDenomMetadataResponse> = MsgSetDenomMetadataResponseConverter):
    MsgSetDenomMetadataResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgSetDenomMetadataResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgSetDenomMetadataResponse.Companion.converter: MsgSetDenomMetadataResponseConverter
   get() = MsgSetDenomMetadataResponseConverter

/**
 * Force transfer requests use the same toAny, parse and converter trio as every other message in
 * this file.
 */
public fun MsgForceTransfer.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgForceTransfer",
   value = MsgForceTransferConverter.toByteArray(this),
)

public fun Any.parse(converter: ProtobufConverter<MsgForceTransfer> =
    MsgForceTransferConverter): MsgForceTransfer = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgForceTransfer")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

public val MsgForceTransfer.Companion.converter: MsgForceTransferConverter
   get() = MsgForceTransferConverter

public fun MsgForceTransferResponse.toAny(): Any = Any(
   typeUrl = "/osmosis.tokenfactory.v1beta1.MsgForceTransferResponse",
   value = MsgForceTransferResponseConverter.toByteArray(this),
)

/**
 * This is the last response overload. Like the others, it decodes with the default converter
 * unless another is passed.
 */
public fun Any.parse(converter:
    ProtobufConverter<MsgForceTransferResponse> = MsgForceTransferResponseConverter):
    MsgForceTransferResponse = if (typeUrl !=
    "/osmosis.tokenfactory.v1beta1.MsgForceTransferResponse")
        error("Please check the type_url")
        else value.parseProtobuf(converter)

/**
 * Exposes MsgForceTransferResponseConverter through the response's companion, matching the default
 * used by the parse above.
 */
public val MsgForceTransferResponse.Companion.converter: MsgForceTransferResponseConverter
   get() = MsgForceTransferResponseConverter
