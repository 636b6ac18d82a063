/*
 * Groups a leaf spec, an inner spec, two depth bounds and a prehash flag into one data class whose
 * serialization depends on the format. KotlinxSerializer sends protobuf converter encoders and
 * decoders through ProofSpecConverter, which builds Proofs.ProofSpec and calls LeafOpConverter and
 * InnerSpecConverter for the nested specs. All other formats use ReflectSerializer, generated by
 * the plugin from the constructor. Both paths share ReflectSerializer's descriptor.
 */
package cosmos.ics23.v1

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

/**
 * The nested specs default to LeafOp() and InnerSpec(), and both depths default to 0. Because the
 * nested classes hold ByteArray fields, equality of two ProofSpec values compares those arrays by
 * reference.
 */
@Serializable(with = ProofSpec.KotlinxSerializer::class)
@SerialName(ProofSpec.TYPE_URL)
@ProtobufMessage(typeUrl = ProofSpec.TYPE_URL)
data class ProofSpec(
    @ProtobufIndex(1)
    val leafSpec: LeafOp = LeafOp(),
    @ProtobufIndex(2)
    val innerSpec: InnerSpec = InnerSpec(),
    @ProtobufIndex(3)
    val maxDepth: Int = 0,
    @ProtobufIndex(4)
    val minDepth: Int = 0,
    @ProtobufIndex(5)
    val prehashKeyBeforeComparison: Boolean = false,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.ProofSpec"
    }

    @Serializer(forClass = ProofSpec::class)
    private object ReflectSerializer : KSerializer<ProofSpec>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<ProofSpec> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: ProofSpec) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(ProofSpecConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): ProofSpec =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(ProofSpecConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
