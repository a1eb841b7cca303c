/*
 * Value holder of six longs. equals compares each pair through ds3.a, and hashCode folds them in
 * order with multiplier 31 using r72.b.
 */
package unnamed;

public final class ov1 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public ov1(long a, long b, long c, long d, long e, long f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this==obj)return true;
        if(!(obj instanceof ov1))return false;
        ov1 o=(ov1)obj;
        int ignored=n10.h;
        // Fields are compared from a to f, and the first mismatch returns false.
        if(!ds3.a(this.a,o.a))return false;
        if(!ds3.a(this.b,o.b))return false;
        if(!ds3.a(this.c,o.c))return false;
        if(!ds3.a(this.d,o.d))return false;
        if(!ds3.a(this.e,o.e))return false;
        return ds3.a(this.f,o.f);
    }

    @Override
    public final int hashCode() {
        int ignored=n10.h;
        // The fold starts from a's hash times 31, and f's hash is added last without a further
        // multiply.
        int acc=Long.hashCode(this.a)*31;
        acc=r72.b(acc,31,this.b);
        acc=r72.b(acc,31,this.c);
        acc=r72.b(acc,31,this.d);
        acc=r72.b(acc,31,this.e);
        return acc+Long.hashCode(this.f);
    }
}
