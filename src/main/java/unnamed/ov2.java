/*
 * Implements ew2. b, d and e are handed to g, a gg built around a vw1 of this object. a and c
 * unbox the Boolean values of i and h, which p63.b builds from sw objects bound to this. f(size)
 * records size in e and lowers the value held in a to size when a is larger. The ua2 fields start
 * at the given count, 0, 0 and Integer.MAX_VALUE.
 */
package unnamed;

public final class ov2 implements ew2 {
    public static final i72 j;
    public final ua2 a;
    public final ua2 b;
    public final ua2 c;
    public final uz1 d;
    public final ua2 e;
    public final gg g;
    public final oe0 h;
    public final oe0 i;
    public float f;

    public ov2(int initialCount) {
        this.a = new ua2(initialCount);
        this.b = new ua2(0);
        this.c = new ua2(0);
        this.d = new uz1();
        this.e = new ua2(Integer.MAX_VALUE);
        vw1 func = new vw1(15, this);
        this.g = new gg(func);
        this.h = p63.b(new sw(this, 1));
        this.i = p63.b(new sw(this, 2));
    }

    @Override
    public final boolean a() {
        return ((Boolean)this.i.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.g.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean)this.h.getValue()).booleanValue();
    }

    @Override
    public final Object d(x02 mutex, jx0 block, u80 continuation) {
        Object result = this.g.d(mutex, block, continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends. Any completed result
        // is replaced by bt3.a.
        if(result==m90.COROUTINE_SUSPENDED)return result;
        return bt3.a;
    }

    @Override
    public final float e(float delta) {
        return this.g.e(delta);
    }

    public final void f(int size) {
        ua2 countVar=this.a;
        this.e.i(size);
        // The read and possible write of a run between eg1.w and eg1.C on the outer b63 and its
        // observer. The finally block makes sure eg1.C runs even if the body throws.
        b63 outer=eg1.o();
        fx0 observer=outer!=null?outer.e():null;
        b63 current=eg1.w(outer);
        try {
            // This can only lower a. For example, a at 10 with size 4 becomes 4, while a at 3 with
            // size 4 stays 3.
            if(countVar.h()>size) {
                countVar.i(size);
            }
        } finally {
            eg1.C(outer,current,observer);
        }
    }

    static {
        iu2 anim=new iu2(19);
        ju2 dp=new ju2(12);
        j=new i72(11,anim,dp);
    }
}
