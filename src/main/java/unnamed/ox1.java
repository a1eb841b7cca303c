/*
 * Holds fifteen arguments of an xx1.b call. When i is called with a by0 and an Integer, it calls
 * xx1.b again with those values plus flags from bj1.M(71), and returns bt3.a.
 */
package unnamed;

public final class ox1 implements jx0 {
    public final zd f;
    public final l90 g;
    public final uw0 h;
    public final fx0 i;
    public final ey1 j;
    public final w23 k;
    public final float l;
    public final boolean m;
    public final a23 n;
    public final long o;
    public final long p;
    public final float q;
    public final s30 r;
    public final jx0 s;
    public final s30 t;

    /**
     * changedFlags is not stored; the replay always uses bj1.M(71) instead.
     */
    public ox1(zd f, l90 g, uw0 h, fx0 i, ey1 j, w23 k, float l, boolean m, a23 n, long o, long p, float q, s30 r,
            jx0 s, s30 t, int changedFlags) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public final Object i(Object obj, Object changed) {
        by0 c=(by0)obj;
        ((Integer)changed).getClass();
        // 71 is fixed, so the replay flags never depend on the Integer argument.
        int updatedFlags=bj1.M(71);
        xx1.b(this.f,this.g,this.h,this.i,this.j,this.k,
                this.l,this.m,this.n,this.o,this.p,this.q,this.r,this.s,this.t,c,updatedFlags);
        return bt3.a;
    }
}
