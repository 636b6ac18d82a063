/*
 * Binds the JVM mapping to the converter interface as a single shared object.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object GenesisStateConverter : GenesisStateJvmConverter(), ProtobufConverter<GenesisState>
