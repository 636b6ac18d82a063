/*
 * Packs Params into a protobuf Any and unpacks it again, using ParamsConverter for the bytes and
 * Params.TYPE_URL as the tag.
 */
@file:GeneratorVersion(version = "0.5.1")

package osmosis.tokenfactory.v1beta1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

public fun Params.toAny(): Any = ParamsConverter.let {
    Any(
        typeUrl = Params.TYPE_URL,
        value = it.toByteArray(this)
    )
}

public fun Any.parse(converter: ProtobufConverter<Params> = ParamsConverter): Params {
    // A mismatched type URL throws IllegalStateException through error() before any bytes are
    // parsed.
    if(this.typeUrl != Params.TYPE_URL) error("Please check the type_url")

    return value.parseProtobuf(converter)
}

public val Params.Companion.converter: ParamsConverter
    get() = ParamsConverter
