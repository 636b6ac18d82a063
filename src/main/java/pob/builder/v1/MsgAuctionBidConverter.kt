/*
 * Singleton pairing the JVM mapping with ProtobufConverter for KotlinxSerializer.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgAuctionBidConverter : MsgAuctionBidJvmConverter(), ProtobufConverter<MsgAuctionBid>
