/*
 * Maps between the Kotlin QueryFeeSharesResponse and the generated protobuf message in both
 * directions. Each list element goes through FeeShareConverter and the pagination block goes
 * through PageResponseConverter.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryFeeSharesResponseJvmConverter : ProtobufTypeMapper<QueryFeeSharesResponse, QueryOuterClass.QueryFeeSharesResponse> {
  public override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryFeeSharesResponse.getDescriptor()

  public override val parser: Parser<QueryOuterClass.QueryFeeSharesResponse> = QueryOuterClass.QueryFeeSharesResponse.parser()

  /**
   * The generated message's empty instance, exposed as this mapper's default.
   */
  override val default: QueryOuterClass.QueryFeeSharesResponse = QueryOuterClass.QueryFeeSharesResponse.getDefaultInstance()

  override fun convert(obj: QueryOuterClass.QueryFeeSharesResponse): QueryFeeSharesResponse {
    // Elements are converted one by one in order, so order and duplicates carry over, and an empty
    // protobuf list gives an empty feeshare.
    val feeshare = obj.feeshareList  .map { juno.feeshare.v1.FeeShareConverter.convert(it) }

    val pagination = obj.pagination.let {
        cosmos.base.query.v1beta1.PageResponseConverter.convert(it)
    }

    return QueryFeeSharesResponse(
        feeshare,
        pagination
    )
  }

  override fun convert(obj: QueryFeeSharesResponse): QueryOuterClass.QueryFeeSharesResponse {
    return QueryOuterClass.QueryFeeSharesResponse.newBuilder().apply {
        // addAll appends to a fresh builder, so the message ends up holding exactly the converted
        // list.
        addAllFeeshare(obj.feeshare.map { juno.feeshare.v1.FeeShareConverter.convert(it) })

        pagination = obj.pagination.let {
            cosmos.base.query.v1beta1.PageResponseConverter.convert(it)
        }
    }.build()
  }
}
