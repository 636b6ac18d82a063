/*
 * Exposes the GenesisDenom mapping as one shared ProtobufConverter object.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object GenesisDenomConverter : GenesisDenomJvmConverter(), ProtobufConverter<GenesisDenom>
