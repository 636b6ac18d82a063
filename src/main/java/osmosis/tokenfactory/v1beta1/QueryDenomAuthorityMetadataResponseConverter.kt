/*
 * Singleton that joins the JVM message mapping with the converter interface the serializer uses.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object QueryDenomAuthorityMetadataResponseConverter :
    QueryDenomAuthorityMetadataResponseJvmConverter(),
    ProtobufConverter<QueryDenomAuthorityMetadataResponse>
