package unnamed;

/** Marks a class whose serializer is generated, as kotlinx.serialization.Serializable does. */
public @interface Serializable2 {
}
