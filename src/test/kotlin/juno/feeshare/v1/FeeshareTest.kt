/*
 * Exercises the juno feeshare types through four paths. These are raw protobuf bytes,
 * google.protobuf.Any packing, gRPC clients against an in-process server, and gRPC gateway clients
 * against a mocked HTTP engine. Shared fixtures give a payout event, a paged fee-share request and
 * a paged response. The gRPC tests share withGrpc, which starts a server, hands clients to a block
 * and tears both down. The gateway tests share gateway, which routes every HTTP request to a
 * test-supplied answer.
 */
package juno.feeshare.v1

import cosmos.base.query.v1beta1.PageRequest
import cosmos.base.query.v1beta1.PageResponse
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
import io.ktor.client.request.HttpRequestData
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import juno.feeshare.v1.grpc.MsgGrpc
import juno.feeshare.v1.grpc.QueryGrpc
import juno.feeshare.v1.grpc.gateway.MsgGrpcGateway
import juno.feeshare.v1.grpc.gateway.QueryGrpcGateway
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.jadekim.protobuf.converter.parseProtobuf
import kr.jadekim.protobuf.grpc.ClientOption
import kr.jadekim.protobuf.grpc.gateway.ClientOption as GatewayOption
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class FeeshareTest {
    private val event = FeePayoutEvent("juno1withdraw", listOf(Coin("ujuno", "10"), Coin("uatom", "7")))
    /**
     * The values are a key, offset 5, limit 20, countTotal true and reverse false, and the gateway
     * test expects them back as query parameters.
     */
    private val sharesRequest = QueryFeeSharesRequest(PageRequest(byteArrayOf(-5, -1), 5uL, 20uL, countTotal = true, reverse = false))
    private val sharesResponse = QueryFeeSharesResponse(
        listOf(FeeShare("juno1c", "juno1d", "juno1w"), FeeShare("juno1c2", "juno1d2", "juno1w2")),
        PageResponse(byteArrayOf(9, 8), 42uL),
    )

    @Test
    fun protobufBytesRoundTrip() {
        // Plain equals works for the event, since it holds only strings and coins.
        assertEquals(event, FeePayoutEventConverter.toByteArray(event).parseProtobuf(FeePayoutEventConverter))
        val response = parseProtobuf(QueryFeeSharesResponseConverter.toByteArray(sharesResponse), QueryFeeSharesResponseConverter)
        assertEquals(sharesResponse.feeshare, response.feeshare)
        // The parsed nextKey is copied in so that equals judges the other pagination fields, and
        // the ByteArray is then checked by content.
        assertEquals(sharesResponse.pagination.copy(nextKey = response.pagination.nextKey), response.pagination)
        assertArrayEquals(byteArrayOf(9, 8), response.pagination.nextKey)
        val request = QueryFeeSharesRequestConverter.toByteArray(sharesRequest).parseProtobuf(QueryFeeSharesRequestConverter)
        assertEquals(sharesRequest.pagination.copy(key = request.pagination.key), request.pagination)
        assertArrayEquals(byteArrayOf(-5, -1), request.pagination.key)
    }

    @Test
    fun anyRoundTripAndWrongTypeUrl() {
        assertEquals(event, event.toAny().parse(FeePayoutEvent.converter))
        val any = sharesResponse.toAny()
        assertEquals("/juno.feeshare.v1.QueryFeeSharesResponse", any.typeUrl)
        // Re-packing the parsed response gives the same bytes, so no field was lost.
        assertArrayEquals(any.value, any.parse(QueryFeeSharesResponse.converter).toAny().value)
        // This Any carries response bytes under the FeeShare URL, and parse rejects it on the URL
        // before decoding.
        val wrong = assertThrows<IllegalStateException> { Any(FeeShare.TYPE_URL, any.value).parse(QueryFeeSharesResponse.converter) }
        assertEquals("Please check the type_url", wrong.message)
        assertThrows<IllegalStateException> { event.toAny().parse(QueryFeeSharesRequest.converter) }
    }

    /**
     * This list is filled by the server's registerFeeShare. JUnit's default lifecycle makes a new
     * test instance per method, so it starts empty in each test.
     */
    private val registered = mutableListOf<MsgRegisterFeeShare>()

    /**
     * The anonymous servers override one query method and one message method, and every other
     * method answers UNIMPLEMENTED. A unique in-process name keeps tests from sharing a server,
     * and direct executors run calls on the calling thread. The finally block shuts the channel
     * and server down even when the block fails.
     */
    private fun withGrpc(block: suspend (QueryGrpc.Client, MsgGrpc.Client) -> Unit) {
        val query = object : QueryGrpc.Server() {
            // Echoes the request address and derives the deployer from it, so the reply proves the
            // request arrived intact.
            override suspend fun feeShare(request: QueryFeeShareRequest) =
                QueryFeeShareResponse(FeeShare(request.contractAddress, "deployer-of-" + request.contractAddress, "juno1w"))
        }
        val msg = object : MsgGrpc.Server() {
            override suspend fun registerFeeShare(request: MsgRegisterFeeShare) =
                MsgRegisterFeeShareResponse().also { registered += request }
        }
        val name = InProcessServerBuilder.generateName()
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(query).addService(msg).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            runBlocking { block(QueryGrpc.createClient(ClientOption(channel)), MsgGrpc.createClient(ClientOption(channel))) }
        } finally {
            channel.shutdownNow()
            server.shutdownNow()
        }
    }

    @Test
    fun grpcClientAgainstServer() {
        withGrpc { query, msg ->
            assertEquals(FeeShare("juno1c", "deployer-of-juno1c", "juno1w"), query.feeShare(QueryFeeShareRequest("juno1c")).feeshare)
            msg.registerFeeShare(MsgRegisterFeeShare("juno1c", "juno1d", "juno1w"))
        }
        // This is checked after withGrpc returns, and shows the server received the message with
        // all three fields.
        assertEquals(listOf(MsgRegisterFeeShare("juno1c", "juno1d", "juno1w")), registered)
    }

    /**
     * assertThrows takes a plain lambda, so each suspend call inside it is wrapped in its own
     * runBlocking.
     */
    @Test
    fun grpcUnimplementedMethods() = withGrpc { query, msg ->
        assertEquals(Status.Code.UNIMPLEMENTED, assertThrows<StatusException> { runBlocking { query.params(QueryParamsRequest()) } }.status.code)
        assertEquals(Status.Code.UNIMPLEMENTED, assertThrows<StatusException> { runBlocking { msg.cancelFeeShare(MsgCancelFeeShare("juno1c")) } }.status.code)
    }

    /**
     * Every request gets a 200 JSON reply from answer. ContentNegotiation decodes that reply, and
     * defaultRequest marks outgoing bodies as JSON.
     */
    private fun gateway(answer: (HttpRequestData) -> String) = HttpClient(MockEngine { req ->
        respond(answer(req), HttpStatusCode.OK, headersOf(HttpHeaders.ContentType, "application/json"))
    }) {
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
    }

    @Test
    fun gatewayQueries() = runBlocking {
        val one = QueryFeeShareResponse(FeeShare("juno1c", "juno1d", "juno1w"))
        val params = QueryParamsResponse(Params(true, "0.5", listOf("ujuno")))
        val seen = mutableListOf<String>()
        val client = QueryGrpcGateway.createClient(GatewayOption(gateway { req ->
            assertEquals(HttpMethod.Get, req.method)
            seen += req.url.encodedPath
            // Any other path fails the test through error, so only these three routes are allowed.
            when (req.url.encodedPath) {
                "/juno/feeshare/v1/fee_shares/juno1c" -> Json.encodeToString(QueryFeeShareResponse.serializer(), one)
                "/juno/feeshare/v1/params" -> Json.encodeToString(QueryParamsResponse.serializer(), params)
                "/juno/feeshare/v1/fee_shares" -> {
                    // Pagination is sent as dotted query parameters, with booleans and numbers
                    // written as text.
                    val p = req.url.parameters
                    assertEquals(listOf("5", "20", "true", "false"), listOf("pagination.offset", "pagination.limit", "pagination.count_total", "pagination.reverse").map { p[it] })
                    assertEquals("+/8=", p["pagination.key"]) // base64, as the gateway decodes bytes
                    Json.encodeToString(QueryFeeSharesResponse.serializer(), sharesResponse)
                }
                else -> error("unexpected path ${req.url.encodedPath}")
            }
        }))
        assertEquals(one, client.feeShare(QueryFeeShareRequest("juno1c")))
        assertEquals(params, client.params(QueryParamsRequest()))
        val shares = client.feeShares(sharesRequest)
        assertEquals(sharesResponse.feeshare, shares.feeshare)
        assertArrayEquals(byteArrayOf(9, 8), shares.pagination.nextKey)
        // The recorded paths show one GET per call, in call order.
        assertEquals(listOf("/juno/feeshare/v1/fee_shares/juno1c", "/juno/feeshare/v1/params", "/juno/feeshare/v1/fee_shares"), seen)
    }

    @Test
    fun gatewayMsgs() = runBlocking {
        val register = MsgRegisterFeeShare("juno1c", "juno1d", "juno1w")
        val update = MsgUpdateFeeShare("juno1c", "juno1d", "juno1w2")
        val cancel = MsgCancelFeeShare("juno1c", "juno1d")
        val bodies = mutableMapOf<String, String>()
        val client: Msg = MsgGrpcGateway.createClient(GatewayOption(gateway { req ->
            assertEquals(HttpMethod.Post, req.method)
            // The body is read as text so it can be decoded back into the message below.
            bodies[req.url.encodedPath] = (req.body as TextContent).text
            "{}"
        }))
        client.registerFeeShare(register)
        client.updateFeeShare(update)
        client.cancelFeeShare(cancel)
        // The routes keep FeeShare capitalized, and decoding each body back shows that the JSON
        // held every field.
        assertEquals(register, Json.decodeFromString(MsgRegisterFeeShare.serializer(), bodies.getValue("/juno/feeshare/v1/tx/register_FeeShare")))
        assertEquals(update, Json.decodeFromString(MsgUpdateFeeShare.serializer(), bodies.getValue("/juno/feeshare/v1/tx/update_FeeShare")))
        assertEquals(cancel, Json.decodeFromString(MsgCancelFeeShare.serializer(), bodies.getValue("/juno/feeshare/v1/tx/cancel_FeeShare")))
        // The gateway client throws NotImplementedError for updateParams.
        assertThrows<NotImplementedError> { runBlocking { client.updateParams(MsgUpdateParams("gov", Params())) } }
        // Makes the runBlocking body, and so the test method, return Unit, because JUnit runs only
        // test methods that return void.
        Unit
    }
}
