/*
 * Wraps a FeeShare into a google.protobuf.Any and unwraps it again, with FeeShareConverter
 * producing and reading the bytes.
 */
@file:GeneratorVersion(version = "0.5.1")

package juno.feeshare.v1

import google.protobuf.Any
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf
import kr.jadekim.protobuf.annotation.GeneratorVersion

public fun FeeShare.toAny(): Any = Any(
  typeUrl = "/juno.feeshare.v1.FeeShare",
  `value` = FeeShareConverter.toByteArray(this)
)

public fun Any.parse(converter: ProtobufConverter<FeeShare> = FeeShareConverter): FeeShare {
  // A mismatched type URL throws IllegalStateException before any bytes are decoded.
  check(typeUrl == "/juno.feeshare.v1.FeeShare") { "Please check the type_url" }
  return parseProtobuf(value,converter)
}

public val FeeShare.Companion.converter: FeeShareConverter
  get() = FeeShareConverter
