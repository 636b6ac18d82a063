/*
 * Packs GenesisState and GenesisDenom into an Any as a type URL plus converter-serialized bytes,
 * and unpacks them again after checking that URL. It also adds companion converter accessors, so
 * callers can reach each converter from the type itself.
 */
@file:kr.jadekim.protobuf.annotation.GeneratorVersion(version = "0.5.1")

package osmosis.tokenfactory.v1beta1

import google.protobuf.Any

import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * @see [GenesisState]
 */
fun GenesisState.toAny(): Any {
    return Any(GenesisState.TYPE_URL, GenesisStateConverter.toByteArray(this))
}

/**
 * @see [GenesisState]
 */
fun Any.parse(converter: ProtobufConverter<GenesisState> = GenesisStateConverter): GenesisState {
    // A mismatched type URL throws IllegalStateException before any bytes are parsed, so bytes of
    // another message type are never read as GenesisState.
    check(this.typeUrl == GenesisState.TYPE_URL) { "Please check the type_url" }
    return this.value.parseProtobuf(converter)
}

val GenesisState.Companion.converter get() = GenesisStateConverter

/**
 * @see [GenesisDenom]
 */
fun GenesisDenom.toAny(): Any {
    // Writes the GenesisDenom type URL as a literal, so it must stay equal to the literal checked
    // in the GenesisDenom parse below.
    return Any("/osmosis.tokenfactory.v1beta1.GenesisDenom", GenesisDenomConverter.toByteArray(this))
}

/**
 * @see [GenesisDenom]
 */
fun Any.parse(converter: ProtobufConverter<GenesisDenom> = GenesisDenomConverter): GenesisDenom {
    check(this.typeUrl == "/osmosis.tokenfactory.v1beta1.GenesisDenom") { "Please check the type_url" }
    return this.value.parseProtobuf(converter)
}

val GenesisDenom.Companion.converter get() = GenesisDenomConverter
