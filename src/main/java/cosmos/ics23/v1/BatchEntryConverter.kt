/*
 * Singleton converter for BatchEntry, built from BatchEntryJvmConverter.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object BatchEntryConverter : BatchEntryJvmConverter(), ProtobufConverter<BatchEntry>
