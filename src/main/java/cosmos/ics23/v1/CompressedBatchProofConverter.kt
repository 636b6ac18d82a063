/*
 * Object that serves as the protobuf converter for CompressedBatchProof.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object CompressedBatchProofConverter : CompressedBatchProofJvmConverter(), ProtobufConverter<CompressedBatchProof>
