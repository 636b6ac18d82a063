/*
 * Exposes CoinJvmConverter's mapping as the single ProtobufConverter for Coin.
 */
package cosmos.base.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object CoinConverter : CoinJvmConverter(), ProtobufConverter<Coin>
