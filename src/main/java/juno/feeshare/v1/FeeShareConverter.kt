/*
 * Singleton that joins the JVM field mapping with the ProtobufConverter interface.
 */
package juno.feeshare.v1

import kr.jadekim.protobuf.converter.ProtobufConverter

public object FeeShareConverter : FeeShareJvmConverter(), ProtobufConverter<FeeShare>
