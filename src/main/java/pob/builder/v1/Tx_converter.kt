/*
 * Packs four builder messages into protobuf Any values under fixed type URLs and unpacks them
 * again, each through its own converter object. toAny serializes the message and tags the bytes
 * with the URL, and the matching parse checks that same URL before decoding, so a round trip needs
 * both sides to use the identical string. The companion converter properties return those same
 * converter objects.
 */
@file:GeneratorVersion(version = "0.5.1")

package pob.builder.v1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * Inside with, toByteArray resolves to the converter's method, and this@toAny names the message
 * being packed rather than the converter.
 */
fun MsgAuctionBid.toAny(): Any = with(MsgAuctionBidConverter) { Any("/pob.builder.v1.MsgAuctionBid", toByteArray(this@toAny)) }

/**
 * All four parse overloads share one name and differ only in the converter type, so callers pass a
 * converter to pick which message is decoded.
 */
fun Any.parse(converter: ProtobufConverter<MsgAuctionBid> = MsgAuctionBidConverter): MsgAuctionBid {

    // The match is exact, so an Any carrying another message's URL from this file is rejected here
    // by error, which throws IllegalStateException before any bytes are read.
    if ("/pob.builder.v1.MsgAuctionBid" != typeUrl) {
        error("Please check the type_url")
    }

    return value.parseProtobuf(converter)
}

val MsgAuctionBid.Companion.converter: MsgAuctionBidConverter
    get() = MsgAuctionBidConverter

fun MsgAuctionBidResponse.toAny(): Any = with(MsgAuctionBidResponseConverter) { Any("/pob.builder.v1.MsgAuctionBidResponse", toByteArray(this@toAny)) }

fun Any.parse(converter: ProtobufConverter<MsgAuctionBidResponse> = MsgAuctionBidResponseConverter): MsgAuctionBidResponse {

    if ("/pob.builder.v1.MsgAuctionBidResponse" != typeUrl) {
        error("Please check the type_url")
    }

    return value.parseProtobuf(converter)
}

val MsgAuctionBidResponse.Companion.converter: MsgAuctionBidResponseConverter
    get() = MsgAuctionBidResponseConverter

fun MsgUpdateParams.toAny(): Any = with(MsgUpdateParamsConverter) { Any("/pob.builder.v1.MsgUpdateParams", toByteArray(this@toAny)) }

fun Any.parse(converter: ProtobufConverter<MsgUpdateParams> = MsgUpdateParamsConverter): MsgUpdateParams {

    if ("/pob.builder.v1.MsgUpdateParams" != typeUrl) {
        error("Please check the type_url")
    }

    return value.parseProtobuf(converter)
}

val MsgUpdateParams.Companion.converter: MsgUpdateParamsConverter
    get() = MsgUpdateParamsConverter

fun MsgUpdateParamsResponse.toAny(): Any = with(MsgUpdateParamsResponseConverter) { Any("/pob.builder.v1.MsgUpdateParamsResponse", toByteArray(this@toAny)) }

fun Any.parse(converter: ProtobufConverter<MsgUpdateParamsResponse> = MsgUpdateParamsResponseConverter): MsgUpdateParamsResponse {

    if ("/pob.builder.v1.MsgUpdateParamsResponse" != typeUrl) {
        error("Please check the type_url")
    }

    return value.parseProtobuf(converter)
}

val MsgUpdateParamsResponse.Companion.converter: MsgUpdateParamsResponseConverter
    get() = MsgUpdateParamsResponseConverter
