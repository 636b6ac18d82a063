/*
 * Singleton that pairs the JVM mapping with the ProtobufConverter interface for GenesisState.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object GenesisStateConverter : GenesisStateJvmConverter(), ProtobufConverter<GenesisState>
