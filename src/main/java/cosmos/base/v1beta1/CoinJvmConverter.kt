/*
 * Copies denom and amount unchanged between Coin and the protobuf-java CoinOuterClass.Coin, and
 * supplies the Java message's descriptor, parser and default instance.
 */
package cosmos.base.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class CoinJvmConverter : ProtobufTypeMapper<Coin, CoinOuterClass.Coin> {
    override val descriptor: Descriptors.Descriptor = CoinOuterClass.Coin.getDescriptor()

    override val parser: Parser<CoinOuterClass.Coin> = CoinOuterClass.Coin.parser()

    override val default: CoinOuterClass.Coin = CoinOuterClass.Coin.getDefaultInstance()

    /**
     * Both strings pass through as they are, with no trimming or number parsing, so an amount like
     * "1000" stays text.
     */
    override fun convert(obj: CoinOuterClass.Coin): Coin {
        return Coin(
            denom = obj.denom,
            amount = obj.amount,
        )
    }

    override fun convert(obj: Coin): CoinOuterClass.Coin {
        return CoinOuterClass.Coin.newBuilder()
            .apply {
                setDenom(obj.denom)
                setAmount(obj.amount)
            }
            .build()
    }
}
