package unnamed;

/** A spec of one kind (the merged class's case); ConfigDefaults shares one of kind 3. */
public final class Spec {
    public final int kind;

    public Spec(int kind) {
        this.kind = kind;
    }
}
