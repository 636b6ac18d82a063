/*
 * Converts Params to and from the generated Genesis.Params message field by field, and supplies
 * that message's descriptor, parser and default instance.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class ParamsJvmConverter : ProtobufTypeMapper<Params, Genesis.Params> {

    override val descriptor: Descriptors.Descriptor = Genesis.Params.getDescriptor()

    override val parser: Parser<Genesis.Params> = Genesis.Params.parser()

    override val default: Genesis.Params = Genesis.Params.getDefaultInstance()

    override fun convert(obj: Genesis.Params): Params {
        return Params(
            enableFeeShare = obj.enableFeeShare,
            developerShares = obj.developerShares,
            allowedDenoms = obj.allowedDenomsList.map { it },
        )
    }

    override fun convert(obj: Params): Genesis.Params {
        return Genesis.Params.newBuilder().apply {
            enableFeeShare = obj.enableFeeShare
            developerShares = obj.developerShares
            // addAll appends, which yields exactly the Kotlin list because the new builder starts
            // with no denoms.
            addAllAllowedDenoms(obj.allowedDenoms.map { it })
        }.build()
    }
}
