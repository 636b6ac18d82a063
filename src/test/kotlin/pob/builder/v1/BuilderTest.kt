/*
 * Tests the pob.builder.v1 bindings in four ways: protobuf byte round trips of the Msg types, Any
 * packing of GenesisState, an in-process gRPC server and client, and the REST gateway client
 * against a mocked HTTP engine. The params and bid fixtures hold byte arrays, and data-class
 * equality compares those by reference, so the tests compare them through assertSameBid or at the
 * byte level.
 */
package pob.builder.v1

import cosmos.base.v1beta1.Coin
import google.protobuf.Any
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
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.jadekim.protobuf.converter.parseProtobuf
import kr.jadekim.protobuf.grpc.ClientOption
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import pob.builder.v1.grpc.MsgGrpc
import pob.builder.v1.grpc.gateway.MsgGrpcGateway
import kr.jadekim.protobuf.grpc.gateway.ClientOption as GatewayClientOption

class BuilderTest {
    private val params = Params(3_000_000_000u, byteArrayOf(1, 2, 3), Coin("uatom", "100"), Coin("uatom", "5"), true, "0.25")
    /**
     * The empty middle entry checks that an empty transaction is kept in its place, so all three
     * come back in order.
     */
    private val bid = MsgAuctionBid("cosmos1bidder", Coin("uatom", "150"), listOf(byteArrayOf(1, 2), byteArrayOf(), byteArrayOf(3)))

    private fun assertSameBid(expected: MsgAuctionBid, actual: MsgAuctionBid?) {
        // Blanks transactions on both sides to compare every other field, then compares
        // transactions by content. A null actual already fails here, so the !! below is never
        // reached with null.
        assertEquals(expected.copy(transactions = emptyList()), actual?.copy(transactions = emptyList()))
        assertEquals(expected.transactions.map { it.toList() }, actual!!.transactions.map { it.toList() })
    }

    @Test
    fun `msgs survive protobuf bytes`() {
        val update = MsgUpdateParams("cosmos1gov", params)
        val parsed = MsgUpdateParamsConverter.toByteArray(update).parseProtobuf(MsgUpdateParamsConverter)
        // The parsed escrow address is a fresh array, so its content is checked here. The original
        // reference is then copied in, which leaves equals to judge the remaining fields.
        assertArrayEquals(params.escrowAccountAddress, parsed.params.escrowAccountAddress)
        assertEquals(update, parsed.copy(params = parsed.params.copy(escrowAccountAddress = params.escrowAccountAddress)))

        assertSameBid(bid, parseProtobuf(MsgAuctionBidConverter.toByteArray(bid), MsgAuctionBidConverter))
    }

    @Test
    fun `genesis any packing round trips and refuses another type url`() {
        val genesis = GenesisState(params)
        val any = genesis.toAny()
        assertEquals(GenesisState.TYPE_URL, any.typeUrl)
        // GenesisState holds a byte array, so the round trip is judged by re-encoding both sides
        // and comparing the bytes.
        assertArrayEquals(GenesisStateConverter.toByteArray(genesis), GenesisStateConverter.toByteArray(any.parse(GenesisState.converter)))
        // The payload is valid GenesisState bytes and only the type URL differs, so the failure
        // comes from the URL check alone.
        val wrong = assertThrows<IllegalStateException> { Any(Params.TYPE_URL, any.value).parse(GenesisState.converter) }
        assertEquals("Please check the type_url", wrong.message)
    }

    @Test
    fun `grpc msg answers auction bid and leaves update params unimplemented`() = runBlocking {
        // The handler sets this before it returns the response, so it is filled once the client's
        // auctionBid call resumes.
        var received: MsgAuctionBid? = null
        // Only auctionBid is overridden, and the test expects the inherited updateParams to answer
        // UNIMPLEMENTED.
        val service = object : MsgGrpc.Server() {
            override suspend fun auctionBid(request: MsgAuctionBid): MsgAuctionBidResponse {
                received = request
                return MsgAuctionBidResponse()
            }
        }
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            val client = MsgGrpc.createClient(ClientOption(channel))
            client.auctionBid(bid)
            assertSameBid(bid, received)
            // assertThrows takes a plain lambda, so the suspend call needs its own runBlocking.
            val e = assertThrows<StatusException> { runBlocking { client.updateParams(MsgUpdateParams("cosmos1gov", params)) } }
            assertEquals(Status.Code.UNIMPLEMENTED, e.status.code)
        } finally {
            // Runs in finally so the channel and server are released even when an assertion fails.
            channel.shutdownNow()
            server.shutdownNow()
        }
    }

    @Test
    fun `gateway posts auction bid and refuses update params`() = runBlocking {
        // The mock engine stands in for the server. It asserts the method, path and JSON body,
        // then answers with an encoded empty MsgAuctionBidResponse.
        val http = HttpClient(MockEngine { req ->
            assertEquals(HttpMethod.Post, req.method)
            assertEquals("/pob/builder/v1/bid", req.url.encodedPath)
            // The body is TextContent because ContentNegotiation with json() serialises the
            // request object to text.
            assertSameBid(bid, Json.decodeFromString(MsgAuctionBid.serializer(), (req.body as TextContent).text))
            respond(Json.encodeToString(MsgAuctionBidResponse.serializer(), MsgAuctionBidResponse()), HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
        }) {
            install(ContentNegotiation) { json() }
            defaultRequest { contentType(ContentType.Application.Json) }
        }
        val client = MsgGrpcGateway.createClient(GatewayClientOption(http))
        assertEquals(MsgAuctionBidResponse::class, client.auctionBid(bid)::class)
        val msg: Msg = client
        assertThrows<NotImplementedError> { runBlocking { msg.updateParams(MsgUpdateParams()) } }
        // Makes the test function return Unit rather than the Throwable from assertThrows, because
        // JUnit runs only methods that return void.
        Unit
    }
}
