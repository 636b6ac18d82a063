/*
 * Describes a LeafOp as a data class of three HashOp choices, a LengthOp and a prefix, and routes
 * its serialization by format. When the encoder or decoder is a protobuf converter one,
 * KotlinxSerializer passes LeafOpConverter, which works through Proofs.LeafOp. Otherwise
 * ReflectSerializer, generated by the plugin from the constructor, reads or writes the fields. The
 * descriptor comes from ReflectSerializer in both cases.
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
 * prefix is a ByteArray, so equals and hashCode compare it by reference, not by its contents.
 */
@Serializable(with = LeafOp.KotlinxSerializer::class)
@SerialName(LeafOp.TYPE_URL)
@ProtobufMessage(typeUrl = LeafOp.TYPE_URL)
data class LeafOp(
    @ProtobufIndex(1)
    val hash: HashOp = HashOp.NO_HASH,
    @ProtobufIndex(2)
    val prehashKey: HashOp = HashOp.NO_HASH,
    @ProtobufIndex(3)
    val prehashValue: HashOp = HashOp.NO_HASH,
    @ProtobufIndex(4)
    val length: LengthOp = LengthOp.NO_PREFIX,
    @ProtobufIndex(5)
    val prefix: ByteArray = byteArrayOf(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        /**
         * Used as both the serial name and the protobuf type URL, so the two cannot drift apart.
         */
        const val TYPE_URL = "/cosmos.ics23.v1.LeafOp"
    }

    @Serializer(forClass = LeafOp::class)
    private object ReflectSerializer : KSerializer<LeafOp>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<LeafOp> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: LeafOp) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(LeafOpConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): LeafOp =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(LeafOpConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
