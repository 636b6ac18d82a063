/*
 * Single converter instance that the response serializer uses for protobuf.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryFeeShareResponseConverter : QueryFeeShareResponseJvmConverter(), ProtobufConverter<QueryFeeShareResponse>
