/*
 * Maps MsgAuctionBid to and from the generated protobuf class Tx.MsgAuctionBid. The nested bid
 * coin is converted by CoinConverter, and each transaction is turned between ByteArray and
 * ByteString.
 */
package pob.builder.v1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import cosmos.base.v1beta1.CoinConverter
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgAuctionBidJvmConverter : ProtobufTypeMapper<MsgAuctionBid, Tx.MsgAuctionBid> {
    /**
     * The descriptor, parser and default instance all come from the generated class, so parsing
     * follows its schema.
     */
    public override val descriptor: Descriptors.Descriptor = Tx.MsgAuctionBid.getDescriptor()

    public override val parser: Parser<Tx.MsgAuctionBid> = Tx.MsgAuctionBid.parser()

    public override val default: Tx.MsgAuctionBid = Tx.MsgAuctionBid.getDefaultInstance()

    public override fun convert(obj: MsgAuctionBid): Tx.MsgAuctionBid = run {
        Tx.MsgAuctionBid.newBuilder().apply {
            bidder = obj.bidder
            bid = CoinConverter.convert(obj.bid)
            // Transactions keep their list order, and ByteString.copyFrom copies each array, so
            // later changes to the arrays in obj do not reach the built message.
            addAllTransactions(obj.transactions.map { ByteString.copyFrom(it) })
        }.build()
    }

    public override fun convert(obj: Tx.MsgAuctionBid): MsgAuctionBid = run {
        MsgAuctionBid(
            bidder = obj.bidder,
            bid = CoinConverter.convert(obj.bid),
            transactions = obj.transactionsList.map { it.toByteArray() }
        )
    }
}
