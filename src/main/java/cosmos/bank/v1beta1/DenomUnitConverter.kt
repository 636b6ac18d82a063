/*
 * Exposes DenomUnitJvmConverter's mapping as one shared ProtobufConverter object for DenomUnit.
 */
package cosmos.bank.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object DenomUnitConverter : DenomUnitJvmConverter(), ProtobufConverter<DenomUnit>
