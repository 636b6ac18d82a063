// Stand-in for the outside runtime kr.jadekim.protobuf (converters), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.converter

/** Turns a message into protobuf bytes and back. */
interface ProtobufConverter<T> {
    fun toByteArray(obj: T): ByteArray

    fun fromByteArray(bytes: ByteArray): T
}

fun <T> ByteArray.parseProtobuf(converter: ProtobufConverter<T>): T = converter.fromByteArray(this)

@JvmName("parseProtobufFrom")
fun <T> parseProtobuf(bytes: ByteArray, converter: ProtobufConverter<T>): T = converter.fromByteArray(bytes)
