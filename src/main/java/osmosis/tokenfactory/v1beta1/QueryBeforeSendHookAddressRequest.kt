/*
 * Defines the request message for the before-send hook address query, which carries a single
 * denom, and gives it a kotlinx serializer that picks the codec on each call. When the encoder or
 * decoder belongs to the protobuf converter, the message goes through
 * QueryBeforeSendHookAddressRequestConverter; otherwise it falls back to the plugin-generated
 * field serializer.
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

/**
 * The same type URL string appears in both annotations and in TYPE_URL, so changing one without
 * the others makes them disagree.
 */
@ProtobufMessage("/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest")
@Serializable(with = QueryBeforeSendHookAddressRequest.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest")
public data class QueryBeforeSendHookAddressRequest(
    @ProtobufIndex(1) public val denom: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {
    public companion object {
        public const val TYPE_URL: String =
                "/osmosis.tokenfactory.v1beta1.QueryBeforeSendHookAddressRequest"
    }

    // Plugin-generated field-by-field serializer, used outside the protobuf codec
    @Serializer(forClass = QueryBeforeSendHookAddressRequest::class)
    private object ReflectSerializer : KSerializer<QueryBeforeSendHookAddressRequest>

    public object KotlinxSerializer : KSerializer<QueryBeforeSendHookAddressRequest> {
        private val delegator: KSerializer<QueryBeforeSendHookAddressRequest> =
                ReflectSerializer
        /**
         * Both paths report the reflective serializer's descriptor, so the protobuf path describes
         * the same single field.
         */
        public override val descriptor: SerialDescriptor = delegator.descriptor

        public override fun serialize(encoder: Encoder, `value`: QueryBeforeSendHookAddressRequest) {
            // Any other encoder gets the plain field-by-field form from the delegate.
            if (encoder !is ProtobufConverterEncoder) {
                delegator.serialize(encoder, value)
                return
            }

            // Protobuf-aware encoders get the converter, so the bytes follow the protobuf message
            // layout.
            encoder.serialize(QueryBeforeSendHookAddressRequestConverter, value)
        }

        public override fun deserialize(decoder: Decoder): QueryBeforeSendHookAddressRequest {
            // This mirrors serialize, so decoding takes the same branch that encoding took for a
            // given format.
            if (decoder !is ProtobufConverterDecoder) {
                return delegator.deserialize(decoder)
            }

            return decoder.deserialize(QueryBeforeSendHookAddressRequestConverter)
        }
    }
}
