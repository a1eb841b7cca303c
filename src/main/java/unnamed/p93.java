package unnamed;

/** A StringAnnotation as the R8 build boxes it: the annotation's string value. */
public final class p93 {
    public final String a;

    public p93(String a) {
        this.a = a;
    }
}
