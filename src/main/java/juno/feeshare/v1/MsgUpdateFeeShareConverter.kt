/*
 * Singleton protobuf converter for MsgUpdateFeeShare, picked by its KotlinxSerializer.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgUpdateFeeShareConverter : MsgUpdateFeeShareJvmConverter(), ProtobufConverter<MsgUpdateFeeShare>
