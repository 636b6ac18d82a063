/*
 * Joins the JVM type mapping with the ProtobufConverter interface that KotlinxSerializer passes to
 * protobuf encoders.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryDenomsFromCreatorRequestConverter : QueryDenomsFromCreatorRequestJvmConverter(),
    ProtobufConverter<QueryDenomsFromCreatorRequest>
