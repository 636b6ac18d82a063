/*
 * Defines the request for listing fee shares by withdrawer: a withdrawer address and a page
 * request, serializable through kotlinx.serialization. The public KotlinxSerializer is the entry
 * point, and it checks the format first. Protobuf converter encoders and decoders are handed to
 * QueryWithdrawerFeeSharesRequestConverter. Every other format goes through the private
 * ReflectSerializer, which walks a two-element descriptor. On decode, missing fields fall back to
 * the constructor defaults (an empty string and a fresh PageRequest). On encode, fields equal to
 * those defaults are skipped unless the format asks for defaults.
 */
package juno.feeshare.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

/**
 * QueryWithdrawerFeeSharesRequest is request type for the Query/WithdrawerFeeShares RPC method.
 *
 * @property withdrawerAddress withdrawer_address defines the address of the withdrawer of the fee_shares.
 * @property pagination pagination defines an optional pagination for the request.
 */
@ProtobufMessage(typeUrl = juno.feeshare.v1.QueryWithdrawerFeeSharesRequest.TYPE_URL)
@Serializable(with = juno.feeshare.v1.QueryWithdrawerFeeSharesRequest.KotlinxSerializer::class)
@SerialName(juno.feeshare.v1.QueryWithdrawerFeeSharesRequest.TYPE_URL)
data class QueryWithdrawerFeeSharesRequest(
    @ProtobufIndex(1)
    val withdrawerAddress: kotlin.String = "",
    @ProtobufIndex(2)
    val pagination: cosmos.base.query.v1beta1.PageRequest = cosmos.base.query.v1beta1.PageRequest(),
) : kr.jadekim.protobuf.type.ProtobufMessage {
    companion object {
        const val TYPE_URL = "/juno.feeshare.v1.QueryWithdrawerFeeSharesRequest"
    }

    @Serializer(forClass = juno.feeshare.v1.QueryWithdrawerFeeSharesRequest::class)
    private object ReflectSerializer : KSerializer<juno.feeshare.v1.QueryWithdrawerFeeSharesRequest> {
        /**
         * Element indexes 0 and 1 must match the branches in deserialize and serialize; both
         * elements are marked optional, so formats may omit them.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 2).apply {
            addElement("withdrawerAddress", true)
            addElement("pagination", true)
        }

        override fun deserialize(decoder: Decoder): QueryWithdrawerFeeSharesRequest {
            var withdrawerAddress: kotlin.String? = null
            var pagination: cosmos.base.query.v1beta1.PageRequest? = null
            // Bitmask of decoded fields: bit 1 is withdrawerAddress and bit 2 is pagination, so a
            // decoded value can be told apart from an absent one.
            var seen = 0

            // The sequential branch reads both elements blindly in descriptor order, so adding or
            // reordering elements requires changing both branches.
            decoder.decodeStructure(descriptor) {
                // Sequential decoders deliver every element in declaration order
                if (decodeSequentially()) {
                    withdrawerAddress = decodeStringElement(descriptor, 0)
                    seen = seen or 1
                    pagination = decodeSerializableElement(descriptor, 1, cosmos.base.query.v1beta1.PageRequest.KotlinxSerializer, pagination)
                    seen = seen or 2
                } else {
                    // Elements may arrive in any order or repeat; each repeat overwrites
                    // withdrawerAddress, and pagination passes its current value as the previous
                    // value.
                    while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break
                            0 -> {
                                withdrawerAddress = decodeStringElement(descriptor, 0)
                                seen = seen or 1
                            }
                            1 -> {
                                pagination = decodeSerializableElement(descriptor, 1, cosmos.base.query.v1beta1.PageRequest.KotlinxSerializer, pagination)
                                seen = seen or 2
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }
            }

            // Unset bits pick the defaults; for example, input holding only pagination leaves seen
            // = 2, so withdrawerAddress becomes "". The !! is reached only when the matching bit
            // shows the variable was assigned.
            return QueryWithdrawerFeeSharesRequest(
                withdrawerAddress =
                if ((seen and 1) == 0) "" else withdrawerAddress!!,
                pagination =
                if ((seen and 2) == 0) cosmos.base.query.v1beta1.PageRequest() else pagination!!
            )
        }

        override fun serialize(encoder: Encoder, value: QueryWithdrawerFeeSharesRequest) {
            encoder.encodeStructure(descriptor) {
                // Default values are left out; an empty address writes nothing unless the encoder
                // reports that defaults should be encoded.
                if (shouldEncodeElementDefault(descriptor, 0) || value.withdrawerAddress != "") {
                    encodeStringElement(descriptor, 0, value.withdrawerAddress)
                }
                // Pagination counts as default when it equals a freshly built PageRequest(), so an
                // unchanged page request is omitted.
                if (shouldEncodeElementDefault(descriptor, 1) || value.pagination != cosmos.base.query.v1beta1.PageRequest()) {
                    encodeSerializableElement(descriptor, 1, cosmos.base.query.v1beta1.PageRequest.KotlinxSerializer, value.pagination)
                }
            }
        }
    }

    object KotlinxSerializer : KSerializer<juno.feeshare.v1.QueryWithdrawerFeeSharesRequest> {
        private val delegator: KSerializer<juno.feeshare.v1.QueryWithdrawerFeeSharesRequest> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        override fun serialize(encoder: Encoder, value: QueryWithdrawerFeeSharesRequest) {
            // Protobuf converter encoders go through the JVM protobuf mapping instead of the
            // element-by-element encoding below.
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(juno.feeshare.v1.QueryWithdrawerFeeSharesRequestConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        /**
         * Decoding mirrors serialize: protobuf converter decoders use the converter, and any other
         * decoder uses ReflectSerializer.
         */
        override fun deserialize(decoder: Decoder): QueryWithdrawerFeeSharesRequest = if (decoder is ProtobufConverterDecoder) {
            decoder.deserialize(juno.feeshare.v1.QueryWithdrawerFeeSharesRequestConverter)
        } else {
            delegator.deserialize(decoder)
        }
    }
}
