/*
 * A singleton that pairs GenesisStateJvmConverter's field mapping with the ProtobufConverter
 * interface.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object GenesisStateConverter : GenesisStateJvmConverter(), ProtobufConverter<GenesisState>
