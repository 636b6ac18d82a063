/*
 * Exposes PageRequestJvmConverter's mapping as the single ProtobufConverter for PageRequest.
 */
package cosmos.base.query.v1beta1

import kr.jadekim.protobuf.converter.ProtobufConverter

object PageRequestConverter : PageRequestJvmConverter(), ProtobufConverter<PageRequest>
