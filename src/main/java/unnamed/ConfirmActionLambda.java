package unnamed;

public final class ConfirmActionLambda implements jx0 {
    public final int kind;
    public final uu action;
    public final uw0 state;
    public final ey1 modifier;

    /**
     * changedFlags is accepted but not stored. i always passes bj1.M(1).
     */
    public ConfirmActionLambda(uu action, uw0 state, ey1 modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        int k = this.kind;
        bt3 unit = bt3.a;
        ey1 m = this.modifier;
        uw0 s = this.state;
        uu act = this.action;
        by0 c = (by0) obj;
        ((Integer) changed).getClass();
        // Both branches make the same call, so kind does not change what is drawn.
        switch (k) {
            case 0:
                ChartComposablesKt.a(act, s, m, c, bj1.M(1));
                return unit;
            default:
                ChartComposablesKt.a(act, s, m, c, bj1.M(1));
                return unit;
        }
    }
}
