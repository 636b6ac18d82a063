/*
 * A singleton converter that joins BatchProofJvmConverter's mapping with the ProtobufConverter
 * type for BatchProof.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object BatchProofConverter: BatchProofJvmConverter(), ProtobufConverter<BatchProof>
