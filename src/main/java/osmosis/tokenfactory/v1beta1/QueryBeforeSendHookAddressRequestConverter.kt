/*
 * A singleton that combines the JVM mapper with the converter interface and serves as the
 * message's shared converter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryBeforeSendHookAddressRequestConverter : QueryBeforeSendHookAddressRequestJvmConverter(),
    ProtobufConverter<QueryBeforeSendHookAddressRequest>
