// Stand-in for the outside runtime kr.jadekim.protobuf (marker types), which can't be had here:
// written from what the generated bindings use.
package kr.jadekim.protobuf.type

/** Every generated message class implements this. */
interface ProtobufMessage

/** Every generated Msg/Query service interface extends this. */
interface ProtobufService
