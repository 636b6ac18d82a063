/*
 * Converts between the protobuf-java QueryDenomsFromCreatorResponse and its Kotlin counterpart by
 * copying the repeated denoms strings in list order in both directions. The descriptor, parser and
 * default values give the mapper framework access to the protobuf type.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class QueryDenomsFromCreatorResponseJvmConverter : ProtobufTypeMapper<QueryDenomsFromCreatorResponse, QueryOuterClass.QueryDenomsFromCreatorResponse> {

    override val descriptor: Descriptors.Descriptor = QueryOuterClass.QueryDenomsFromCreatorResponse.getDescriptor()
    override val parser: Parser<QueryOuterClass.QueryDenomsFromCreatorResponse> = QueryOuterClass.QueryDenomsFromCreatorResponse.parser()
    override val default: QueryOuterClass.QueryDenomsFromCreatorResponse =
            QueryOuterClass.QueryDenomsFromCreatorResponse.getDefaultInstance()

    /**
     * An empty denoms list on the wire yields an empty Kotlin list, not null.
     */
    override fun convert(obj: QueryOuterClass.QueryDenomsFromCreatorResponse): QueryDenomsFromCreatorResponse =
        QueryDenomsFromCreatorResponse(
            denoms = obj.denomsList.map { it }
        )

    /**
     * A fresh builder starts with no denoms, so addAllDenoms leaves exactly the Kotlin list's
     * entries in the result.
     */
    override fun convert(obj: QueryDenomsFromCreatorResponse): QueryOuterClass.QueryDenomsFromCreatorResponse =
        QueryOuterClass.QueryDenomsFromCreatorResponse.newBuilder().also { builder ->

            builder.addAllDenoms(obj.denoms.map { it })
        }.build()

}
