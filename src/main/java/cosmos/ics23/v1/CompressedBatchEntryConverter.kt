/*
 * Object that serves as the protobuf converter for CompressedBatchEntry.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object CompressedBatchEntryConverter : CompressedBatchEntryJvmConverter(), ProtobufConverter<CompressedBatchEntry>
