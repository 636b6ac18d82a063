/*
 * Tests the shared serialization wiring on one osmosis tokenfactory GenesisState, built only from
 * strings, lists and a ULong so that plain equals can compare round trips. The fixture goes
 * through kotlinx JSON and through the converter-backed binary format. SerializersModules.messages
 * is probed for each class's contextual serializer, and TypeRegistry.messages is checked as a map
 * from type URL to class.
 */
package terra.core

import cosmos.base.v1beta1.Coin
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.json.Json
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterFormat
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import osmosis.tokenfactory.v1beta1.DenomAuthorityMetadata
import osmosis.tokenfactory.v1beta1.GenesisDenom
import osmosis.tokenfactory.v1beta1.GenesisState
import osmosis.tokenfactory.v1beta1.GenesisStateConverter
import osmosis.tokenfactory.v1beta1.Params
import osmosis.tokenfactory.v1beta1.toAny

class CoreTest {
    /**
     * ULong.MAX_VALUE sets the top bit, whose signed 64-bit form is -1, so a sign-losing
     * conversion would break the round trips. Two coins and two denoms check list order.
     */
    private val genesis = GenesisState(
        params = Params(listOf(Coin("uosmo", "10"), Coin("uion", "2")), ULong.MAX_VALUE),
        factoryDenoms = listOf(
            GenesisDenom("factory/a/x", DenomAuthorityMetadata("a")),
            GenesisDenom("factory/b/y", DenomAuthorityMetadata("b")),
        ),
    )

    @Test
    fun `kotlinx json and protobuf converter format round trip`() {
        val json = Json.encodeToString(GenesisState.serializer(), genesis)
        assertEquals(genesis, Json.decodeFromString(GenesisState.serializer(), json))

        val format = ProtobufConverterFormat()
        val bytes = format.encodeToByteArray(GenesisState.serializer(), genesis)
        // ProtobufConverterFormat yields bytes only when the serializer passes the message to a
        // converter. Equal bytes therefore show that the KotlinxSerializer delegates to
        // GenesisStateConverter.
        assertArrayEquals(GenesisStateConverter.toByteArray(genesis), bytes)
        assertEquals(genesis, format.decodeFromByteArray(GenesisState.serializer(), bytes))
    }

    @Test
    fun `serializers module maps each class to its own serializer`() {
        val module = SerializersModules.messages
        // Three classes named GenesisState, in different packages, are each checked against their
        // own serializer instance.
        assertSame(juno.feeshare.v1.GenesisState.KotlinxSerializer, module.getContextual(juno.feeshare.v1.GenesisState::class))
        assertSame(GenesisState.KotlinxSerializer, module.getContextual(GenesisState::class))
        assertSame(pob.builder.v1.GenesisState.KotlinxSerializer, module.getContextual(pob.builder.v1.GenesisState::class))
        assertSame(juno.feeshare.v1.Params.KotlinxSerializer, module.getContextual(juno.feeshare.v1.Params::class))
        assertSame(pob.builder.v1.MsgUpdateParams.KotlinxSerializer, module.getContextual(pob.builder.v1.MsgUpdateParams::class))

        val json = Json { serializersModule = module }
        // ContextualSerializer looks up its serializer in the Json's module at run time, so this
        // round trip needs the module entry for GenesisState.
        val contextual = ContextualSerializer(GenesisState::class)
        assertEquals(genesis, json.decodeFromString(contextual, json.encodeToString(contextual, genesis)))
    }

    @Test
    fun `type registry finds the class of a packed message`() {
        // The key is the typeUrl that toAny writes, so the registry and the packing must agree.
        assertEquals(GenesisState::class, TypeRegistry.messages[genesis.toAny().typeUrl])
        // An unregistered URL yields null rather than an exception.
        assertNull(TypeRegistry.messages["/osmosis.tokenfactory.v1beta1.Unknown"])
        // every key is the type URL its class declares
        TypeRegistry.messages.forEach { (url, type) ->
            assertEquals(url, type.java.getAnnotation(ProtobufMessage::class.java).typeUrl)
        }
    }
}
