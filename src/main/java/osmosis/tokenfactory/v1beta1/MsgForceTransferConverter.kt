/*
 * Single converter object that the serializers pass to protobuf converter encoders and decoders.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgForceTransferConverter : MsgForceTransferJvmConverter(),
    ProtobufConverter<MsgForceTransfer>
