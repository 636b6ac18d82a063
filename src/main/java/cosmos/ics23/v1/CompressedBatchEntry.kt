/*
 * Kotlin model of the protobuf CompressedBatchEntry message, whose single oneof holds either a
 * compressed existence proof or a compressed non-existence proof. The oneof is a sealed interface
 * with two value classes, and their ProtobufIndex annotations carry field numbers 1 and 2.
 * KotlinxSerializer sends protobuf converter encoders and decoders to
 * CompressedBatchEntryConverter and uses the plugin-generated ReflectSerializer for every other
 * format. TYPE_URL feeds both the ProtobufMessage annotation and the serial name.
 */
package cosmos.ics23.v1

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kr.jadekim.protobuf.annotation.ProtobufIndex
import kr.jadekim.protobuf.annotation.ProtobufMessage
import kr.jadekim.protobuf.kotlinx.ProtobufConverterDecoder
import kr.jadekim.protobuf.kotlinx.ProtobufConverterEncoder

@ProtobufMessage(typeUrl = CompressedBatchEntry.TYPE_URL)
@Serializable(with = CompressedBatchEntry.KotlinxSerializer::class)
@SerialName(CompressedBatchEntry.TYPE_URL)
public data class CompressedBatchEntry(
  /**
   * Cases:
   * 
   * - field 1: ics23.CompressedExistenceProof
   * - field 2: ics23.CompressedNonExistenceProof
   */
  public val proof: ProofOneOf = ProofOneOf.Exist(CompressedExistenceProof()),
) : kr.jadekim.protobuf.type.ProtobufMessage {
  /**
   * Sealed, so a proof is always Exist or Nonexist; with no argument, proof defaults to Exist
   * holding an empty CompressedExistenceProof.
   */
  @Serializable
  public sealed interface ProofOneOf {
    @JvmInline
    public value class Exist(
      @property:ProtobufIndex(index = 1)
      public val `value`: CompressedExistenceProof,
    ) : ProofOneOf

    @JvmInline
    public value class Nonexist(
      @property:ProtobufIndex(index = 2)
      public val `value`: CompressedNonExistenceProof,
    ) : ProofOneOf
  }

  // Plugin-generated structural serializer used outside the protobuf converter
  @Serializer(forClass = CompressedBatchEntry::class)
  private object ReflectSerializer : KSerializer<CompressedBatchEntry>

  object KotlinxSerializer : KSerializer<CompressedBatchEntry> {
    /**
     * Both the descriptor and the fallback path come from this delegate, so non-protobuf formats
     * see the structural field layout.
     */
    private  val delegator: KSerializer<CompressedBatchEntry> = ReflectSerializer

    override val descriptor: SerialDescriptor = delegator.descriptor

    override fun deserialize(decoder: Decoder): CompressedBatchEntry {
      // Converter decoders receive the whole message from CompressedBatchEntryConverter instead of
      // field-by-field structural decoding.
      if (decoder is ProtobufConverterDecoder) {
          return decoder.deserialize(CompressedBatchEntryConverter)
      }
      return delegator.deserialize(decoder)
    }

    override fun serialize(encoder: Encoder, `value`: CompressedBatchEntry) {
      if (encoder is ProtobufConverterEncoder) {
          encoder.serialize(CompressedBatchEntryConverter, value)
          // Returning here stops the value from also being written in its structural form.
          return
      }
      delegator.serialize(encoder, value)
    }
  }

  public companion object {
    /**
     * Declared const so it can be used inside the annotation arguments above.
     */
    public const val TYPE_URL: String = "/cosmos.ics23.v1.CompressedBatchEntry"
  }
}
