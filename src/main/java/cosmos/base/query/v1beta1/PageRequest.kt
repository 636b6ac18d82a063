/*
 * Carries the paging options of a query request: a continuation key, an offset, a limit and the
 * count-total and reverse flags. KotlinxSerializer looks at the encoder or decoder type and gives
 * protobuf converter ones to PageRequestConverter; every other format goes to the generated
 * ReflectSerializer. The descriptor it reports is ReflectSerializer's in both cases.
 */
package cosmos.base.query.v1beta1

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
 * key is a ByteArray, so the data-class equals and hashCode compare it by reference. Two requests
 * holding the same key bytes in different arrays are therefore not equal.
 */
@Serializable(with = PageRequest.KotlinxSerializer::class)
@SerialName(PageRequest.TYPE_URL)
@ProtobufMessage(typeUrl = PageRequest.TYPE_URL)
data class PageRequest(
    @ProtobufIndex(1)
    val key: ByteArray = byteArrayOf(),
    @ProtobufIndex(2)
    val offset: ULong = 0uL,
    @ProtobufIndex(3)
    val limit: ULong = 0uL,
    @ProtobufIndex(4)
    val countTotal: Boolean = false,
    @ProtobufIndex(5)
    val reverse: Boolean = false,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.base.query.v1beta1.PageRequest"
    }

    /**
     * This is generated from the properties, because PageRequest.serializer() would hand back
     * KotlinxSerializer and recurse.
     */
    @Serializer(forClass = PageRequest::class)
    private object ReflectSerializer : KSerializer<PageRequest>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<PageRequest> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: PageRequest) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(PageRequestConverter, value)
                // Without this return the value would be written twice.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): PageRequest =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(PageRequestConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
