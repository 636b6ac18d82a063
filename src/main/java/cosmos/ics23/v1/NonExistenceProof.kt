/*
 * Carries a key together with left and right ExistenceProof values as a data class, and serializes
 * it by whichever route fits the format. KotlinxSerializer checks for a protobuf converter encoder
 * or decoder and then uses NonExistenceProofConverter, which maps through
 * Proofs.NonExistenceProof. Every other encoder or decoder goes to ReflectSerializer, which the
 * plugin builds from the constructor properties. Both routes report ReflectSerializer's
 * descriptor.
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
 * left and right are non-null and default to ExistenceProof(), so this class cannot hold an absent
 * side; an unset side is simply ExistenceProof().
 */
@Serializable(with = NonExistenceProof.KotlinxSerializer::class)
@SerialName(NonExistenceProof.TYPE_URL)
@ProtobufMessage(typeUrl = NonExistenceProof.TYPE_URL)
data class NonExistenceProof(
    @ProtobufIndex(1)
    val key: ByteArray = byteArrayOf(),
    @ProtobufIndex(2)
    val left: ExistenceProof = ExistenceProof(),
    @ProtobufIndex(3)
    val right: ExistenceProof = ExistenceProof(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.NonExistenceProof"
    }

    @Serializer(forClass = NonExistenceProof::class)
    private object ReflectSerializer : KSerializer<NonExistenceProof>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<NonExistenceProof> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: NonExistenceProof) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(NonExistenceProofConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): NonExistenceProof =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(NonExistenceProofConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
