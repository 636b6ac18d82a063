/*
 * Models an auction bid message (a bidder string, a bid coin and a list of raw transaction byte
 * arrays) and gives it one kotlinx serializer that chooses a path by the kind of encoder or
 * decoder it gets. Protobuf converter encoders and decoders are handed to MsgAuctionBidConverter,
 * which maps to the generated Tx.MsgAuctionBid. Every other format goes through the hand-written
 * ReflectSerializer, which writes only non-default fields and fills absent ones with the
 * constructor defaults. Both serializers share one descriptor, so the format sees the same element
 * layout on either path.
 */
package pob.builder.v1

import cosmos.base.v1beta1.Coin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage("/pob.builder.v1.MsgAuctionBid")
@Serializable(MsgAuctionBid.KotlinxSerializer::class)
@SerialName("/pob.builder.v1.MsgAuctionBid")
public data class MsgAuctionBid(
    @ProtobufIndex(1)
    val bidder: String = "",
    @ProtobufIndex(2)
    val bid: Coin = Coin(),
    @ProtobufIndex(3)
    val transactions: List<ByteArray> = emptyList(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    /**
     * Public entry serializer, which picks a path at run time by the type of encoder or decoder,
     * so one instance serves binary protobuf and element-based formats alike.
     */
    public object KotlinxSerializer : KSerializer<MsgAuctionBid> {
        private val delegator = ReflectSerializer
        override val descriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgAuctionBid) {
            // Converter encoders get the whole object through the protobuf mapping, which skips
            // the descriptor's element list entirely.
            if(encoder is ProtobufConverterEncoder) {
                encoder.serialize(MsgAuctionBidConverter, value)
            }
            else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): MsgAuctionBid {
            if(decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgAuctionBidConverter)
            }
            else {
                return delegator.deserialize(decoder)
            }
        }
    }

    @Serializer(forClass = MsgAuctionBid::class)
    private object ReflectSerializer : KSerializer<MsgAuctionBid> {
        /**
         * All three elements are optional, so a format may omit any of them and deserialize falls
         * back to defaults; indices 0, 1 and 2 here must match those used in serialize and
         * deserialize.
         */
        override val descriptor = buildClassSerialDescriptor("/pob.builder.v1.MsgAuctionBid") {
            element("bidder", serialDescriptor<String>(), isOptional = true)
            element("bid", serialDescriptor<Coin>(), isOptional = true)
            element("transactions", serialDescriptor<List<ByteArray>>(), isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: MsgAuctionBid) = encoder.encodeStructure(descriptor) {
            // A field is written only if the format asks for defaults or the value differs from
            // its default; for example, bidder "" with defaults off produces no bidder key at all.
            if (shouldEncodeElementDefault(descriptor, 0) || value.bidder != "") encodeStringElement(descriptor, 0, value.bidder)
            if (shouldEncodeElementDefault(descriptor, 1) || value.bid != Coin()) encodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, value.bid)
            // Equality with an empty list holds only when transactions has no entries, so any
            // non-empty list is always written.
            if (shouldEncodeElementDefault(descriptor, 2) || value.transactions != emptyList<ByteArray>()) encodeSerializableElement(descriptor, 2, ListSerializer(ByteArraySerializer()), value.transactions)
        }

        override fun deserialize(decoder: Decoder): MsgAuctionBid = decoder.decodeStructure(descriptor) {
            // Each field keeps a value and a separate set flag, so an element that never arrived
            // gets its constructor default when the object is built.
            var `bidder$value`: String? = null
            var `bidder$set` = false
            var `bid$value`: Coin? = null
            var `bid$set` = false
            var `transactions$value`: List<ByteArray>? = null
            var `transactions$set` = false
            if (decodeSequentially()) {
                // The format delivers every element in declaration order
                `bidder$value` = decodeStringElement(descriptor, 0)
                `bidder$set` = true
                // The current value is passed as the previous value so a format can merge into it;
                // in this sequential branch it is still null.
                `bid$value` = decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, `bid$value`)
                `bid$set` = true
                `transactions$value` = decodeSerializableElement(descriptor, 2, ListSerializer(ByteArraySerializer()), `transactions$value`)
                `transactions$set` = true
            }
            else {
                while (true) {
                    // Elements may arrive in any order and may repeat; a repeated index overwrites
                    // the earlier value, and for bid and transactions the earlier value is passed
                    // in as the previous value.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            `bidder$value` = decodeStringElement(descriptor, 0)
                            `bidder$set` = true
                        }
                        1 -> {
                            `bid$value` = decodeSerializableElement(descriptor, 1, Coin.KotlinxSerializer, `bid$value`)
                            `bid$set` = true
                        }
                        2 -> {
                            `transactions$value` = decodeSerializableElement(descriptor, 2, ListSerializer(ByteArraySerializer()), `transactions$value`)
                            `transactions$set` = true
                        }
                        // DECODE_DONE ends the loop; any index outside 0..2 throws
                        // UnknownFieldException instead of being skipped.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Unset fields take the same defaults as the constructor, so an input with no elements
            // yields MsgAuctionBid("", Coin(), emptyList()).
            MsgAuctionBid(
                bidder = if(`bidder$set`) `bidder$value` as String else ""/* Default value */,
                bid = if(`bid$set`) `bid$value` as Coin else Coin()/* Default value */,
                transactions = if(`transactions$set`) `transactions$value` as List<ByteArray> else emptyList()/* Default value */
            )
        }
    }

    public companion object {
        public const val TYPE_URL: String = "/pob.builder.v1.MsgAuctionBid"
    }
}
