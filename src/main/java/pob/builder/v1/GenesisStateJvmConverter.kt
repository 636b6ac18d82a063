/*
 * Converts between the Kotlin GenesisState and the protobuf-java Genesis.GenesisState message in
 * both directions and hands the nested params field to ParamsConverter. The descriptor, parser and
 * default instance come straight from the generated Java class.
 */
package pob.builder.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

@Suppress("UNUSED_EXPRESSION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "EXPERIMENTAL_API_USAGE", "SuspiciousCollectionReassignment")
open class GenesisStateJvmConverter : ProtobufTypeMapper<GenesisState, Genesis.GenesisState> {
    override val descriptor: Descriptors.Descriptor = Genesis.GenesisState.getDescriptor()

    override val parser: Parser<Genesis.GenesisState> = Genesis.GenesisState.parser()

    override val default: Genesis.GenesisState = Genesis.GenesisState.getDefaultInstance()

    override fun convert(obj: Genesis.GenesisState): GenesisState {
        return GenesisState(
            params = obj.params.let { ParamsConverter.convert(it) },
        )
    }

    override fun convert(obj: GenesisState): Genesis.GenesisState {
        return Genesis.GenesisState.newBuilder()
            .apply {
                // Params is always set here, so the built message carries the field even when
                // every value in it is a default.
                setParams(ParamsConverter.convert(obj.params))
            }
            .build()
    }
}
