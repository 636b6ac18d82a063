/*
 * Models the empty reply to an auction bid, a message with no fields. Its KotlinxSerializer sends
 * protobuf converter encoders and decoders to MsgAuctionBidResponseConverter, and any other format
 * to ReflectSerializer, whose descriptor has no elements. Serializing writes an empty structure,
 * and deserializing accepts only input with no elements.
 */
package pob.builder.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage("/pob.builder.v1.MsgAuctionBidResponse")
@Serializable(MsgAuctionBidResponse.KotlinxSerializer::class)
@SerialName("/pob.builder.v1.MsgAuctionBidResponse")
public class MsgAuctionBidResponse : kr.jadekim.protobuf.type.ProtobufMessage {
    public object KotlinxSerializer : KSerializer<MsgAuctionBidResponse> {
        private val delegator = ReflectSerializer
        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgAuctionBidResponse) {
            // The converter route covers binary protobuf; the element-based route below serves
            // every other format.
            if(encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgAuctionBidResponseConverter, value)
            }
            else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgAuctionBidResponse {
            if(decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgAuctionBidResponseConverter)
            }
            else {
                return delegator.deserialize(decoder)
            }
        }
    }

    @Serializer(forClass = MsgAuctionBidResponse::class)
    private object ReflectSerializer : KSerializer<MsgAuctionBidResponse> {
        /**
         * The element list is empty, so formats see a structure with no properties.
         */
        override val descriptor = buildClassSerialDescriptor("/pob.builder.v1.MsgAuctionBidResponse") {
        }

        /**
         * Nothing is written inside the structure, so the output is only the format's
         * empty-structure framing.
         */
        override fun serialize(encoder: Encoder, value: MsgAuctionBidResponse) = encoder.encodeStructure(descriptor) {
        }

        override fun deserialize(decoder: Decoder): MsgAuctionBidResponse = decoder.decodeStructure(descriptor) {
            // In sequential mode there are no elements to read, so the loop is skipped.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // Only DECODE_DONE completes decoding; since the descriptor declares no
                        // elements, the first element index the format reports throws
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Each successful decode builds a new instance.
            MsgAuctionBidResponse(
            )
        }
    }

    public companion object {
        public const val TYPE_URL: String = "/pob.builder.v1.MsgAuctionBidResponse"
    }
}
