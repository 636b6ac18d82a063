package osmosis.tokenfactory.v1beta1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

/**
 * Maps between the Kotlin GenesisState and the protobuf-java Genesis.GenesisState in both
 * directions. Params and each denom are handed to their own converters, and the list order is
 * kept. The descriptor, parser and default instance come straight from the protobuf-java class and
 * are exposed for the converter machinery.
 */
open class GenesisStateJvmConverter : ProtobufTypeMapper<GenesisState, Genesis.GenesisState> {

    override val descriptor: Descriptors.Descriptor = Genesis.GenesisState.getDescriptor()

    override val parser: Parser<Genesis.GenesisState> = Genesis.GenesisState.parser()

    override val default: Genesis.GenesisState = Genesis.GenesisState.getDefaultInstance()

    /**
     * Converts params, then maps each denom in list order. An empty list gives emptyList, which
     * matches the Kotlin default.
     */
    override fun convert(obj: Genesis.GenesisState): GenesisState {
        return GenesisState(
            ParamsConverter.convert(obj.params),
            obj.factoryDenomsList.map {
            GenesisDenomConverter.convert(it)
        }
        )
    }

    /**
     * Builds the protobuf message, adding all converted denoms in one call so that their order
     * matches factoryDenoms.
     */
    override fun convert(obj: GenesisState): Genesis.GenesisState {
        return Genesis.GenesisState.newBuilder()
            .setParams(ParamsConverter.convert(obj.params))
            .addAllFactoryDenoms(
                obj.factoryDenoms.map {
                    GenesisDenomConverter.convert(it)
                }
            )
            .build()
    }
}
