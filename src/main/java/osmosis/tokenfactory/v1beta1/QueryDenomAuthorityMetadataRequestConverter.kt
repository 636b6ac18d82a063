/*
 * Exposes the JVM request converter as a singleton ProtobufConverter for KotlinxSerializer.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryDenomAuthorityMetadataRequestConverter :
    QueryDenomAuthorityMetadataRequestJvmConverter(),
    ProtobufConverter<QueryDenomAuthorityMetadataRequest>
