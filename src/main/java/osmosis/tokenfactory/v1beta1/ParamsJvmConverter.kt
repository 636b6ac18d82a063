/*
 * Maps tokenfactory Params between the Kotlin data class and the generated protobuf Java message,
 * in both directions. The fee list passes coin by coin through CoinConverter, and the gas value
 * passes through the asKotlinType and asJavaType conversions.
 */
package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import cosmos.base.v1beta1.CoinConverter
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper
import kr.jadekim.protobuf.util.asJavaType
import kr.jadekim.protobuf.util.asKotlinType

public open class ParamsJvmConverter : ProtobufTypeMapper<Params, ParamsOuterClass.Params> {

    public override val descriptor: Descriptors.Descriptor = ParamsOuterClass.Params.getDescriptor()

    public override val parser: Parser<ParamsOuterClass.Params> = ParamsOuterClass.Params.parser()

    public override val default: ParamsOuterClass.Params = ParamsOuterClass.Params.getDefaultInstance()

    /**
     * Each protobuf coin becomes a Kotlin coin in the same list order, and an empty fee list gives
     * an empty list.
     */
    public override fun convert(obj: ParamsOuterClass.Params): Params = Params(
        denomCreationFee = obj.getDenomCreationFeeList().map { CoinConverter.convert(it) },
        denomCreationGasConsume = obj.denomCreationGasConsume.asKotlinType
    )

    /**
     * Builds a fresh message on each call; addAllDenomCreationFee appends, so it relies on the
     * empty builder that newBuilder returns.
     */
    public override fun convert(obj: Params): ParamsOuterClass.Params {
        val builder = ParamsOuterClass.Params.newBuilder()

        with (builder) {
            obj.denomCreationFee
                .map { CoinConverter.convert(it) }
                .let { addAllDenomCreationFee(it) }

            obj.denomCreationGasConsume.asJavaType
                .let { setDenomCreationGasConsume(it) }
        }

        return builder.build()
    }
}
