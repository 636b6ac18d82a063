/*
 * Singleton exposing the MsgMint mapper as the ProtobufConverter used by
 * MsgMint.KotlinxSerializer.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgMintConverter : MsgMintJvmConverter(), ProtobufConverter<MsgMint>
