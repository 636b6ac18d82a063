/*
 * Converts between PageRequest and the protobuf-java Pagination.PageRequest and supplies the Java
 * message's descriptor, parser and default instance. Key bytes are copied, and the unsigned offset
 * and limit go through the library's asJavaType and asKotlinType helpers.
 */
package cosmos.base.query.v1beta1

import com.google.protobuf.ByteString
import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import kr.jadekim.protobuf.util.asJavaType
import kr.jadekim.protobuf.util.asKotlinType

open class PageRequestJvmConverter : ProtobufTypeMapper<PageRequest, Pagination.PageRequest> {
    override val descriptor: Descriptors.Descriptor = Pagination.PageRequest.getDescriptor()

    override val parser: Parser<Pagination.PageRequest> = Pagination.PageRequest.parser()

    override val default: Pagination.PageRequest = Pagination.PageRequest.getDefaultInstance()

    /**
     * toByteArray returns a fresh array, so changing the returned key never touches the parsed
     * message, and an unset key becomes an empty array.
     */
    override fun convert(obj: Pagination.PageRequest): PageRequest {
        return PageRequest(
            key = obj.key.toByteArray(),
            offset = obj.offset.asKotlinType,
            limit = obj.limit.asKotlinType,
            countTotal = obj.countTotal,
            reverse = obj.reverse,
        )
    }

    override fun convert(obj: PageRequest): Pagination.PageRequest {
        return Pagination.PageRequest.newBuilder()
            .apply {
                // copyFrom copies the bytes, so later edits to obj.key do not reach the built
                // message.
                setKey(ByteString.copyFrom(obj.key))
                setOffset(obj.offset.asJavaType)
                setLimit(obj.limit.asJavaType)
                setCountTotal(obj.countTotal)
                setReverse(obj.reverse)
            }
            .build()
    }
}
