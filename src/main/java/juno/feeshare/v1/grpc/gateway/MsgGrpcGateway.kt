/*
 * Implements Msg over HTTP. Each supported call POSTs its request as the body to a fixed path,
 * then decodes the reply body into the matching response type. The factory object wraps the
 * HttpClient from ClientOption in a Client.
 */
package juno.feeshare.v1.grpc.gateway

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.path

import juno.feeshare.v1.Msg
import juno.feeshare.v1.MsgCancelFeeShare
import juno.feeshare.v1.MsgCancelFeeShareResponse
import juno.feeshare.v1.MsgRegisterFeeShare
import juno.feeshare.v1.MsgRegisterFeeShareResponse
import juno.feeshare.v1.MsgUpdateFeeShare
import juno.feeshare.v1.MsgUpdateFeeShareResponse
import juno.feeshare.v1.MsgUpdateParams
import juno.feeshare.v1.MsgUpdateParamsResponse

import kr.jadekim.protobuf.grpc.gateway.ClientOption
import kr.jadekim.protobuf.grpc.gateway.GrpcGatewayServiceFactory
import kr.jadekim.protobuf.grpc.gateway.ktor.BODY_EXCLUDE_FIELDS

public object MsgGrpcGateway : GrpcGatewayServiceFactory<Msg, MsgGrpcGateway.Client> {
  /**
   * Each call builds a new Client, which holds only the given HttpClient.
   */
  override fun createClient(option: ClientOption): Client = Client(option.httpClient)

  public class Client(
    private val http: HttpClient
  ) : Msg {
    override suspend fun registerFeeShare(request: MsgRegisterFeeShare): MsgRegisterFeeShareResponse = http.post {
      url(RegisterFeeShareUrlPath)
      setBody(request)
      // An empty list is stored under BODY_EXCLUDE_FIELDS, so no request field is named for
      // removal from the posted body.
      attributes.put(BODY_EXCLUDE_FIELDS, emptyList())
    }.body()

    override suspend fun updateFeeShare(request: MsgUpdateFeeShare): MsgUpdateFeeShareResponse = http.post {
      url(UpdateFeeShareUrlPath)
      setBody(request)
      attributes.put(BODY_EXCLUDE_FIELDS, emptyList())
    }.body()

    override suspend fun cancelFeeShare(request: MsgCancelFeeShare): MsgCancelFeeShareResponse = http.post {
      // Unlike the other calls, this path is written inline rather than taken from a named
      // constant.
      url {
        path("/juno/feeshare/v1/tx/cancel_FeeShare")
      }
      setBody(request)
      attributes.put(BODY_EXCLUDE_FIELDS, emptyList())
    }.body()

    // ERROR level stops calls through the Client type from compiling, but calls through the Msg
    // interface still compile and reach the throw.
    @Deprecated(
      "Not supported method (PATTERN_NOT_SET)",
      level = DeprecationLevel.ERROR
    )
    override suspend fun updateParams(request: MsgUpdateParams): MsgUpdateParamsResponse {
      throw NotImplementedError("Not supported method (PATTERN_NOT_SET)")
    }
  }
}
