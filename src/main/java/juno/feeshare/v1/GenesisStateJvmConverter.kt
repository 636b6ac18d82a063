/*
 * Maps between the Kotlin GenesisState and the generated protobuf Genesis.GenesisState in both
 * directions. Each field is delegated to ParamsConverter or FeeShareConverter, and feeShare keeps
 * its list order. The descriptor, parser and default instance come straight from the generated
 * class.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser

import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

public open class GenesisStateJvmConverter : ProtobufTypeMapper<GenesisState, Genesis.GenesisState>
    {
  public override fun convert(obj: Genesis.GenesisState): GenesisState = GenesisState(
    params = ParamsConverter.convert(obj.getParams()),
    feeShare = obj.feeShareList.map { item ->
        FeeShareConverter.convert(item)
    },
  )

  public override fun convert(obj: GenesisState): Genesis.GenesisState =
      Genesis.GenesisState.newBuilder()
      .apply {
        setParams(ParamsConverter.convert(obj.params))
        // addAllFeeShare appends to the list, so the fresh builder ends up holding exactly the
        // converted entries.
        addAllFeeShare(obj.feeShare.map { item ->
            FeeShareConverter.convert(item)
        })
      }
      .build()

  public open override val descriptor: Descriptors.Descriptor = Genesis.GenesisState.getDescriptor()


  public open override val parser: Parser<Genesis.GenesisState> = Genesis.GenesisState.parser()


  public override val default: Genesis.GenesisState = Genesis.GenesisState.getDefaultInstance()


}
