/*
 * Singleton converter that the response's KotlinxSerializer uses for protobuf encoding and
 * decoding.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryBeforeSendHookAddressResponseConverter :
    QueryBeforeSendHookAddressResponseJvmConverter(),
    ProtobufConverter<QueryBeforeSendHookAddressResponse>
