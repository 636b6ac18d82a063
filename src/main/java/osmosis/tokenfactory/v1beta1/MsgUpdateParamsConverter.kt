package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

/**
 * Singleton that pairs the inherited JVM mapping with ProtobufConverter, and KotlinxSerializer
 * passes it to protobuf encoders and decoders.
 */
object MsgUpdateParamsConverter : MsgUpdateParamsJvmConverter(), ProtobufConverter<MsgUpdateParams>
