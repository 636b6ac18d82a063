/*
 * Wraps each ics23 proof message type in a google.protobuf.Any and unwraps it again, with three
 * members per type: toAny, an Any.parse overload and a converter property on the type's companion.
 * toAny encodes the message with that type's converter object and stores the bytes together with
 * the literal type URL "/cosmos.ics23.v1." followed by the type name. parse first compares typeUrl
 * with that same literal, then hands value and the converter to parseProtobuf. The URL literal in
 * toAny and in the matching check must stay identical, or an Any built here fails its own parse.
 */
@file:GeneratorVersion(version = "0.5.1")

package cosmos.ics23.v1

import google.protobuf.Any
import kr.jadekim.protobuf.annotation.GeneratorVersion
import kr.jadekim.protobuf.converter.ProtobufConverter
import kr.jadekim.protobuf.converter.parseProtobuf

/**
 * The URL literal here is the one the ExistenceProof parse below requires, and the payload bytes
 * come from ExistenceProofConverter.toByteArray.
 */
public fun ExistenceProof.toAny(): Any =
    Any("/cosmos.ics23.v1.ExistenceProof", ExistenceProofConverter.toByteArray(this))

/**
 * Every parse in this file has this name and a single defaulted converter parameter, so a call
 * with no argument matches all of them; passing a converter, such as ExistenceProof.converter, is
 * what selects this overload and its return type.
 */
public fun Any.parse(converter: ProtobufConverter<ExistenceProof> = ExistenceProofConverter):
        ExistenceProof {

    // Kotlin's check throws IllegalStateException with this message when the URL differs, so an
    // Any holding a NonExistenceProof is rejected here instead of being decoded as the wrong type;
    // the comparison is exact, with no prefix stripping or case folding.
    check(this.typeUrl == "/cosmos.ics23.v1.ExistenceProof") { "Please check the type_url" }

    // Only value is decoded, and a caller may pass a different converter in place of the default
    // singleton.
    return parseProtobuf(this.value, converter)
}

/**
 * Each read returns the same singleton object, giving callers a type-qualified way to reach the
 * converter, for example as parse's argument.
 */
public val ExistenceProof.Companion.converter: ExistenceProofConverter
    get() = ExistenceProofConverter

/**
 * The URL literal here must match the check in the NonExistenceProof parse just below, or the
 * round trip breaks.
 */
