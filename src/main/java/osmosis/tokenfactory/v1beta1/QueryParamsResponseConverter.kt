/*
 * Singleton converter that joins the JVM mapping with the ProtobufConverter interface.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object QueryParamsResponseConverter : QueryParamsResponseJvmConverter(),
    ProtobufConverter<QueryParamsResponse>
