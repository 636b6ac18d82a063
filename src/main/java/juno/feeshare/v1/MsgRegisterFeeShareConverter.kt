/*
 * Turns the JVM mapper for MsgRegisterFeeShare into a single shared converter object.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgRegisterFeeShareConverter : MsgRegisterFeeShareJvmConverter(),
    ProtobufConverter<MsgRegisterFeeShare>
