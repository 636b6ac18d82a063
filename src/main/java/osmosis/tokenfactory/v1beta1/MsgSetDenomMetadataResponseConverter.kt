/*
 * Shared converter instance that the response serializer hands to protobuf encoders and decoders.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgSetDenomMetadataResponseConverter :
        MsgSetDenomMetadataResponseJvmConverter(),
    ProtobufConverter<MsgSetDenomMetadataResponse>
