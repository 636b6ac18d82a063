/*
 * Singleton pairing the JVM mapping with the converter interface for serializers.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgCreateDenomConverter : MsgCreateDenomJvmConverter(), ProtobufConverter<MsgCreateDenom>
