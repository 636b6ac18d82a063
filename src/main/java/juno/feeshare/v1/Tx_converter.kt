/*
 * Packs each feeshare message and response type into a protobuf Any tagged with a fixed type URL,
 * and unpacks such an Any back into the typed object. Each type gets the same three members: toAny
 * serializes through the type's converter object and pairs the bytes with the URL, parse checks
 * the URL before decoding the value bytes, and a companion property returns the converter. All
 * parse overloads share one receiver and all have defaults, so a bare any.parse() matches every
 * overload. Callers choose the target by passing a converter, for example
 * any.parse(MsgUpdateFeeShare.converter).
 */
@file:GeneratorVersion(version = "0.5.1")

package juno.feeshare.v1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * The URL is the message's full protobuf name with a leading slash, and parse compares against the
 * same literal, so toAny followed by parse round-trips.
 */
fun MsgRegisterFeeShare.toAny(): Any =
    MsgRegisterFeeShareConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgRegisterFeeShare", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgRegisterFeeShare> = MsgRegisterFeeShareConverter): MsgRegisterFeeShare {
    // The comparison is exact string equality, so
    // "type.googleapis.com/juno.feeshare.v1.MsgRegisterFeeShare" is rejected because of its host
    // part. A mismatch throws IllegalStateException from error() before any bytes are decoded.
    if (typeUrl != "/juno.feeshare.v1.MsgRegisterFeeShare") {
        error("Please check the type_url")
    }

    // The converter passed in decides how the bytes become the object, but the URL check above
    // stays fixed to this overload's type whichever converter is given.
    return this.value.parseProtobuf(converter)
}

/**
 * Returns the shared converter object, which works as the explicit argument that selects the
 * matching parse overload.
 */
val MsgRegisterFeeShare.Companion.converter: MsgRegisterFeeShareConverter
    get() = MsgRegisterFeeShareConverter

fun MsgRegisterFeeShareResponse.toAny(): Any =
    MsgRegisterFeeShareResponseConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgRegisterFeeShareResponse", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgRegisterFeeShareResponse> = MsgRegisterFeeShareResponseConverter): MsgRegisterFeeShareResponse {
    if (typeUrl != "/juno.feeshare.v1.MsgRegisterFeeShareResponse") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgRegisterFeeShareResponse.Companion.converter: MsgRegisterFeeShareResponseConverter
    get() = MsgRegisterFeeShareResponseConverter

/**
 * Follows the same steps as MsgRegisterFeeShare: serialize with the converter, then attach this
 * type's URL.
 */
fun MsgUpdateFeeShare.toAny(): Any =
    MsgUpdateFeeShareConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgUpdateFeeShare", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgUpdateFeeShare> = MsgUpdateFeeShareConverter): MsgUpdateFeeShare {
    if (typeUrl != "/juno.feeshare.v1.MsgUpdateFeeShare") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgUpdateFeeShare.Companion.converter: MsgUpdateFeeShareConverter
    get() = MsgUpdateFeeShareConverter

fun MsgUpdateFeeShareResponse.toAny(): Any =
    MsgUpdateFeeShareResponseConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgUpdateFeeShareResponse", it)
    }

/**
 * Response overloads keep the same check-then-decode order, so passing a request's Any here fails
 * on the URL check.
 */
fun Any.parse(converter: ProtobufConverter<MsgUpdateFeeShareResponse> = MsgUpdateFeeShareResponseConverter): MsgUpdateFeeShareResponse {
    if (typeUrl != "/juno.feeshare.v1.MsgUpdateFeeShareResponse") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgUpdateFeeShareResponse.Companion.converter: MsgUpdateFeeShareResponseConverter
    get() = MsgUpdateFeeShareResponseConverter

fun MsgCancelFeeShare.toAny(): Any =
    MsgCancelFeeShareConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgCancelFeeShare", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgCancelFeeShare> = MsgCancelFeeShareConverter): MsgCancelFeeShare {
    if (typeUrl != "/juno.feeshare.v1.MsgCancelFeeShare") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgCancelFeeShare.Companion.converter: MsgCancelFeeShareConverter
    get() = MsgCancelFeeShareConverter

fun MsgCancelFeeShareResponse.toAny(): Any =
    MsgCancelFeeShareResponseConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgCancelFeeShareResponse", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgCancelFeeShareResponse> = MsgCancelFeeShareResponseConverter): MsgCancelFeeShareResponse {
    if (typeUrl != "/juno.feeshare.v1.MsgCancelFeeShareResponse") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgCancelFeeShareResponse.Companion.converter: MsgCancelFeeShareResponseConverter
    get() = MsgCancelFeeShareResponseConverter

/**
 * Params messages share the URL scheme, so typeUrl alone tells them apart from the fee share
 * messages.
 */
fun MsgUpdateParams.toAny(): Any =
    MsgUpdateParamsConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgUpdateParams", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgUpdateParams> = MsgUpdateParamsConverter): MsgUpdateParams {
    if (typeUrl != "/juno.feeshare.v1.MsgUpdateParams") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

val MsgUpdateParams.Companion.converter: MsgUpdateParamsConverter
    get() = MsgUpdateParamsConverter

fun MsgUpdateParamsResponse.toAny(): Any =
    MsgUpdateParamsResponseConverter.toByteArray(this).let {
        Any("/juno.feeshare.v1.MsgUpdateParamsResponse", it)
    }

fun Any.parse(converter: ProtobufConverter<MsgUpdateParamsResponse> = MsgUpdateParamsResponseConverter): MsgUpdateParamsResponse {
    if (typeUrl != "/juno.feeshare.v1.MsgUpdateParamsResponse") {
        error("Please check the type_url")
    }

    return this.value.parseProtobuf(converter)
}

/**
 * Like every companion property here, this getter returns the same converter object that toAny and
 * parse use by default.
 */
val MsgUpdateParamsResponse.Companion.converter: MsgUpdateParamsResponseConverter
    get() = MsgUpdateParamsResponseConverter
