/*
 * Exposes the Params request mapper as a singleton protobuf converter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryParamsRequestConverter: QueryParamsRequestJvmConverter(), ProtobufConverter<QueryParamsRequest>
