// Stand-in for the outside runtime kr.jadekim.protobuf (ktor gateway attributes), which can't be
// had here: written from what the generated bindings use.
package kr.jadekim.protobuf.grpc.gateway.ktor

import io.ktor.util.AttributeKey

/** Request fields already sent in the URL (path or query), which the body leaves out. */
val BODY_EXCLUDE_FIELDS: AttributeKey<List<String>> = AttributeKey("BODY_EXCLUDE_FIELDS")