public fun NonExistenceProof.toAny(): Any =
    Any("/cosmos.ics23.v1.NonExistenceProof", NonExistenceProofConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<NonExistenceProof> = NonExistenceProofConverter):
        NonExistenceProof {

    check(this.typeUrl == "/cosmos.ics23.v1.NonExistenceProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val NonExistenceProof.Companion.converter: NonExistenceProofConverter
    get() = NonExistenceProofConverter

/**
 * CommitmentProof has its own URL, so an Any wrapping it passes only the CommitmentProof parse.
 */
public fun CommitmentProof.toAny(): Any =
    Any("/cosmos.ics23.v1.CommitmentProof", CommitmentProofConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<CommitmentProof> = CommitmentProofConverter):
        CommitmentProof {

    check(this.typeUrl == "/cosmos.ics23.v1.CommitmentProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val CommitmentProof.Companion.converter: CommitmentProofConverter
    get() = CommitmentProofConverter

public fun LeafOp.toAny(): Any = Any("/cosmos.ics23.v1.LeafOp", LeafOpConverter.toByteArray(this))

/**
 * Example: an Any whose typeUrl is "/cosmos.ics23.v1.InnerOp" fails this check at once, before any
 * bytes are read.
 */
public fun Any.parse(converter: ProtobufConverter<LeafOp> = LeafOpConverter): LeafOp {
    check(this.typeUrl == "/cosmos.ics23.v1.LeafOp") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val LeafOp.Companion.converter: LeafOpConverter
    get() = LeafOpConverter

public fun InnerOp.toAny(): Any = Any("/cosmos.ics23.v1.InnerOp", InnerOpConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<InnerOp> = InnerOpConverter): InnerOp {
    check(this.typeUrl == "/cosmos.ics23.v1.InnerOp") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val InnerOp.Companion.converter: InnerOpConverter
    get() = InnerOpConverter

public fun ProofSpec.toAny(): Any = Any("/cosmos.ics23.v1.ProofSpec", ProofSpecConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<ProofSpec> = ProofSpecConverter): ProofSpec {
    check(this.typeUrl == "/cosmos.ics23.v1.ProofSpec") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val ProofSpec.Companion.converter: ProofSpecConverter
    get() = ProofSpecConverter

public fun InnerSpec.toAny(): Any = Any("/cosmos.ics23.v1.InnerSpec", InnerSpecConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<InnerSpec> = InnerSpecConverter): InnerSpec {
    check(this.typeUrl == "/cosmos.ics23.v1.InnerSpec") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val InnerSpec.Companion.converter: InnerSpecConverter
    get() = InnerSpecConverter

/**
 * BatchProof and BatchEntry each use their own URL, so wrapping an entry where a whole batch is
 * expected is caught by the type check in parse.
 */
public fun BatchProof.toAny(): Any = Any("/cosmos.ics23.v1.BatchProof", BatchProofConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<BatchProof> = BatchProofConverter): BatchProof {
    check(this.typeUrl == "/cosmos.ics23.v1.BatchProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val BatchProof.Companion.converter: BatchProofConverter
    get() = BatchProofConverter

public fun BatchEntry.toAny(): Any = Any("/cosmos.ics23.v1.BatchEntry", BatchEntryConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<BatchEntry> = BatchEntryConverter): BatchEntry {
    check(this.typeUrl == "/cosmos.ics23.v1.BatchEntry") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val BatchEntry.Companion.converter: BatchEntryConverter
    get() = BatchEntryConverter

/**
 * The compressed types carry URLs distinct from their plain counterparts, so a
 * CompressedBatchProof is rejected by the BatchProof parse even if its bytes could be read.
 */
public fun CompressedBatchProof.toAny(): Any =
    Any("/cosmos.ics23.v1.CompressedBatchProof", CompressedBatchProofConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<CompressedBatchProof> =
    CompressedBatchProofConverter): CompressedBatchProof {

    check(this.typeUrl == "/cosmos.ics23.v1.CompressedBatchProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val CompressedBatchProof.Companion.converter: CompressedBatchProofConverter
    get() = CompressedBatchProofConverter

public fun CompressedBatchEntry.toAny(): Any =
    Any("/cosmos.ics23.v1.CompressedBatchEntry", CompressedBatchEntryConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<CompressedBatchEntry> =
    CompressedBatchEntryConverter): CompressedBatchEntry {

    check(this.typeUrl == "/cosmos.ics23.v1.CompressedBatchEntry") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val CompressedBatchEntry.Companion.converter: CompressedBatchEntryConverter
    get() = CompressedBatchEntryConverter

public fun CompressedExistenceProof.toAny(): Any =
    Any("/cosmos.ics23.v1.CompressedExistenceProof", CompressedExistenceProofConverter.toByteArray(this))

public fun Any.parse(converter: ProtobufConverter<CompressedExistenceProof> =
    CompressedExistenceProofConverter): CompressedExistenceProof {

    check(this.typeUrl == "/cosmos.ics23.v1.CompressedExistenceProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

public val CompressedExistenceProof.Companion.converter: CompressedExistenceProofConverter
    get() = CompressedExistenceProofConverter

public fun CompressedNonExistenceProof.toAny(): Any =
    Any("/cosmos.ics23.v1.CompressedNonExistenceProof", CompressedNonExistenceProofConverter.toByteArray(this))

/**
 * As with the other overloads, the converter type argument is the only thing that tells this parse
 * apart from the rest.
 */
public fun Any.parse(converter: ProtobufConverter<CompressedNonExistenceProof> =
    CompressedNonExistenceProofConverter): CompressedNonExistenceProof {

    check(this.typeUrl == "/cosmos.ics23.v1.CompressedNonExistenceProof") { "Please check the type_url" }

    return parseProtobuf(this.value, converter)
}

/**
 * Like every companion property in this file, this is a getter only, with no backing field or
 * state of its own.
 */
public val CompressedNonExistenceProof.Companion.converter: CompressedNonExistenceProofConverter
    get() = CompressedNonExistenceProofConverter
