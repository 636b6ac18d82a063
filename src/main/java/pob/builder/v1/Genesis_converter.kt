/*
 * Packs GenesisState and Params into google.protobuf.Any and unpacks them again, and exposes each
 * type's converter through its companion. Packing stores the converter's bytes under the type URL.
 * Unpacking checks that URL first and then parses the bytes.
 */
@file:GeneratorVersion(version = "0.5.1")

package pob.builder.v1

import google.protobuf.Any

import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

fun GenesisState.toAny(): Any = Any(
    typeUrl = GenesisState.TYPE_URL,
    value = with(GenesisStateConverter) { toByteArray(this@toAny) },
)

fun Any.parse(converter: ProtobufConverter<GenesisState> = GenesisStateConverter): GenesisState {
    // A type URL that does not match throws IllegalStateException before any bytes are parsed.
    check(this@parse.typeUrl == GenesisState.TYPE_URL) { "Please check the type_url" }
    return parseProtobuf(
        this@parse.value,
        converter,
    )
}

val GenesisState.Companion.converter : GenesisStateConverter
    get() = GenesisStateConverter

fun Params.toAny(): Any = Any(
    typeUrl = "/pob.builder.v1.Params",
    value = with(ParamsConverter) { toByteArray(this@toAny) },
)

fun Any.parse(converter: ProtobufConverter<Params> = ParamsConverter): Params {
    check(this@parse.typeUrl == "/pob.builder.v1.Params") { "Please check the type_url" }
    return parseProtobuf(
        this@parse.value,
        converter,
    )
}

val Params.Companion.converter : ParamsConverter
    get() = ParamsConverter
