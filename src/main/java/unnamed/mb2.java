package unnamed;

/** The path builder under its R8 name and members: h moveTo, f lineTo, a close. */
public final class mb2 extends VectorPathBuilder {
    public final void h(float x, float y) {
        moveTo(x, y);
    }

    public final void f(float x, float y) {
        lineTo(x, y);
    }

    public final void a() {
        close();
    }
}
