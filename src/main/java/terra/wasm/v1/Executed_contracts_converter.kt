/*
 * Packs ExecutedContracts into an Any value and unpacks it again, checking the type URL first. The
 * converter extension gives the companion access to the shared converter.
 */
@file:GeneratorVersion(version = "0.5.1")

package terra.wasm.v1

import google.protobuf.Any

import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

public fun ExecutedContracts.toAny(): Any = ExecutedContractsConverter.let {
    Any(
        typeUrl = "/terra.wasm.v1.ExecutedContracts",
        value = it.toByteArray(this@toAny),
    )
}

public fun Any.parse(converter: ProtobufConverter<ExecutedContracts> = ExecutedContractsConverter):
    ExecutedContracts = run {
    // A mismatched type URL throws before any bytes are parsed.
    if (typeUrl != "/terra.wasm.v1.ExecutedContracts") throw IllegalStateException("Please check the type_url")

    value.parseProtobuf(converter)
}

public val ExecutedContracts.Companion.converter: ExecutedContractsConverter
  get() = ExecutedContractsConverter
