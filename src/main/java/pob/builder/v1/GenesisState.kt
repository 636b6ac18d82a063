/*
 * Holds the builder module's genesis state, one Params value that defaults to Params().
 * KotlinxSerializer routes protobuf converter encoders and decoders to GenesisStateConverter and
 * sends every other kotlinx format to the plugin-generated ReflectSerializer. TYPE_URL is the one
 * string shared by the serial name, the protobuf message annotation and Any packing.
 */
package pob.builder.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@Serializable(with = GenesisState.KotlinxSerializer::class)
@SerialName(GenesisState.TYPE_URL)
@ProtobufMessage(typeUrl = GenesisState.TYPE_URL)
data class GenesisState(
    @ProtobufIndex(1)
    val params: Params = Params(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/pob.builder.v1.GenesisState"
    }

    /**
     * The kotlinx plugin generates this from the class fields. Because it is private, it can only
     * be reached through KotlinxSerializer.
     */
    @Serializer(forClass = GenesisState::class)
    private object ReflectSerializer : KSerializer<GenesisState>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<GenesisState> {
        private val delegator = ReflectSerializer

        /**
         * Reuses the generated descriptor, so both serialization paths report the same structure.
         */
        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: GenesisState) {
            // The early return keeps the generated serializer from also writing the value.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(GenesisStateConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): GenesisState =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(GenesisStateConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
