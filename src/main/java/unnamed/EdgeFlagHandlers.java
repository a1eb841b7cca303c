/*
 * Static tables of h34 handlers taken from f34, plus a helper that applies packed inset values.
 * applyInsetPadding does nothing when lk1.u matches the packed value against -1; otherwise it
 * unpacks four 16-bit fields, highest first.
 */
package unnamed;

public abstract class EdgeFlagHandlers {

    public static final sz1 handlersByFlag;
    public static final g34[] handlerArray;

    static {
        g34.a.getClass();
        h34 logicalStart = f34.g;
        h34 logicalEnd = f34.f;
        h34 top = f34.b;
        h34 bottom = f34.d;
        h34 start = f34.h;
        h34 progress = f34.e;
        h34 displayCutoutLeft = f34.i;
        h34 displayCutoutTop = f34.c;
        // Keys are the single bits 1 through 128, each mapping to one handler; handlerArray uses a
        // different order and also holds f34.j.
        sz1 map = new sz1(8);
        map.h(1, logicalStart);
        map.h(2, logicalEnd);
        map.h(4, top);
        map.h(8, bottom);
        map.h(16, start);
        map.h(32, progress);
        map.h(64, displayCutoutLeft);
        map.h(128, displayCutoutTop);

        handlersByFlag = map;
        handlerArray = new g34[]{logicalStart, logicalEnd, top, displayCutoutLeft, start, progress, bottom, f34.j, displayCutoutTop};
    }

    public static final void applyInsetPadding(rs1 rs, u71 u, long su, int width, int height) {
        // Example: su 0x0001000200030004 with width 100 and height 50 yields 1, 2, 100-3 = 97 and
        // 50-4 = 46.
        if (!lk1.u(su, -1L)) {
            rs.a(u.b, (int) ((su >>> 48) & 0xFFFF));
            rs.a(u.c, (int) ((su >>> 32) & 0xFFFF));
            rs.a(u.d, (int) (width - ((su >>> 16) & 0xFFFF)));
            rs.a(u.e, (int) (height - (su & 0xFFFF)));
        }
    }
}
