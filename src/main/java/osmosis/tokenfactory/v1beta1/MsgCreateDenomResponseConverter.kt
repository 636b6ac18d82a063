/*
 * Singleton combining the JVM mapper with ProtobufConverter, used by KotlinxSerializer.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgCreateDenomResponseConverter :
    MsgCreateDenomResponseJvmConverter(), ProtobufConverter<MsgCreateDenomResponse>
