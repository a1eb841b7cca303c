package unnamed;

/** Makes room in a primitive-array builder for one more element. */
public final class ArrayBuilders {
    private ArrayBuilders() {}

    public static void ensureRoom(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
