/*
 * Checks that the ics23 proof types keep their shape through protobuf bytes and
 * google.protobuf.Any packing. Shared fixtures build one existence proof, a non-existence proof
 * around it, a compressed proof and a proof spec. Each test encodes them with a converter, parses
 * the bytes back, and compares oneof cases, chosen fields and re-encoded bytes. The last tests
 * show that a wrong type URL and an empty oneof are refused with exceptions.
 */
package cosmos.ics23.v1

import google.protobuf.Any
import kr.jadekim.protobuf.converter.parseProtobuf
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ProofsTest {
    /**
     * Each slot uses a different hash op, so the parsed leaf can show that hash, prehashKey and
     * prehashValue did not swap places.
     */
    private val leaf = LeafOp(HashOp.SHA256, HashOp.KECCAK256, HashOp.SHA512, LengthOp.VAR_PROTO, byteArrayOf(0))
    private val path = listOf(InnerOp(HashOp.SHA256, byteArrayOf(4), byteArrayOf(5)), InnerOp(HashOp.BLAKE3, byteArrayOf(6)))
    private val exist = ExistenceProof(byteArrayOf(1, 2), byteArrayOf(3), leaf, path)
    /**
     * The right-hand proof sets only its key, so the rest of it travels as defaults.
     */
    private val nonexist = NonExistenceProof(byteArrayOf(7), exist, ExistenceProof(key = byteArrayOf(8)))
    /**
     * Its path is a list of integers, and the test later checks that [1, 0] keeps its order.
     */
    private val cExist = CompressedExistenceProof(byteArrayOf(9), byteArrayOf(10), leaf, listOf(1, 0))
    /**
     * Depths 10 and 1 and the true flag come back as maxDepth, minDepth and
     * prehashKeyBeforeComparison.
     */
    private val spec = ProofSpec(leaf, InnerSpec(listOf(0, 1), 33, 4, 12, byteArrayOf(0, 1), HashOp.SHA256), 10, 1, true)

    /**
     * Compares re-encoded bytes rather than objects, because the proofs hold ByteArrays that
     * data-class equals would compare by reference. It also checks that the same oneof case came
     * back.
     */
    private fun roundTrip(x: CommitmentProof): CommitmentProof {
        val bytes = CommitmentProofConverter.toByteArray(x)
        val parsed = bytes.parseProtobuf(CommitmentProofConverter)
        assertEquals(x.proof::class, parsed.proof::class)
        assertArrayEquals(bytes, CommitmentProofConverter.toByteArray(parsed))
        return parsed
    }

    @Test
    fun `every commitment proof case survives protobuf bytes`() {
        val parsedExist = (roundTrip(CommitmentProof(CommitmentProof.ProofOneOf.Exist(exist))).proof as CommitmentProof.ProofOneOf.Exist).value
        assertEquals(listOf(HashOp.SHA256, HashOp.KECCAK256, HashOp.SHA512), parsedExist.leaf.run { listOf(hash, prehashKey, prehashValue) })
        assertEquals(LengthOp.VAR_PROTO, parsedExist.leaf.length)
        assertEquals(listOf(HashOp.SHA256, HashOp.BLAKE3), parsedExist.path.map { it.hash })
        assertTrue(parsedExist.key.contentEquals(exist.key) && parsedExist.path[0].suffix.contentEquals(byteArrayOf(5)))

        val parsedNonexist = (roundTrip(CommitmentProof(CommitmentProof.ProofOneOf.Nonexist(nonexist))).proof as CommitmentProof.ProofOneOf.Nonexist).value
        assertTrue(parsedNonexist.right.key.contentEquals(byteArrayOf(8)))

        // One entry per case shows that a batch keeps each entry's case and order.
        val batch = BatchProof(listOf(BatchEntry(BatchEntry.ProofOneOf.Exist(exist)), BatchEntry(BatchEntry.ProofOneOf.Nonexist(nonexist))))
        val parsedBatch = (roundTrip(CommitmentProof(CommitmentProof.ProofOneOf.Batch(batch))).proof as CommitmentProof.ProofOneOf.Batch).value
        assertEquals(batch.entries.map { it.proof::class }, parsedBatch.entries.map { it.proof::class })

        val compressed = CompressedBatchProof(
            listOf(
                CompressedBatchEntry(CompressedBatchEntry.ProofOneOf.Exist(cExist)),
                CompressedBatchEntry(CompressedBatchEntry.ProofOneOf.Nonexist(CompressedNonExistenceProof(byteArrayOf(11), cExist, CompressedExistenceProof()))),
            ),
            path,
        )
        val parsedCompressed = (roundTrip(CommitmentProof(CommitmentProof.ProofOneOf.Compressed(compressed))).proof as CommitmentProof.ProofOneOf.Compressed).value
        assertEquals(compressed.entries.map { it.proof::class }, parsedCompressed.entries.map { it.proof::class })
        assertEquals(listOf(1, 0), (parsedCompressed.entries[0].proof as CompressedBatchEntry.ProofOneOf.Exist).value.path)
        assertEquals(listOf(HashOp.SHA256, HashOp.BLAKE3), parsedCompressed.lookupInners.map { it.hash })
    }

    @Test
    fun `proof spec with inner spec survives protobuf bytes`() {
        val bytes = ProofSpecConverter.toByteArray(spec)
        val parsed = parseProtobuf(bytes, ProofSpecConverter)
        assertArrayEquals(bytes, ProofSpecConverter.toByteArray(parsed))
        // The parsed emptyChild is copied in so that equals judges only the other fields. The
        // array itself is checked by content on the next line.
        assertEquals(spec.innerSpec.copy(emptyChild = parsed.innerSpec.emptyChild), parsed.innerSpec)
        assertArrayEquals(byteArrayOf(0, 1), parsed.innerSpec.emptyChild)
        assertEquals(listOf(10, 1, true, HashOp.KECCAK256), parsed.run { listOf(maxDepth, minDepth, prehashKeyBeforeComparison, leafSpec.prehashKey) })
    }

    @Test
    fun `any packing round trips and refuses another type url`() {
        val proof = CommitmentProof(CommitmentProof.ProofOneOf.Exist(exist))
        val any = proof.toAny()
        assertEquals(CommitmentProof.TYPE_URL, any.typeUrl)
        assertArrayEquals(CommitmentProofConverter.toByteArray(proof), CommitmentProofConverter.toByteArray(any.parse(CommitmentProof.converter)))
        assertArrayEquals(ProofSpecConverter.toByteArray(spec), ProofSpecConverter.toByteArray(spec.toAny().parse(ProofSpec.converter)))

        // Bytes of a CommitmentProof placed under an ExistenceProof URL are refused by the type
        // check with IllegalStateException instead of being decoded.
        val wrong = assertThrows<IllegalStateException> { Any("/cosmos.ics23.v1.ExistenceProof", any.value).parse(CommitmentProof.converter) }
        assertEquals("Please check the type_url", wrong.message)
        assertThrows<IllegalStateException> { any.parse(ProofSpec.converter) }
    }

    @Test
    fun `a oneof with no case set cannot be converted`() {
        // Empty bytes parse to a message with no oneof case set, and the converter throws
        // NoSuchElementException for it.
        assertThrows<NoSuchElementException> { byteArrayOf().parseProtobuf(CommitmentProofConverter) }
        assertThrows<NoSuchElementException> { byteArrayOf().parseProtobuf(BatchEntryConverter) }
        assertThrows<NoSuchElementException> { byteArrayOf().parseProtobuf(CompressedBatchEntryConverter) }
    }
}
