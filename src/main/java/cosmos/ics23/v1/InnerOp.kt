/*
 * Holds one inner hashing step: a HashOp plus prefix and suffix bytes. KotlinxSerializer sends
 * protobuf converter encoders and decoders to InnerOpConverter and other formats to the generated
 * ReflectSerializer, whose descriptor it reuses. On that fallback path hash is written by HashOp's
 * generated enum serializer.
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
 * hash defaults to NO_HASH, the first HashOp constant. prefix and suffix default to empty arrays
 * and compare by reference in equals.
 */
@Serializable(with = InnerOp.KotlinxSerializer::class)
@SerialName(InnerOp.TYPE_URL)
@ProtobufMessage(typeUrl = InnerOp.TYPE_URL)
data class InnerOp(
    @ProtobufIndex(1)
    val hash: HashOp = HashOp.NO_HASH,
    @ProtobufIndex(2)
    val prefix: ByteArray = byteArrayOf(),
    @ProtobufIndex(3)
    val suffix: ByteArray = byteArrayOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.InnerOp"
    }

    /**
     * This is generated from the properties, because InnerOp.serializer() resolves to
     * KotlinxSerializer itself.
     */
    @Serializer(forClass = InnerOp::class)
    private object ReflectSerializer : KSerializer<InnerOp>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<InnerOp> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: InnerOp) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(InnerOpConverter, value)
                // Returns so the value is not written a second time.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): InnerOp =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(InnerOpConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
