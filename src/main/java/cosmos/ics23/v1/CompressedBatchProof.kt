/*
 * Defines the Kotlin form of an ics23 compressed batch proof: a list of compressed entries and a
 * list of inner operations. kotlinx serialization is routed by encoder type. Protobuf converter
 * encoders and decoders go through CompressedBatchProofConverter. Any other format falls back to
 * the serializer the plugin generates.
 */
package cosmos.ics23.v1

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

/**
 * Both lists default to empty, so an instance can be built with no arguments.
 */
@Serializable(with = CompressedBatchProof.KotlinxSerializer::class)
@SerialName("/cosmos.ics23.v1.CompressedBatchProof")
@ProtobufMessage(typeUrl = "/cosmos.ics23.v1.CompressedBatchProof")
public data class CompressedBatchProof(
    @ProtobufIndex(1)
    public val entries: List<CompressedBatchEntry> = emptyList(),
    @ProtobufIndex(2)
    public val lookupInners: List<InnerOp> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    /**
     * The serialization plugin generates this serializer from the constructor properties. It is
     * private, so it is reached only as KotlinxSerializer's fallback.
     */
    @Serializer(forClass = CompressedBatchProof::class)
    private object ReflectSerializer : KSerializer<CompressedBatchProof>

    public companion object {
        public const val TYPE_URL: String = "/cosmos.ics23.v1.CompressedBatchProof"
    }

    public object KotlinxSerializer : KSerializer<CompressedBatchProof> {
        private val delegator: KSerializer<CompressedBatchProof> = ReflectSerializer

        /**
         * Reusing the generated descriptor makes both paths report the same field layout.
         */
        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: CompressedBatchProof) {
            // Protobuf-aware encoders get the converter path, which maps through the Java message
            // type.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(CompressedBatchProofConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): CompressedBatchProof {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(CompressedBatchProofConverter)
            } else {
                return delegator.deserialize(decoder)
            }
        }
    }
}
