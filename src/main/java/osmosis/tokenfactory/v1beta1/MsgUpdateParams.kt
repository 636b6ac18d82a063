/*
 * Defines the Kotlin form of the tokenfactory MsgUpdateParams message, with authority at protobuf
 * field 1 and params at field 2. Their defaults are an empty string and Params(). Its kotlinx
 * serializer picks a path at run time. Protobuf converter encoders and decoders go through
 * MsgUpdateParamsConverter, and every other format goes through the plugin-generated
 * ReflectSerializer.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(typeUrl = "/osmosis.tokenfactory.v1beta1.MsgUpdateParams")
@Serializable(with = MsgUpdateParams.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.MsgUpdateParams")
data class MsgUpdateParams(
    @ProtobufIndex(index = 1)
    val authority: String = "",
    @ProtobufIndex(index = 2)
    val params: Params = Params(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.MsgUpdateParams"
    }

    // Plugin-generated field-by-field serializer, used for non-protobuf formats
    @Serializer(forClass = MsgUpdateParams::class)
    private object ReflectSerializer : KSerializer<MsgUpdateParams>

    /**
     * Routes by the runtime type of the encoder or decoder, delegating either to the converter or
     * to ReflectSerializer.
     */
    object KotlinxSerializer : KSerializer<MsgUpdateParams> {
        private val delegator: KSerializer<MsgUpdateParams> = ReflectSerializer

        /**
         * The descriptor always comes from ReflectSerializer, even when the converter path does
         * the actual work.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgUpdateParams) {
            // Only a ProtobufConverterEncoder gets the converter, and any other encoder takes the
            // field-by-field path.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgUpdateParamsConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgUpdateParams {
            // Mirrors serialize, so a value is read back through the same kind of path that wrote
            // it.
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(MsgUpdateParamsConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }
}
