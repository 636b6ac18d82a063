/*
 * Holds a query response with one cosmwasm address string and chooses how it is serialized from
 * the type of the encoder or decoder. Every kotlinx format enters through KotlinxSerializer, which
 * sends protobuf converter traffic to QueryBeforeSendHookAddressResponseConverter. All other
 * formats go to the plugin-generated ReflectSerializer. TYPE_URL is used both as the protobuf
 * message type URL and as the kotlinx serial name, so changing it changes both.
 */
package osmosis.tokenfactory.v1beta1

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

@Serializable(with =
    QueryBeforeSendHookAddressResponse.KotlinxSerializer::class)
@ProtobufMessage(typeUrl = QueryBeforeSendHookAddressResponse.TYPE_URL)
@SerialName(value = QueryBeforeSendHookAddressResponse.TYPE_URL)
data class QueryBeforeSendHookAddressResponse(
    @ProtobufIndex(index = 1)
    val cosmwasmAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    /**
     * The plugin builds this serializer from the class's fields. The class itself points at
     * KotlinxSerializer, so delegating to the class serializer instead would make
     * KotlinxSerializer call itself.
     */
    @Serializer(forClass = QueryBeforeSendHookAddressResponse::class)
    private object ReflectSerializer : KSerializer<QueryBeforeSendHookAddressResponse>

    // Protobuf encoders go through the converter, all others through the generated serializer.
    object KotlinxSerializer : KSerializer<QueryBeforeSendHookAddressResponse> {
        private val delegator: KSerializer<QueryBeforeSendHookAddressResponse> = ReflectSerializer

        /**
         * The check is on the encoder's runtime type. An encoder that is not a
         * ProtobufConverterEncoder, such as a JSON encoder, always takes the field-based path.
         */
        override fun serialize(encoder: Encoder, value: QueryBeforeSendHookAddressResponse):
            Unit = when (encoder) {
            is ProtobufConverterEncoder ->
                encoder.serialize(QueryBeforeSendHookAddressResponseConverter, value)
            else -> delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): QueryBeforeSendHookAddressResponse =
            when (decoder) {
            is ProtobufConverterDecoder -> decoder.deserialize(QueryBeforeSendHookAddressResponseConverter)
            else -> delegator.deserialize(decoder)
        }

        /**
         * The descriptor always comes from the generated serializer, even when encoding or
         * decoding takes the converter path.
         */
        override val descriptor: SerialDescriptor
            get() = delegator.descriptor
    }

    companion object {
        const val TYPE_URL =
            "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressResponse"
    }
}
