/*
 * Models an ICS23 batch entry that holds exactly one proof, either an existence proof or a
 * non-existence proof, as a sealed one-of. Its KotlinxSerializer looks at the encoder or decoder
 * it is given. Protobuf converter encoders and decoders are routed through BatchEntryConverter.
 * Any other format falls back to the plugin-generated ReflectSerializer, whose descriptor it also
 * takes over by delegation.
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

@Serializable(with = BatchEntry.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = BatchEntry.TYPE_URL)
@SerialName(BatchEntry.TYPE_URL)
data class BatchEntry(
    val proof: ProofOneOf = ProofOneOf.Exist(),
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        const val TYPE_URL = "/cosmos.ics23.v1.BatchEntry"
    }

    /**
     * Each variant's ProtobufIndex gives the field number its value occupies: 1 for Exist and 2
     * for Nonexist.
     */
    @Serializable
    sealed interface ProofOneOf {
        @JvmInline
        value class Exist(
            @ProtobufIndex(index = 1) val value: ExistenceProof = ExistenceProof(),
        ) : ProofOneOf

        @JvmInline
        value class Nonexist(
            @ProtobufIndex(index = 2) val value: NonExistenceProof = NonExistenceProof(),
        ) : ProofOneOf
    }

    @Serializer(forClass = BatchEntry::class)
    private object ReflectSerializer : KSerializer<BatchEntry>

    /**
     * Only serialize and deserialize are overridden, so every other member, the descriptor
     * included, comes from ReflectSerializer.
     */
    object KotlinxSerializer: KSerializer<BatchEntry> by ReflectSerializer {
        override fun serialize(encoder: Encoder, value: BatchEntry) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(BatchEntryConverter, value)
                return
            }

            ReflectSerializer.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): BatchEntry {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(BatchEntryConverter)
            }

            return ReflectSerializer.deserialize(decoder)
        }
    }
}
