package cosmos.ics23.v1

import kotlinx.serialization.Serializable

/**
 * Declared in proto number order: the ordinal is the proto value.
 */
@Serializable
enum class HashOp {
    NO_HASH,
    SHA256,
    SHA512,
    KECCAK256,
    RIPEMD160,
    BITCOIN,
    SHA512_256,
    BLAKE2B_512,
    BLAKE2S_256,
    BLAKE3,
}
