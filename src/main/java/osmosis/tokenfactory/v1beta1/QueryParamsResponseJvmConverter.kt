/*
 * Maps between the Kotlin QueryParamsResponse and the protobuf-java QueryOuterClass message.
 * ParamsConverter handles the nested params in both directions. The class is open so
 * QueryParamsResponseConverter can extend it.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryParamsResponseJvmConverter : ProtobufTypeMapper<QueryParamsResponse, QueryOuterClass.QueryParamsResponse> {
  /**
   * Descriptor, parser and default instance are taken straight from the generated Java message.
   */
  public override val descriptor: Descriptors.Descriptor =
      QueryOuterClass.QueryParamsResponse.getDescriptor()

  public override val parser: Parser<QueryOuterClass.QueryParamsResponse> =
      QueryOuterClass.QueryParamsResponse.parser()

  public override val default: QueryOuterClass.QueryParamsResponse =
      QueryOuterClass.QueryParamsResponse.getDefaultInstance()

  /**
   * In protobuf-java, getParams returns the default instance when the field is unset, so the
   * Kotlin side gets a converted value, never null.
   */
  public override fun convert(obj: QueryOuterClass.QueryParamsResponse): QueryParamsResponse =
      QueryParamsResponse(
      params = ParamsConverter.convert(obj.getParams())
    )

  /**
   * Params is always set on the builder, including when it holds default values.
   */
  public override fun convert(obj: QueryParamsResponse): QueryOuterClass.QueryParamsResponse =
      QueryOuterClass.QueryParamsResponse.newBuilder().apply{
      setParams(ParamsConverter.convert(obj.params))
    }.build()
}
