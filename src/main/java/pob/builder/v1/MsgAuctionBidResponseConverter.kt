/*
 * Singleton that pairs the converter interface with the JVM mapping for MsgAuctionBidResponse.
 */
package pob.builder.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgAuctionBidResponseConverter : ProtobufConverter<MsgAuctionBidResponse>,
    MsgAuctionBidResponseJvmConverter()
