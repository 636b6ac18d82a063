package google.protobuf

/**
 * A packed message: the type URL of the message and its protobuf bytes, as every `toAny()` builds
 * it and every `Any.parse()` reads it.
 */
public class Any(
    public val typeUrl: String,
    public val value: ByteArray,
)
