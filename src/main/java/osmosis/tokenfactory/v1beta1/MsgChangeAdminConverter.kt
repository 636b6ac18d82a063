/*
 * Shared singleton that the serializer calls; it inherits all mapping from
 * MsgChangeAdminJvmConverter.
 */
package osmosis.tokenfactory.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object MsgChangeAdminConverter: MsgChangeAdminJvmConverter(), ProtobufConverter<MsgChangeAdmin>
