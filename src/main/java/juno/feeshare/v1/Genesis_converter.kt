/*
 * Extension helpers that wrap a GenesisState or Params in a google.protobuf Any under its type
 * URL, and unwrap it again. parse fails through check with IllegalStateException when the URL
 * differs, before any bytes are parsed.
 */
@file:GeneratorVersion(version = "0.5.1")

package juno.feeshare.v1

import google.protobuf.Any

import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

public fun GenesisState.toAny(): Any = Any(
    GenesisState.TYPE_URL, GenesisStateConverter.toByteArray(this))

/**
 * The converter argument can be swapped, but the type URL check stays fixed to GenesisState's URL.
 */
public fun Any.parse(converter: ProtobufConverter<GenesisState> = GenesisStateConverter):
    GenesisState {
  check(typeUrl == GenesisState.TYPE_URL) { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val GenesisState.Companion.converter: GenesisStateConverter
  get() = GenesisStateConverter

public fun Params.toAny(): Any = Any("/juno.feeshare.v1.Params", ParamsConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<Params> = ParamsConverter): Params {
  check(typeUrl == "/juno.feeshare.v1.Params") { "Please check the type_url" }
  return value.parseProtobuf(converter)
}

public val Params.Companion.converter: ParamsConverter
  get() = ParamsConverter
