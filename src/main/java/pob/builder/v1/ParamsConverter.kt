/*
 * Exposes the Params mapping as one shared ProtobufConverter object.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object ParamsConverter : ParamsJvmConverter(), ProtobufConverter<Params>
