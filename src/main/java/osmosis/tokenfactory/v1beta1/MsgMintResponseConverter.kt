/*
 * Single shared converter that MsgMintResponse's serializer hands protobuf encoding and decoding
 * to.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgMintResponseConverter : MsgMintResponseJvmConverter(), ProtobufConverter<MsgMintResponse>
