/*
 * Wraps a FeePayoutEvent in a google.protobuf.Any, tagged with TYPE_URL and holding converter
 * bytes, and parses it back.
 */
@file:GeneratorVersion(version = "0.5.1")

package juno.feeshare.v1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

fun FeePayoutEvent.toAny(): Any {
    return Any(
        typeUrl = FeePayoutEvent.TYPE_URL,
        value = FeePayoutEvent.converter.toByteArray(this)
    )
}

fun Any.parse(converter: ProtobufConverter<FeePayoutEvent> = FeePayoutEvent.converter) = run {
    // The URL is checked first, so bytes of another message type are never decoded as this event.
    if (typeUrl != FeePayoutEvent.TYPE_URL) error("Please check the type_url")

    value.parseProtobuf(converter)
}

val FeePayoutEvent.Companion.converter
    get() = FeePayoutEventConverter
