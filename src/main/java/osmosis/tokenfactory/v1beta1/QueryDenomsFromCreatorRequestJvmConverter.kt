/*
 * Maps the Kotlin QueryDenomsFromCreatorRequest to and from the protobuf-java QueryOuterClass
 * message of the same name. It hands that message's descriptor, parser and default instance to
 * ProtobufTypeMapper. Conversion copies only the creator field in each direction.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class QueryDenomsFromCreatorRequestJvmConverter :
    ProtobufTypeMapper<QueryDenomsFromCreatorRequest, QueryOuterClass.QueryDenomsFromCreatorRequest> {
  public override val descriptor: Descriptors.Descriptor =
      QueryOuterClass.QueryDenomsFromCreatorRequest.getDescriptor()

  public override val parser: Parser<QueryOuterClass.QueryDenomsFromCreatorRequest> =
      QueryOuterClass.QueryDenomsFromCreatorRequest.parser()

  override val default: QueryOuterClass.QueryDenomsFromCreatorRequest =
      QueryOuterClass.QueryDenomsFromCreatorRequest.getDefaultInstance()

  /**
   * If the protobuf message has no creator set, the getter returns an empty string, and the result
   * matches the Kotlin default.
   */
  override fun convert(obj: QueryOuterClass.QueryDenomsFromCreatorRequest): QueryDenomsFromCreatorRequest =
      QueryDenomsFromCreatorRequest(
    creator = obj.getCreator(),
  )

  /**
   * Each call creates and builds a new message, so results from separate calls do not share a
   * builder.
   */
  override fun convert(obj: QueryDenomsFromCreatorRequest): QueryOuterClass.QueryDenomsFromCreatorRequest {
    val builder = QueryOuterClass.QueryDenomsFromCreatorRequest.newBuilder()
    builder.setCreator(obj.creator)
    return builder.build()
  }
}
