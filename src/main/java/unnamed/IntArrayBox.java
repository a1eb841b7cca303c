package unnamed;

/** An unsigned int array (Kotlin's UIntArray) as Java holds it: its int storage. */
public final class IntArrayBox {
    public final int[] values;

    public IntArrayBox(int[] values) {
        this.values = values;
    }
}
