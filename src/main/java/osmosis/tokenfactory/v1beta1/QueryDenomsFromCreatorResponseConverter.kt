/*
 * Joins the response type mapping with the ProtobufConverter interface that KotlinxSerializer
 * passes to protobuf encoders.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryDenomsFromCreatorResponseConverter : QueryDenomsFromCreatorResponseJvmConverter(),
    ProtobufConverter<QueryDenomsFromCreatorResponse>
