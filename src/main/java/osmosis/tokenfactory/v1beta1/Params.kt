/*
 * Holds two parameters, a creation fee as a list of Coin and an unsigned gas amount, and
 * serializes them with kotlinx. KotlinxSerializer sends protobuf converter encoders and decoders
 * to ParamsConverter and every other format to the private ReflectSerializer, whose descriptor it
 * shares. ReflectSerializer records which fields were decoded in a bit mask and fills absent ones
 * with the constructor defaults. When encoding, it leaves out fields equal to those defaults
 * unless the format asks for defaults.
 */
package osmosis.tokenfactory.v1beta1

import cosmos.base.v1beta1.Coin

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(Params.TYPE_URL)
@Serializable(with = Params.KotlinxSerializer::class)
@SerialName(Params.TYPE_URL)
data class Params(
    @ProtobufIndex(1) val denomCreationFee: List<Coin> = emptyList(),
    @ProtobufIndex(2) val denomCreationGasConsume: ULong = 0u,
): kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        /**
         * Used as the ProtobufMessage annotation value, the SerialName and the descriptor's serial
         * name.
         */
        const val TYPE_URL = "/osmosis.tokenfactory.v1beta1.Params"
    }

    @Serializer(Params::class)
    private object ReflectSerializer : KSerializer<Params> {

        /**
         * Element 0 is denomCreationFee and element 1 is denomCreationGasConsume. Both are
         * optional, so a format may omit them and the deserializer puts in defaults. These indexes
         * must stay aligned with the when branches, the seen bits and the encode calls below.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 2)
            .apply {
                addElement("denomCreationFee", isOptional = true)
                addElement("denomCreationGasConsume", isOptional = true)
            }

        override fun deserialize(decoder: Decoder): Params {
            // These stay null until decoded, and the seen bits decide whether the decoded value or
            // the default is used.
            var denomCreationFee: List<Coin>? = null
            var denomCreationGasConsume: ULong? = null

            val composite = decoder.beginStructure(descriptor)
            // Bit 1 marks element 0 and bit 2 marks element 1, so decoding both fields gives seen
            // = 3.
            var seen = 0
            // Sequential decoding reads both elements in index order without asking for indexes,
            // so both bits are set unconditionally.
            if (composite.decodeSequentially()) {
                denomCreationFee = composite.decodeSerializableElement<List<Coin>>(descriptor, 0, ListSerializer(Coin.KotlinxSerializer), denomCreationFee)
                seen = seen or 1
                denomCreationGasConsume = composite.decodeSerializableElement<ULong>(descriptor, 1, ULong.serializer(), denomCreationGasConsume)
                seen = seen or 2
            } else {
                // In the index-driven path, fields may arrive in any order or not at all. A
                // repeated index passes the earlier value back as the previous value.
                loop@ while (true) {
                    when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> {
                            break@loop
                        }
                        0 -> {
                            denomCreationFee = composite.decodeSerializableElement(descriptor, elementIndex, ListSerializer(Coin.KotlinxSerializer), denomCreationFee)
                            seen = seen or 1
                        }
                        1 -> {
                            denomCreationGasConsume = composite.decodeSerializableElement(descriptor, elementIndex, ULong.serializer(), denomCreationGasConsume)
                            seen = seen or 2
                        }
                        else -> {
                            // Any index other than 0 or 1 stops decoding with an exception.
                            throw UnknownFieldException(elementIndex)
                        }
                    }
                }
            }
            composite.endStructure(descriptor)
            if (seen and 0 != 0)
                throwMissingFieldException(seen, 0, descriptor)

            // An unset bit means the field never appeared, so the default is used; a set bit
            // guarantees a non-null value was assigned. For example, input with only field 1 gives
            // seen = 2, an empty fee list and the decoded gas value.
            return Params(
                denomCreationFee = if (seen and 1 == 0) emptyList() else denomCreationFee!!,
                denomCreationGasConsume = if (seen and 2 == 0) 0uL else denomCreationGasConsume!!,
            )
        }

        override fun serialize(encoder: Encoder, value: Params) {
            val composite = encoder.beginStructure(descriptor)
            // A field is written when the format asks for defaults or when it differs from its
            // default. For example, an empty fee list with defaults off is left out and decodes
            // back to emptyList.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.denomCreationFee != emptyList<Coin>())
                composite.encodeSerializableElement(descriptor, 0, ListSerializer(Coin.KotlinxSerializer), value.denomCreationFee)
            // A gas value of 0uL is likewise skipped unless defaults are requested, and a round
            // trip still yields 0 through the seen check.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.denomCreationGasConsume != 0uL)
                composite.encodeSerializableElement(descriptor, 1, ULong.serializer(), value.denomCreationGasConsume)
            composite.endStructure(descriptor)
        }
    }

    /**
     * Protobuf converter encoders and decoders skip the reflective path and use ParamsConverter.
     * The descriptor is delegated to ReflectSerializer.
     */
    object KotlinxSerializer : KSerializer<Params> by ReflectSerializer {

        override fun serialize(encoder: Encoder, value: Params) {
            if (encoder is ProtobufConverterEncoder)
                encoder.serialize(ParamsConverter, value)
            else ReflectSerializer.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): Params {
            return if (decoder is ProtobufConverterDecoder)
                decoder.deserialize(ParamsConverter)
            else ReflectSerializer.deserialize(decoder)
        }
    }
}
