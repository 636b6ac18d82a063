/*
 * Maps FeePayoutEvent to and from the generated Java message Events.FeePayoutEvent. Each fee Coin
 * is converted in turn with CoinConverter, and list order is kept.
 */
package juno.feeshare.v1

import com.google.protobuf.Descriptors
import com.google.protobuf.Parser
import cosmos.base.v1beta1.CoinConverter
import kr.jadekim.protobuf.converter.mapper.ProtobufTypeMapper

open class FeePayoutEventJvmConverter: ProtobufTypeMapper<FeePayoutEvent, Events.FeePayoutEvent> {

    /**
     * The descriptor, parser and default instance come straight from the generated message for the
     * mapper to use.
     */
    override val descriptor: Descriptors.Descriptor = Events.FeePayoutEvent.getDescriptor()

    override val parser: Parser<Events.FeePayoutEvent> = Events.FeePayoutEvent.parser()

    override val default: Events.FeePayoutEvent = Events.FeePayoutEvent.getDefaultInstance()

    override fun convert(obj: Events.FeePayoutEvent): FeePayoutEvent {
        return FeePayoutEvent(
            obj.withdrawAddress,
            obj.feesPaidList.map { CoinConverter.convert(it) },
        )
    }

    /**
     * The builder starts empty, so addAllFeesPaid yields exactly the mapped list.
     */
    override fun convert(obj: FeePayoutEvent): Events.FeePayoutEvent {
        return Events.FeePayoutEvent.newBuilder()
         .apply {
             setWithdrawAddress(obj.withdrawAddress)
             addAllFeesPaid(obj.feesPaid.map { CoinConverter.convert(it) })
         }
         .build()
    }
}
