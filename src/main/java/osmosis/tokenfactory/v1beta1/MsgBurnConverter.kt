/*
 * Exposes the MsgBurn mapping as one shared ProtobufConverter object.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgBurnConverter : MsgBurnJvmConverter(), ProtobufConverter<MsgBurn>
