/*
 * Defines MsgUpdateFeeShare, a data class with three string address fields tagged with protobuf
 * indexes 1 to 3, together with its kotlinx.serialization support. KotlinxSerializer, named on the
 * class, sends the value to MsgUpdateFeeShareConverter for a ProtobufConverterEncoder or
 * ProtobufConverterDecoder, and to ReflectSerializer otherwise. ReflectSerializer describes the
 * fields as optional elements 0 to 2 in declaration order. It reads them in sequential or indexed
 * mode, and when writing it leaves out empty strings unless the encoder asks for defaults.
 */
package juno.feeshare.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage("/juno.feeshare.v1.MsgUpdateFeeShare")
@Serializable(with = MsgUpdateFeeShare.KotlinxSerializer::class)
@SerialName("/juno.feeshare.v1.MsgUpdateFeeShare")
data class MsgUpdateFeeShare(
    /**
     * contract_address is the address of the contract
     */
    @ProtobufIndex(1) val contractAddress: String = "",
    /**
     * deployer_address is the address of the contract deployer
     */
    @ProtobufIndex(2) val deployerAddress: String = "",
    /**
     * withdrawer_address is the address that can withdraw
     * the transaction fees
     */
    @ProtobufIndex(3) val withdrawerAddress: String = "",
) : kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {

        const val TYPE_URL = "/juno.feeshare.v1.MsgUpdateFeeShare"
    }

    @Serializer(forClass = MsgUpdateFeeShare::class)
    private object ReflectSerializer : KSerializer<MsgUpdateFeeShare> {

        /**
         * Element indexes 0, 1 and 2 follow this declaration order, and deserialize and serialize
         * rely on the same numbers. These indexes are separate from the ProtobufIndex tags 1 to 3.
         * Each element is optional, so a format may omit it and the empty-string default then
         * applies.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(TYPE_URL) {
            element<String>("contractAddress", isOptional = true)
            element<String>("deployerAddress", isOptional = true)
            element<String>("withdrawerAddress", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): MsgUpdateFeeShare {
            // Starting from the constructor defaults means any field absent from the input stays
            // an empty string.
            var contractAddress = ""
            var deployerAddress = ""
            var withdrawerAddress = ""

            decoder.decodeStructure(descriptor) {
                // In sequential mode the decoder supplies all three elements in descriptor order,
                // so each one is read by its fixed index without asking for an index.
                if (decodeSequentially()) {
                    contractAddress = decodeStringElement(descriptor, 0)
                    deployerAddress = decodeStringElement(descriptor, 1)
                    withdrawerAddress = decodeStringElement(descriptor, 2)
                } else {
                    while (true) {
                        // In indexed mode fields can arrive in any order or be missing. A repeated
                        // index overwrites the earlier value, so the last one wins.
                        when (val index = decodeElementIndex(descriptor)) {
                            0 -> {
                                contractAddress = decodeStringElement(descriptor, 0)
                            }

                            1 -> {
                                deployerAddress = decodeStringElement(descriptor, 1)
                            }

                            2 -> {
                                withdrawerAddress = decodeStringElement(descriptor, 2)
                            }

                            CompositeDecoder.DECODE_DONE -> {
                                break
                            }

                            else -> {
                                // Any index other than 0, 1 or 2 names an element this descriptor
                                // does not declare.
                                throw UnknownFieldException(index)
                            }
                        }
                    }
                }
            }

            return MsgUpdateFeeShare(
                contractAddress,
                deployerAddress,
                withdrawerAddress,
            )
        }

        override fun serialize(encoder: Encoder, value: MsgUpdateFeeShare) = encoder.encodeStructure(descriptor) {
            // An empty string equals the default, so it is written only when the encoder asks for
            // defaults. For example, a contractAddress of "" is skipped, while "abc" is encoded at
            // element 0.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contractAddress != "") {
                encodeStringElement(descriptor, 0, value.contractAddress)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.deployerAddress != "") {
                encodeStringElement(descriptor, 1, value.deployerAddress)
            }

            if (shouldEncodeElementDefault(descriptor, 2) || value.withdrawerAddress != "") {
                encodeStringElement(descriptor, 2, value.withdrawerAddress)
            }
        }
    }

    object KotlinxSerializer : KSerializer<MsgUpdateFeeShare> {

        /**
         * Fallback for any encoder or decoder that is not a protobuf converter one.
         */
        private val delegator = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: MsgUpdateFeeShare) {
            if (encoder is ProtobufConverterEncoder) {
                // The converter object handles the whole encoding, so the element-by-element path
                // in ReflectSerializer is not used.
                encoder.serialize(MsgUpdateFeeShareConverter, value)
                return
            }

            delegator.serialize(encoder, value)
        }

        override fun deserialize(decoder: Decoder): MsgUpdateFeeShare {
            if (decoder is ProtobufConverterDecoder) {
                return decoder.deserialize(MsgUpdateFeeShareConverter)
            }

            return delegator.deserialize(decoder)
        }
    }
}
