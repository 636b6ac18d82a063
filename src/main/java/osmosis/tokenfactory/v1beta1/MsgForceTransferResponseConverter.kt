/*
 * Singleton pairing the empty force-transfer response mapper with ProtobufConverter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object MsgForceTransferResponseConverter : MsgForceTransferResponseJvmConverter(),
    ProtobufConverter<MsgForceTransferResponse>
