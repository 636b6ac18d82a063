/*
 * Tests the osmosis tokenfactory types across protobuf bytes, google.protobuf.Any packing, gRPC
 * against an in-process server, and gateway clients over a mocked HTTP engine. Byte and Any round
 * trips compare whole objects with equals. The query gateway is checked route by route, each time
 * with a client that accepts one exact path. The message gateway is shown to throw
 * NotImplementedError for every method.
 */
package osmosis.tokenfactory.v1beta1

import cosmos.bank.v1beta1.DenomUnit
import cosmos.bank.v1beta1.Metadata
import cosmos.base.v1beta1.Coin
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.jadekim.protobuf.converter.parseProtobuf
import kr.jadekim.protobuf.grpc.ClientOption
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import osmosis.tokenfactory.v1beta1.grpc.MsgGrpc
import osmosis.tokenfactory.v1beta1.grpc.QueryGrpc
import osmosis.tokenfactory.v1beta1.grpc.gateway.MsgGrpcGateway
import osmosis.tokenfactory.v1beta1.grpc.gateway.QueryGrpcGateway
import kr.jadekim.protobuf.grpc.gateway.ClientOption as GatewayOption

class TokenfactoryTest {

    @Test
    fun `genesis and msgs survive protobuf round trip`() {
        // Two denoms with different admins show that the repeated genesis list keeps its order and
        // per-item fields. The second Params value is ULong.MAX_VALUE - 1, which is above
        // Long.MAX_VALUE and so would be negative as a signed 64-bit number.
        val genesis = GenesisState(
            Params(listOf(Coin("uosmo", "10000000"), Coin("uion", "5")), ULong.MAX_VALUE - 1u),
            listOf(
                GenesisDenom("factory/osmo1creator/alpha", DenomAuthorityMetadata("osmo1admin")),
                GenesisDenom("factory/osmo1creator/beta", DenomAuthorityMetadata("osmo1other")),
            ),
        )
        val bytes = GenesisStateConverter.toByteArray(genesis)
        assertEquals(genesis, bytes.parseProtobuf(GenesisStateConverter))
        // The extension and the plain parseProtobuf function must give the same result from the
        // same bytes.
        assertEquals(genesis, parseProtobuf(bytes, GenesisStateConverter))

        // Nested lists of denom units, each with its own alias list, show that repeated messages
        // inside messages keep their order and content.
        val setMeta = MsgSetDenomMetadata(
            "osmo1sender",
            Metadata(
                "desc", listOf(DenomUnit("ualpha", 0u, listOf("microalpha")), DenomUnit("alpha", 6u, listOf("a", "al"))),
                "ualpha", "alpha", "Alpha", "ALP", "https://x/alpha.json", "hash123",
            ),
        )
        assertEquals(setMeta, MsgSetDenomMetadataConverter.toByteArray(setMeta).parseProtobuf(MsgSetDenomMetadataConverter))
        val burn = MsgBurn("osmo1sender", Coin("factory/osmo1creator/alpha", "42"), "osmo1from")
        assertEquals(burn, MsgBurnConverter.toByteArray(burn).parseProtobuf(MsgBurnConverter))
        val force = MsgForceTransfer("osmo1sender", Coin("factory/osmo1creator/alpha", "7"), "osmo1from", "osmo1to")
        assertEquals(force, MsgForceTransferConverter.toByteArray(force).parseProtobuf(MsgForceTransferConverter))
    }

    @Test
    fun `any round trip and wrong type url refused`() {
        val mint = MsgMint("osmo1sender", Coin("factory/osmo1creator/alpha", "100"), "osmo1to")
        assertEquals(mint, mint.toAny().parse(MsgMint.converter))
        // A MsgBurn with only a sender still packs under its own URL, which MsgMint's converter
        // refuses.
        val e = assertThrows<IllegalStateException> { MsgBurn("osmo1sender").toAny().parse(MsgMint.converter) }
        assertEquals("Please check the type_url", e.message)
    }

