/*
 * Shared object that offers the LeafOp mapping as ProtobufConverter<LeafOp>.
 */
package cosmos.ics23.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object LeafOpConverter : LeafOpJvmConverter(), ProtobufConverter<LeafOp>
