// Stand-in for the outside runtime kr.jadekim.protobuf (type mapper), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.converter.mapper

import com.google.protobuf.Descriptors
import com.google.protobuf.Message
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.ProtobufConverter

/**
 * Maps a Kotlin message K to the protoc-generated Java message J; bytes go through J.
 */
interface ProtobufTypeMapper<K, J : Message> : ProtobufConverter<K> {
    val descriptor: Descriptors.Descriptor

    val parser: Parser<J>

    val default: J

    fun convert(obj: J): K

    fun convert(obj: K): J

    override fun toByteArray(obj: K): ByteArray = convert(obj).toByteArray()

    override fun fromByteArray(bytes: ByteArray): K = convert(parser.parseFrom(bytes))
}
