/*
 * Singleton converter joining the JVM mapping with ProtobufConverter.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

object FeePayoutEventConverter: FeePayoutEventJvmConverter(), ProtobufConverter<FeePayoutEvent>
