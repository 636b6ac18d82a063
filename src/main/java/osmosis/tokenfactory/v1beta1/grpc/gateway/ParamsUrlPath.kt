/*
 * Sets the HTTP request path for the token factory params query and leaves the protobuf-side
 * builder untouched.
 */
package osmosis.tokenfactory.v1beta1.grpc.gateway

import io.ktor.http.URLBuilder
import io.ktor.http.path

object ParamsUrlPath : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(httpBuilder: URLBuilder, protoBuilder: URLBuilder) {
        httpBuilder.path("/osmosis/tokenfactory/v1beta1/params")
    }
}
