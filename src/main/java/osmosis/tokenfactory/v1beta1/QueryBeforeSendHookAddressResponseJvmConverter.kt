/*
 * Maps between the Kotlin QueryBeforeSendHookAddressResponse and the protobuf-java QueryOuterClass
 * message of the same name, copying cosmwasmAddress in each direction. The constructor fills the
 * descriptor, parser and default instance from the generated message class, so all three are set
 * before any convert call.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryBeforeSendHookAddressResponseJvmConverter :
    ProtobufTypeMapper<QueryBeforeSendHookAddressResponse,
    QueryOuterClass.QueryBeforeSendHookAddressResponse> {
  public final override val descriptor: Descriptors.Descriptor

  public final override val default:
      QueryOuterClass.QueryBeforeSendHookAddressResponse

  public final override val parser:
      Parser<QueryOuterClass.QueryBeforeSendHookAddressResponse>

  public constructor() : super() {
    descriptor =
        QueryOuterClass.QueryBeforeSendHookAddressResponse.getDescriptor()

    parser =
        QueryOuterClass.QueryBeforeSendHookAddressResponse.parser()

    default =
        QueryOuterClass.QueryBeforeSendHookAddressResponse.getDefaultInstance()
  }

  public override fun convert(
    obj: QueryOuterClass.QueryBeforeSendHookAddressResponse,
  ): QueryBeforeSendHookAddressResponse = QueryBeforeSendHookAddressResponse(obj.cosmwasmAddress)

  /**
   * Builds a fresh message on every call. The protobuf-java setter rejects null, which the
   * non-null Kotlin String type already rules out.
   */
  public override fun convert(
    obj: QueryBeforeSendHookAddressResponse,
  ): QueryOuterClass.QueryBeforeSendHookAddressResponse =
      QueryOuterClass.QueryBeforeSendHookAddressResponse.newBuilder() .apply {
          setCosmwasmAddress(obj.cosmwasmAddress)
          }.build()
}
