/*
 * Defines the feeshare payout event as a data class and routes its kotlinx.serialization through
 * two paths. KotlinxSerializer is the public entry. A ProtobufConverterEncoder or
 * ProtobufConverterDecoder gets FeePayoutEventConverter, which goes through the generated Java
 * protobuf classes. Any other format falls back to the private ReflectSerializer.
 * ReflectSerializer writes and reads the two fields by index, skipping values equal to their
 * defaults and restoring defaults for absent ones.
 */
package juno.feeshare.v1

import cosmos.base.v1beta1.Coin
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * FeePayoutEvent Event for paying out a feeshare
 */
@ProtobufMessage(typeUrl = FeePayoutEvent.TYPE_URL)
@Serializable(with = FeePayoutEvent.KotlinxSerializer::class)
@SerialName(FeePayoutEvent.TYPE_URL)
data class FeePayoutEvent(
    @ProtobufIndex(1)
    val withdrawAddress: String = "",
    @ProtobufIndex(2)
    val feesPaid: List<Coin> = listOf()
): kr.jadekim.protobuf.type.ProtobufMessage {

    /**
     * TYPE_URL feeds the message annotation, the serial name and the Any wrapper, so all three
     * change together.
     */
    companion object {

        const val TYPE_URL = "/juno.feeshare.v1.FeePayoutEvent"
    }

    object KotlinxSerializer : KSerializer<FeePayoutEvent> {

        /**
         * Reuses the reflective descriptor so both paths describe the same two elements.
         */
        private val delegator = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: FeePayoutEvent) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(FeePayoutEvent.converter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): FeePayoutEvent {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(FeePayoutEvent.converter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }

    @Serializer(forClass = FeePayoutEvent::class)
    private object ReflectSerializer : KSerializer<FeePayoutEvent> {

        /**
         * The serial name is the type URL, and both elements are marked optional, so neither has
         * to appear in input.
         */
        override val descriptor = object : PluginGeneratedSerialDescriptor("/juno.feeshare.v1.FeePayoutEvent", null, 2) {
            init {
                addElement("withdrawAddress", true)
                addElement("feesPaid", true)
            }
        }

        override fun serialize(encoder: Encoder, value: FeePayoutEvent) {
            val composite = encoder.beginStructure(descriptor)
            // A field is written only when the format asks for defaults or its value differs from
            // the default, e.g. an empty withdrawAddress is left out of the output.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.withdrawAddress != "") {
                composite.encodeStringElement(descriptor, 0, value.withdrawAddress)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.feesPaid != listOf<Coin>()) {
                composite.encodeSerializableElement(descriptor, 1, ListSerializer(Coin.KotlinxSerializer), value.feesPaid)
            }
            composite.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): FeePayoutEvent {
            var withdrawAddress: String? = null
            // Bit 0b1 marks withdrawAddress as seen and bit 0b10 marks feesPaid.
            var seenField = 0b0

            var feesPaid: List<Coin>? = null

            val composite = decoder.beginStructure(descriptor)

            // When the format promises elements in declared order, both are read directly without
            // asking for indexes.
            if (composite.decodeSequentially()) {
                withdrawAddress = composite.decodeStringElement(descriptor, 0)
                seenField = seenField or 0b1

                // feesPaid is still null here, so the list decoder starts with no previous value.
                feesPaid = composite.decodeSerializableElement(descriptor, 1, ListSerializer(Coin.KotlinxSerializer), feesPaid)
                seenField = seenField or 0b10
            } else {
                // Otherwise indexes arrive in any order until DECODE_DONE, and any index other
                // than 0 or 1 throws UnknownFieldException.
                loop@ while (true) {
                    val index = composite.decodeElementIndex(descriptor)

                    when (index) {
                        0 -> {
                            withdrawAddress = composite.decodeStringElement(descriptor, 0)
                            seenField = seenField or 0b1
                        }
                        1 -> {
                            feesPaid = composite.decodeSerializableElement(descriptor, 1, ListSerializer(Coin.KotlinxSerializer), feesPaid)
                            seenField = seenField or 0b10
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            composite.endStructure(descriptor)

            // The required-field mask is zero, so no field counts as missing and this check does
            // not throw.
            if (0b0 and seenField != 0b0) throwMissingFieldException(seenField, 0b0, descriptor)

            // Absent fields fall back to the constructor defaults, e.g. input carrying only
            // feesPaid yields an empty withdrawAddress.
            if (seenField and 0b1 == 0b0) {
                withdrawAddress = ""
            }
            if (seenField and 0b10 == 0b0) {
                feesPaid = listOf()
            }

            return FeePayoutEvent(withdrawAddress ?: "", feesPaid ?: listOf())
        }
    }
}
