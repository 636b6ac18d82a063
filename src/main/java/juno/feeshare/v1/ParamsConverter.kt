/*
 * Singleton that combines ParamsJvmConverter's mapping with the ProtobufConverter interface for
 * Params.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object ParamsConverter : ParamsJvmConverter(), ProtobufConverter<Params>
