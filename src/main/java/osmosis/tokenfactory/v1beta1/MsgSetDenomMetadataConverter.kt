/*
 * Single object used as the protobuf converter for MsgSetDenomMetadata.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgSetDenomMetadataConverter :
        MsgSetDenomMetadataJvmConverter(),
    ProtobufConverter<MsgSetDenomMetadata>
