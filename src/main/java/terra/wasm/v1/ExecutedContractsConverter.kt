/*
 * Singleton converter that combines the JVM protobuf mapping with ProtobufConverter.
 */
package terra.wasm.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object ExecutedContractsConverter : ExecutedContractsJvmConverter(), ProtobufConverter<ExecutedContracts>
