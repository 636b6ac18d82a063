package juno.feeshare.v1.grpc.gateway

import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * The route has no path variables, so protoBuilder is left unused.
 */
object UpdateFeeShareUrlPath : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(httpBuilder: URLBuilder, protoBuilder: URLBuilder) {
        httpBuilder.path("/juno/feeshare/v1/tx/update_FeeShare")
    }
}
