/*
 * Maps the before-send hook address request between the Kotlin data class and the generated
 * protobuf Java class. The descriptor, parser and default instance expose the generated message's
 * metadata. The two convert overloads copy the single denom field across.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryBeforeSendHookAddressRequestJvmConverter :
        ProtobufTypeMapper<QueryBeforeSendHookAddressRequest, QueryOuterClass.QueryBeforeSendHookAddressRequest> {
    public override val descriptor: Descriptors.Descriptor =
            QueryOuterClass.QueryBeforeSendHookAddressRequest.getDescriptor()

    public override val parser: Parser<QueryOuterClass.QueryBeforeSendHookAddressRequest> =
            QueryOuterClass.QueryBeforeSendHookAddressRequest.parser()

    public override val default: QueryOuterClass.QueryBeforeSendHookAddressRequest = QueryOuterClass.QueryBeforeSendHookAddressRequest.getDefaultInstance()

    /**
     * The generated getter returns an empty string for an unset denom, so the Kotlin field is
     * never null.
     */
    public override fun convert(obj: QueryOuterClass.QueryBeforeSendHookAddressRequest): QueryBeforeSendHookAddressRequest =
            QueryBeforeSendHookAddressRequest(
                    denom = obj.denom
            )

    /**
     * A new builder on each call keeps conversions independent, and build() returns an immutable
     * message.
     */
    public override fun convert(obj: QueryBeforeSendHookAddressRequest): QueryOuterClass.QueryBeforeSendHookAddressRequest {
        val builder = QueryOuterClass.QueryBeforeSendHookAddressRequest.newBuilder()

        builder.denom = obj.denom

        return builder.build()
    }
}
