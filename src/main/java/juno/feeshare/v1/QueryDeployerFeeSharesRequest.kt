/*
 * Defines the request message that carries a deployer address and a pagination page request, and
 * registers it under one type URL for both protobuf and kotlinx serialization. KotlinxSerializer
 * is the public entry point. It sends protobuf converter encoders and decoders to
 * QueryDeployerFeeSharesRequestConverter. Every other format goes through ReflectSerializer, which
 * treats the two fields as a structure with two elements and normally leaves out values that equal
 * their defaults.
 */
package juno.feeshare.v1

import cosmos.base.query.v1beta1.PageRequest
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
import kotlinx.serialization.internal.throwMissingFieldException
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(typeUrl = QueryDeployerFeeSharesRequest.TYPE_URL)
@Serializable(QueryDeployerFeeSharesRequest.KotlinxSerializer::class)
@SerialName(QueryDeployerFeeSharesRequest.TYPE_URL)
data class QueryDeployerFeeSharesRequest(
    @ProtobufIndex(1)
    val deployerAddress: String = "",
    @ProtobufIndex(2)
    val pagination: PageRequest = PageRequest()
): kr.jadekim.protobuf.type.ProtobufMessage {

    companion object {
        /**
         * The same string serves as the protobuf type URL, the serial name and the descriptor
         * name, so all three stay in step.
         */
        const val TYPE_URL = "/juno.feeshare.v1.QueryDeployerFeeSharesRequest"
    }

    /**
     * Structure serializer used by KotlinxSerializer for every format that is not a protobuf
     * converter.
     */
    @Serializer(forClass = QueryDeployerFeeSharesRequest::class)
    private object ReflectSerializer: KSerializer<QueryDeployerFeeSharesRequest> {
        /**
         * The descriptor has two elements, and each is marked optional, so a format may omit
         * either one. Indices 0 and 1 match the order used in deserialize and serialize.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(TYPE_URL, null, 2)
            .also {
                it.addElement("deployerAddress", true)
                it.addElement("pagination", true)
            }

        override fun deserialize(decoder: Decoder): QueryDeployerFeeSharesRequest {
            // Bit mask of decoded fields: 0x01 is set for deployerAddress and 0x02 for pagination,
            // and any bit still clear after decoding gets its default.
            var seen = 0
            var deployerAddress: String? = null
            var pagination: PageRequest? = null

            decoder.decodeStructure(descriptor) {
                // In sequential mode the format guarantees declaration order, so both elements are
                // read directly without asking for indices.
                if (decodeSequentially()) {
                    deployerAddress = decodeStringElement(descriptor, 0)
                    seen = seen or 0x01

                    // The value decoded so far is passed as the previous value, and it is null on
                    // a first read.
                    pagination = decodeSerializableElement(descriptor, 1, PageRequest.KotlinxSerializer, pagination)
                    seen = seen or 0x02
                } else {
                    // Index-driven mode reads until DECODE_DONE. A repeated index overwrites the
                    // earlier value, and an index other than 0 or 1 throws UnknownFieldException.
                    loop@ while (true) {
                        when (val index = decodeElementIndex(descriptor)) {
                            CompositeDecoder.DECODE_DONE -> break@loop
                            0 -> {
                                deployerAddress = decodeStringElement(descriptor, 0)
                                seen = seen or 0x01
                            }
                            1 -> {
                                pagination = decodeSerializableElement(descriptor, 1, PageRequest.KotlinxSerializer, pagination)
                                seen = seen or 0x02
                            }
                            else -> throw UnknownFieldException(index)
                        }
                    }
                }

                // With a required mask of 0, no field is mandatory, and missing fields fall back
                // to the defaults set below.
                if (0 and seen != 0) throwMissingFieldException(seen, 0, descriptor)
                // For example, input holding only pagination leaves seen at 0x02, so
                // deployerAddress becomes "" here.
                if (seen and 0x01 == 0) deployerAddress = ""
                if (seen and 0x02 == 0) pagination = PageRequest()
            }

            // The default steps above leave both locals non-null, so the !! assertions hold.
            return QueryDeployerFeeSharesRequest(deployerAddress!!, pagination!!)
        }

        override fun serialize(encoder: Encoder, value: QueryDeployerFeeSharesRequest) {
            encoder.encodeStructure(descriptor) {
                // Each element that equals its constructor default ("" or PageRequest()) is
                // skipped unless the format asks for defaults to be encoded.
                if (shouldEncodeElementDefault(descriptor, 0) || value.deployerAddress != "") {
                    encodeStringElement(descriptor, 0, value.deployerAddress)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.pagination != PageRequest()) {
                    encodeSerializableElement(descriptor, 1, PageRequest.KotlinxSerializer, value.pagination)
                }
            }
        }
    }

    object KotlinxSerializer: KSerializer<QueryDeployerFeeSharesRequest> {
        private val delegator: KSerializer<QueryDeployerFeeSharesRequest> = ReflectSerializer

        override val descriptor: SerialDescriptor = delegator.descriptor

        // Protobuf-aware encoders go through the protobuf converter; all others use the plain structure serializer.
        override fun serialize(encoder: Encoder, value: QueryDeployerFeeSharesRequest) {
            if (encoder is ProtobufConverterEncoder) {
                encoder.serialize(QueryDeployerFeeSharesRequestConverter, value)
            } else {
                delegator.serialize(encoder, value)
            }
        }

        /**
         * Mirrors serialize: protobuf converter decoders parse through the converter, and every
         * other decoder uses the structure serializer.
         */
        override fun deserialize(decoder: Decoder): QueryDeployerFeeSharesRequest {
            return if (decoder is ProtobufConverterDecoder) {
                decoder.deserialize(QueryDeployerFeeSharesRequestConverter)
            } else {
                delegator.deserialize(decoder)
            }
        }
    }
}
