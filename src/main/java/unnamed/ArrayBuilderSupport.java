package unnamed;

/** Makes room in a primitive-array builder for one more element (ArrayBuilders under another name). */
public final class ArrayBuilderSupport {
    private ArrayBuilderSupport() {}

    public static void ensureRoom(ArrayBuilderBase builder) {
        ArrayBuilders.ensureRoom(builder);
    }
}
