/*
 * Maps the bid response between the Kotlin class and the generated Tx.MsgAuctionBidResponse.
 * Neither direction copies any data: decoding always yields a fresh MsgAuctionBidResponse() and
 * encoding always builds an empty Tx message.
 */
package pob.builder.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class MsgAuctionBidResponseJvmConverter : ProtobufTypeMapper<MsgAuctionBidResponse,
    Tx.MsgAuctionBidResponse > {
  /**
   * The descriptor, parser and default instance are all taken from the generated Tx type, so
   * parsing and defaults follow its schema.
   */
  override val descriptor: Descriptors.Descriptor = Tx.MsgAuctionBidResponse.getDescriptor()

  override val parser: Parser<Tx.MsgAuctionBidResponse> = Tx.MsgAuctionBidResponse.parser()

  override val default: Tx.MsgAuctionBidResponse = Tx.MsgAuctionBidResponse.getDefaultInstance()

  override fun convert(obj: Tx.MsgAuctionBidResponse): MsgAuctionBidResponse = MsgAuctionBidResponse()

  override fun convert(obj: MsgAuctionBidResponse): Tx.MsgAuctionBidResponse {
    val builder = Tx.MsgAuctionBidResponse.newBuilder()

    // No setter is called and nothing is read from obj, so the built message equals the Tx default
    // instance.
    return builder.build()
  }
}
