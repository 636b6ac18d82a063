/*
 * Provides protobuf conversion for CommitmentProof, taking its logic from
 * CommitmentProofJvmConverter.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object CommitmentProofConverter : CommitmentProofJvmConverter(), ProtobufConverter<CommitmentProof>
