// Stand-in for the outside runtime kr.jadekim.protobuf (annotations), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.annotation

/** Version of the generator that wrote the annotated file. */
@Target(AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
annotation class GeneratorVersion(val version: String)

/** Protobuf field number of the annotated property. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProtobufIndex(val index: Int)

/** Type URL of the annotated message class. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ProtobufMessage(val typeUrl: String)
