/*
 * Defines the fee-share module's parameters as a data class and routes its kotlinx serialization.
 * Protobuf-aware encoders and decoders go through ParamsConverter, and every other format falls
 * back to a plugin-generated serializer. TYPE_URL is used as both the serial name and the protobuf
 * type URL.
 */
package juno.feeshare.v1

import kotlinx.serialization.ExperimentalSerializationApi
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

@Serializable(with = Params.KotlinxSerializer::class)
@SerialName(Params.TYPE_URL)
@ProtobufMessage(typeUrl = Params.TYPE_URL)
data class Params(
    @ProtobufIndex(1) val enableFeeShare: Boolean = false,
    @ProtobufIndex(2) val developerShares: String = "",
    @ProtobufIndex(3) val allowedDenoms: List<String> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    object KotlinxSerializer : KSerializer<Params> {
        private val delegator: KSerializer<Params> = ReflectSerializer

        override val descriptor: SerialDescriptor
            get() = delegator.descriptor

        /**
         * The runtime type check chooses the path: a ProtobufConverterEncoder gets converter-based
         * encoding, and any other encoder gets the generated one.
         */
        override fun serialize(encoder: Encoder, value: Params) {
            if (encoder is ProtobufConverterEncoder) {
                return encoder.serialize(ParamsConverter, value)
            }

            delegator.serialize(encoder, value)
        }

        /**
         * This mirrors serialize, so data written through one path must be read back through the
         * same kind of decoder.
         */
        override fun deserialize(decoder: Decoder): Params {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(ParamsConverter)
            }

            return delegator.deserialize(decoder)
        }
    }

    /**
     * The kotlinx plugin generates this from the constructor properties. It is private, so callers
     * only reach it through KotlinxSerializer, which also reuses its descriptor.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializer(forClass = Params::class)
    private object ReflectSerializer : KSerializer<Params>

    companion object {
        const val TYPE_URL = "/juno.feeshare.v1.Params"
    }
}
