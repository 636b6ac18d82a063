package example

import cosmos.base.v1beta1.Coin
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import kotlinx.coroutines.runBlocking
import kr.jadekim.protobuf.grpc.ClientOption
import osmosis.tokenfactory.v1beta1.MsgMint
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorRequest
import osmosis.tokenfactory.v1beta1.QueryDenomsFromCreatorResponse
import osmosis.tokenfactory.v1beta1.converter
import osmosis.tokenfactory.v1beta1.grpc.QueryGrpc
import osmosis.tokenfactory.v1beta1.parse
import osmosis.tokenfactory.v1beta1.toAny
import terra.core.TypeRegistry

/**
 * How a caller uses the library: pack a message into Any, find its class by type URL, parse it
 * back, and call a Query RPC of a module on a server written with that module's Server base.
 */
fun main() = runBlocking {
    val mint = MsgMint(sender = "osmo1creator", amount = Coin(denom = "factory/osmo1creator/ufoo", amount = "1000"))

    val any = mint.toAny()
    println("packed ${any.typeUrl} into ${any.value.size} bytes")
    println("registry: ${any.typeUrl} -> ${TypeRegistry.messages[any.typeUrl]?.qualifiedName}")
    val parsed = any.parse(MsgMint.converter)
    println("parsed back: $parsed (equal: ${parsed == mint})")

    // Stand-in for a chain node: an in-process gRPC server built on the module's own Server base.
    val node = object : QueryGrpc.Server() {
        override suspend fun denomsFromCreator(request: QueryDenomsFromCreatorRequest) =
            QueryDenomsFromCreatorResponse(denoms = listOf("ufoo", "ubar").map { "factory/${request.creator}/$it" })
    }
    val server = InProcessServerBuilder.forName("example").directExecutor().addService(node).build().start()
    val channel = InProcessChannelBuilder.forName("example").directExecutor().build()
    try {
        val query = QueryGrpc.createClient(ClientOption(channel))
        val response = query.denomsFromCreator(QueryDenomsFromCreatorRequest(creator = "osmo1creator"))
        println("denomsFromCreator(osmo1creator) = ${response.denoms}")
    } finally {
        channel.shutdownNow()
        server.shutdownNow()
    }
}
