/*
 * Round-trips a list of three contract addresses through protobuf bytes and through Any packing.
 * It also checks that parsing an Any with another type URL fails with the fixed message.
 */
package terra.wasm.v1

import google.protobuf.Any
import kr.jadekim.protobuf.converter.parseProtobuf
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ExecutedContractsTest {
    @Test
    fun `executed contracts survive protobuf bytes and any packing`() {
        val x = ExecutedContracts(listOf("terra1contract", "terra1other", "terra1third"))
        assertEquals(x, ExecutedContractsConverter.toByteArray(x).parseProtobuf(ExecutedContractsConverter))

        val any = x.toAny()
        assertEquals("/terra.wasm.v1.ExecutedContracts", any.typeUrl)
        assertEquals(x, any.parse(ExecutedContracts.converter))
        // Same payload with another URL, so the failure comes from the URL check alone.
        val wrong = assertThrows<IllegalStateException> { Any("/terra.wasm.v1.Other", any.value).parse(ExecutedContracts.converter) }
        assertEquals("Please check the type_url", wrong.message)
    }
}
