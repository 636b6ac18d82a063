/*
 * Defines the token factory genesis state as a data class of module params and a list of factory
 * denoms, both defaulted so that an empty message decodes cleanly. The public KotlinxSerializer
 * chooses a path based on the encoder or decoder it gets. Protobuf converter encoders and decoders
 * go through GenesisStateConverter, while every other format goes through the private
 * ReflectSerializer, which reads and writes the two fields by index. TYPE_URL is the key used when
 * the state is packed into or checked against an Any.
 */
package osmosis.tokenfactory.v1beta1

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage("/osmosis.tokenfactory.v1beta1.GenesisState")
@Serializable(with = GenesisState.KotlinxSerializer::class)
@SerialName("/osmosis.tokenfactory.v1beta1.GenesisState")
data class GenesisState(
    @ProtobufIndex(1)
    val params: Params = Params(),
    @ProtobufIndex(2)
    val factoryDenoms: List<GenesisDenom> = emptyList()
) : kr.jadekim.protobuf.type.ProtobufMessage {

    @Serializer(forClass = GenesisState::class)
    private object ReflectSerializer : KSerializer<GenesisState> {
        /**
         * Describes two elements, and both are marked optional, so a format may omit either one
         * and decoding falls back to its default.
         */
        override val descriptor: SerialDescriptor =
            object : PluginGeneratedSerialDescriptor("/osmosis.tokenfactory.v1beta1.GenesisState", null, 2) {
                init {
                    addElement("params", true)
                    addElement("factoryDenoms", true)
                }
            }

        /**
         * Writes element 0 and then element 1, skipping each one that equals its default. For
         * example, a state with default Params and no denoms writes an empty structure unless the
         * format asks for defaults.
         */
        override fun serialize(encoder: Encoder, value: GenesisState) {
            val output = encoder.beginStructure(descriptor)
            // Fields equal to their defaults are skipped unless the format asks for them
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.params != Params()) {
                output.encodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, value.params)
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.factoryDenoms != emptyList<GenesisDenom>()) {
                output.encodeSerializableElement(descriptor, 1, ArrayListSerializer(GenesisDenom.KotlinxSerializer), value.factoryDenoms)
            }
            output.endStructure(descriptor)
        }

        /**
         * Records each field it reads in the bitmask seen, where bit 1 is params and bit 2 is
         * factoryDenoms. Any field whose bit stays unset is replaced by its default after
         * decoding.
         */
        override fun deserialize(decoder: Decoder): GenesisState {
            var params: Params? = null
            var factoryDenoms: List<GenesisDenom>? = null
            var seen = 0

            val input: CompositeDecoder = decoder.beginStructure(descriptor)
            // A sequential decoder supplies both elements in descriptor order, so they are read
            // without asking for indices.
            if (input.decodeSequentially()) {
                params = input.decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, params)
                seen = seen or 1
                factoryDenoms = input.decodeSerializableElement(descriptor, 1, ArrayListSerializer(GenesisDenom.KotlinxSerializer), factoryDenoms)
                seen = seen or 2
            } else {
                var reading = true

                while (reading) {
                    // Loops over element indices until DECODE_DONE. If an index repeats, the
                    // earlier value is passed back to decodeSerializableElement as the old value.
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> reading = false
                        0 -> {
                            params = input.decodeSerializableElement(descriptor, 0, Params.KotlinxSerializer, params)
                            seen = seen or 1
                        }
                        1 -> {
                            factoryDenoms = input.decodeSerializableElement(descriptor, 1, ArrayListSerializer(GenesisDenom.KotlinxSerializer), factoryDenoms)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            input.endStructure(descriptor)
            // The required-field mask is 0, so no field is reported as missing here.
            if (0 and seen != 0) {
                throwMissingFieldException(seen, 0, descriptor)
            }
            var paramsValue = params
            // For example, input that carries only factoryDenoms leaves seen at 2, so params
            // becomes Params().
            if (seen and 1 == 0) {
                paramsValue = Params()
            }
            var factoryDenomsValue = factoryDenoms
            if (seen and 2 == 0) {
                factoryDenomsValue = emptyList<GenesisDenom>()
            }

            // The !! operators cannot fail on absent fields, because every unset bit has already
            // been replaced with a non-null default.
            return GenesisState(
                paramsValue!!,
                factoryDenomsValue!!
            )
        }
    }

    /**
     * Delegates its descriptor to ReflectSerializer, so both paths describe the same two-element
     * shape and differ only in how the bytes are produced.
     */
    object KotlinxSerializer : KSerializer<GenesisState> by ReflectSerializer {

        override fun serialize(encoder: Encoder, value: GenesisState) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(GenesisStateConverter, value)
            } else {
                ReflectSerializer.serialize(encoder, value)
            }
        }

        override fun deserialize(decoder: Decoder): GenesisState {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(GenesisStateConverter)
            } else {
                ReflectSerializer.deserialize(decoder)
            }
        }

    }

    companion object {
        /**
         * Used by toAny to tag packed bytes and by parse to reject an Any of another type.
         */
        const val TYPE_URL: String = "/osmosis.tokenfactory.v1beta1.GenesisState"
    }
}
