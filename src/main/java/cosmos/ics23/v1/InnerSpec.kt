/*
 * Holds the InnerSpec fields as a Kotlin data class and chooses how to serialize them on each
 * call. KotlinxSerializer tests the runtime type of the encoder or decoder. A
 * ProtobufConverterEncoder or ProtobufConverterDecoder gets InnerSpecConverter, which maps through
 * Proofs.InnerSpec. Any other format falls through to the plugin-built ReflectSerializer. Both
 * routes report ReflectSerializer's descriptor.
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
 * Every property has a default, so InnerSpec() is a valid empty value. equals and hashCode compare
 * emptyChild by array identity, as Kotlin data classes do for ByteArray properties.
 */
@Serializable(with = InnerSpec.KotlinxSerializer::class)
@SerialName(InnerSpec.TYPE_URL)
@ProtobufMessage(typeUrl = InnerSpec.TYPE_URL)
data class InnerSpec(
    @ProtobufIndex(1)
    val childOrder: List<Int> = emptyList(),
    @ProtobufIndex(2)
    val childSize: Int = 0,
    @ProtobufIndex(3)
    val minPrefixLength: Int = 0,
    @ProtobufIndex(4)
    val maxPrefixLength: Int = 0,
    @ProtobufIndex(5)
    val emptyChild: ByteArray = byteArrayOf(),
    @ProtobufIndex(6)
    val hash: HashOp = HashOp.NO_HASH,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.InnerSpec"
    }

    @Serializer(forClass = InnerSpec::class)
    private object ReflectSerializer : KSerializer<InnerSpec>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<InnerSpec> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: InnerSpec) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(InnerSpecConverter, value)
                // Returns early so the generated serializer does not write the value a second
                // time.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): InnerSpec =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(InnerSpecConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
