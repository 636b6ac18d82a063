/*
 * Carries the paging result of a query: the key for the next page and a total count.
 * KotlinxSerializer sends protobuf converter encoders and decoders to PageResponseConverter and
 * all other formats to the generated ReflectSerializer. It reports ReflectSerializer's descriptor
 * for both paths.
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
 * nextKey defaults to an empty array and total to 0uL. Because nextKey is a ByteArray, equals
 * compares it by reference, not by content.
 */
@Serializable(with = PageResponse.KotlinxSerializer::class)
@SerialName(PageResponse.TYPE_URL)
@ProtobufMessage(typeUrl = PageResponse.TYPE_URL)
data class PageResponse(
    @ProtobufIndex(1)
    val nextKey: ByteArray = byteArrayOf(),
    @ProtobufIndex(2)
    val total: ULong = 0uL,
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/cosmos.base.query.v1beta1.PageResponse"
    }

    /**
     * This is generated from the properties, because PageResponse.serializer() resolves to
     * KotlinxSerializer itself.
     */
    @Serializer(forClass = PageResponse::class)
    private object ReflectSerializer : KSerializer<PageResponse>

    // Uses the protobuf converter when the format supports it, otherwise the generated serializer.
    object KotlinxSerializer : KSerializer<PageResponse> {
        private val delegator = ReflectSerializer

        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: PageResponse) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(PageResponseConverter, value)
                // Returns so the delegate never runs after the converter has written the value.
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): PageResponse =
            if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(PageResponseConverter)
            } else {
                delegator.deserialize(decoder)
            }
    }
}
