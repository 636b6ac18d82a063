package cosmos.ics23.v1

import kotlinx.serialization.Serializable

/**
 * Declared in proto number order: the ordinal is the proto value.
 */
@Serializable
enum class LengthOp {
    NO_PREFIX,
    VAR_PROTO,
    VAR_RLP,
    FIXED32_BIG,
    FIXED32_LITTLE,
    FIXED64_BIG,
    FIXED64_LITTLE,
    REQUIRE_32_BYTES,
    REQUIRE_64_BYTES,
}
