/*
 * Copies the next-page key and the total between PageResponse and the protobuf-java
 * Pagination.PageResponse, and supplies that message's descriptor, parser and default instance.
 */
package cosmos.base.query.v1beta1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import kr.jadekim.protobuf.util.asJavaType
import kr.jadekim.protobuf.util.asKotlinType

open class PageResponseJvmConverter : ProtobufTypeMapper<PageResponse, Pagination.PageResponse> {
    override val descriptor: Descriptors.Descriptor = Pagination.PageResponse.getDescriptor()

    override val parser: Parser<Pagination.PageResponse> = Pagination.PageResponse.parser()

    override val default: Pagination.PageResponse = Pagination.PageResponse.getDefaultInstance()

    /**
     * The key bytes are copied out with toByteArray, an unset key becomes an empty array, and
     * total goes from the Java long to ULong through asKotlinType.
     */
    override fun convert(obj: Pagination.PageResponse): PageResponse {
        return PageResponse(
            nextKey = obj.nextKey.toByteArray(),
            total = obj.total.asKotlinType,
        )
    }

    override fun convert(obj: PageResponse): Pagination.PageResponse {
        return Pagination.PageResponse.newBuilder()
            .apply {
                // copyFrom takes its own copy of the array.
                setNextKey(ByteString.copyFrom(obj.nextKey))
                setTotal(obj.total.asJavaType)
            }
            .build()
    }
}