    @Test
    fun `grpc server answers from request and unimplemented otherwise`() = runBlocking {
        // Records what the message server receives, in order. This is kotlin.Any, since
        // google.protobuf.Any is not imported in this file.
        val seen = mutableListOf<Any>()
        val query = object : QueryGrpc.Server() {
            // Builds both denoms from the request's creator, so the reply shows the creator
            // crossed the channel.
            override suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest) =
                QueryDenomsFromCreatorResponse(listOf("factory/${request.creator}/a", "factory/${request.creator}/b"))
        }
        val msg = object : MsgGrpc.Server() {
            override suspend fun mint(request: MsgMint) = MsgMintResponse().also { seen += request }
            override suspend fun burn(request: MsgBurn) = MsgBurnResponse().also { seen += request }
        }
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(query).addService(msg).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            // Both clients share one channel, and the server serves both services on it.
            val queryClient = QueryGrpc.createClient(ClientOption(channel))
            val msgClient = MsgGrpc.createClient(ClientOption(channel))
            assertEquals(
                QueryDenomsFromCreatorResponse(listOf("factory/osmo1c/a", "factory/osmo1c/b")),
                queryClient.denomsFromCreator(QueryDenomsFromCreatorRequest("osmo1c")),
            )
            val mint = MsgMint("osmo1s", Coin("factory/osmo1c/a", "5"), "osmo1to")
            val burn = MsgBurn("osmo1s", Coin("factory/osmo1c/a", "3"), "osmo1from")
            // The empty responses are only checked for presence, since they carry no fields to
            // compare.
            assertNotNull(msgClient.mint(mint))
            assertNotNull(msgClient.burn(burn))
            assertEquals(listOf<Any>(mint, burn), seen)
            // params and changeAdmin are not overridden, so the server answers UNIMPLEMENTED. Each
            // call is wrapped in runBlocking because assertThrows takes a plain lambda.
            assertEquals(Status.Code.UNIMPLEMENTED, assertThrows<StatusException> { runBlocking { queryClient.params(QueryParamsRequest()) } }.status.code)
            assertEquals(Status.Code.UNIMPLEMENTED, assertThrows<StatusException> { runBlocking { msgClient.changeAdmin(MsgChangeAdmin("osmo1s")) } }.status.code)
        } finally {
            // These shutdowns run in finally, so a failed assertion does not leave the channel or
            // server running.
            channel.shutdownNow()
            server.shutdownNow()
        }
    }

    /**
     * Answers every request with json, but fails the test unless the request is a GET to exactly
     * path.
     */
    private fun httpClient(path: String, json: String) = HttpClient(MockEngine { req ->
        assertEquals(HttpMethod.Get, req.method)
        assertEquals(path, req.url.encodedPath)
        respond(json, HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
    }) {
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    /**
     * Each query uses its own client, so a wrong route fails the path check in that client's
     * engine.
     */
    @Test
    fun `query gateway gets routes and decodes answers`() = runBlocking {
        val meta = QueryDenomAuthorityMetadataResponse(DenomAuthorityMetadata("osmo1admin"))
        // A denom containing slashes is sent as one path segment, with each / escaped as %2F.
        val metaClient = QueryGrpcGateway.createClient(GatewayOption(httpClient(
            "/osmosis/tokenfactory/v1beta1/denoms/factory%2Fosmo1c%2Falpha/authority_metadata",
            Json.encodeToString(QueryDenomAuthorityMetadataResponse.serializer(), meta))))
        assertEquals(meta, metaClient.denomAuthorityMetadata(QueryDenomAuthorityMetadataRequest("factory/osmo1c/alpha")))

        val hook = QueryBeforeSendHookAddressResponse("osmo1hook")
        val hookClient = QueryGrpcGateway.createClient(GatewayOption(httpClient(
            "/osmosis/tokenfactory/v1beta1/denoms/factory%2Fosmo1c%2Falpha/before_send_hook",
            Json.encodeToString(QueryBeforeSendHookAddressResponse.serializer(), hook))))
        assertEquals(hook, hookClient.beforeSendHookAddress(QueryBeforeSendHookAddressRequest("factory/osmo1c/alpha")))

        val denoms = QueryDenomsFromCreatorResponse(listOf("factory/osmo1c/a", "factory/osmo1c/b"))
        val denomsClient = QueryGrpcGateway.createClient(GatewayOption(httpClient(
            "/osmosis/tokenfactory/v1beta1/denoms_from_creator/osmo1c",
            Json.encodeToString(QueryDenomsFromCreatorResponse.serializer(), denoms))))
        assertEquals(denoms, denomsClient.denomsFromCreator(QueryDenomsFromCreatorRequest("osmo1c")))

        // The large unsigned value also has to pass through JSON encoding and decoding.
        val params = QueryParamsResponse(Params(listOf(Coin("uosmo", "10")), ULong.MAX_VALUE - 1u))
        val paramsClient = QueryGrpcGateway.createClient(GatewayOption(httpClient(
            "/osmosis/tokenfactory/v1beta1/params", Json.encodeToString(QueryParamsResponse.serializer(), params))))
        assertEquals(params, paramsClient.params(QueryParamsRequest()))
    }

    @Test
    fun `msg gateway methods are not implemented`() = runBlocking<Unit> {
        // Every call is expected to throw NotImplementedError. A request that reached the engine
        // would instead fail its path check, which assertThrows reports as the wrong exception.
        val msg: Msg = MsgGrpcGateway.createClient(GatewayOption(httpClient("/never", "{}")))
        val calls: List<suspend () -> Unit> = listOf(
            { msg.updateParams(MsgUpdateParams()) }, { msg.createDenom(MsgCreateDenom()) },
            { msg.mint(MsgMint()) }, { msg.burn(MsgBurn()) }, { msg.changeAdmin(MsgChangeAdmin()) },
            { msg.setDenomMetadata(MsgSetDenomMetadata()) }, { msg.setBeforeSendHook(MsgSetBeforeSendHook()) },
            { msg.forceTransfer(MsgForceTransfer()) },
        )
        // Each call gets its own runBlocking because assertThrows takes a non-suspending lambda.
        calls.forEach { call -> assertThrows<NotImplementedError> { runBlocking { call() } } }
    }
}
