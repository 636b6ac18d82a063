/*
 * Singleton protobuf converter for MsgRegisterFeeShareResponse, picked by its KotlinxSerializer.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgRegisterFeeShareResponseConverter : MsgRegisterFeeShareResponseJvmConverter(), ProtobufConverter<MsgRegisterFeeShareResponse>
