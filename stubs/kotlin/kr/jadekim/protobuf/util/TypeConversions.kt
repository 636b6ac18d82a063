// Stand-in for the outside runtime kr.jadekim.protobuf (type helpers), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.util

/** The unsigned value of a Java uint64, bit for bit. */
val Long.asKotlinType: ULong
    get() = toULong()

/** The Java (signed) form of an unsigned value, bit for bit. */
val ULong.asJavaType: Long
    get() = toLong()
