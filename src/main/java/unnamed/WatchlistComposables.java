package unnamed;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Watchlist;

import java.util.Iterator;
import java.util.List;

public abstract class WatchlistComposables {

    public static final es2 defaultStyle = fs2.c();

    /**
     * Builds a column containing a box. The box holds a row with one WatchlistRow per watchlist,
     * plus a manage button placed by gk2.l. After the box, mo.K is drawn with cd3.f.
     */
    public static final void WatchlistScreen(List<Watchlist> watchlists, Long selectedId,
                                             fx0 onSelect, uw0 onManage, ey1 modifier,
                                             by0 composer, int flags) {
        g31 shape = oa1.p;
        // watchlists, onSelect and onManage must not be null. selectedId may be null, in which
        // case no row is selected.
        watchlists.getClass();
        onSelect.getClass();
        onManage.getClass();
        composer.a0(-1193939922);
        // Each argument gets a bit pair: the higher bit when composer.f or h returns true, the
        // lower bit otherwise. 0x6000 is always set.
        int state = flags
                | (composer.f(watchlists) ? 4 : 2)
                | (composer.f(selectedId) ? 32 : 16)
                | (composer.h(onSelect) ? 256 : 128)
                | (composer.h(onManage) ? 2048 : 1024)
                | 0x6000;
        ey1 resultModifier;
        // The body runs when c.O allows it. Its second argument is false only when the bits under
        // 0x2493 equal 9362 (0x2492).
        if (composer.O(state & 1, (state & 0x2493) != 9362)) {
            rq0 fill = v33.a;
            ey1 background = mo.Y(fill, cd3.a, shape);
            d20 columnPolicy = b20.a(zs.d, gk2.s, composer, 0);
            int hash = Long.hashCode(composer.T);
            qc2 locals = composer.l();
            ey1 columnModifier = o44.L(composer, background);
            d50.c_2.getClass();
            b60 factory = c50.b;
            // composer.k(factory) runs only when composer.S is true, and m0 runs otherwise. Every
            // node in this file then sets policy, locals, hash and modifier in that order.
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            qd setPolicy = c50.f;
            rg1.y(setPolicy, composer, columnPolicy);
            qd setLocals = c50.e;
            rg1.y(setLocals, composer, locals);
            Integer boxedHash = hash;
            qd setHash = c50.g;
            rg1.y(setHash, composer, boxedHash);
            q7 setHashIfChanged = c50.h;
            rg1.w(composer, setHashIfChanged);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, columnModifier);
            ey1 tabBarSize = v33.c(fill, 47.0F);
            ev1 boxPolicy = zo.c(gk2.g, false);
            int boxHash = Long.hashCode(composer.T);
            qc2 boxLocals = composer.l();
            ey1 boxModifier = o44.L(composer, tabBarSize);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            rg1.y(setPolicy, composer, boxPolicy);
            rg1.y(setLocals, composer, boxLocals);
            d92.w(boxHash, composer, setHash, composer, setHashIfChanged);
            rg1.y(setModifier, composer, boxModifier);
            ey1 rowSpec = po.U(wm3.E(v33.b, wm3.C(composer), false), 32.0F, 0.0F, 56.0F, 0.0F, 10);
            zm rowAlign = gk2.r;
            ss2 rowPolicy = rs2.a(zs.b, rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            qc2 rowLocals = composer.l();
            ey1 rowModifier = o44.L(composer, rowSpec);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            rg1.y(setPolicy, composer, rowPolicy);
            rg1.y(setLocals, composer, rowLocals);
            d92.w(rowHash, composer, setHash, composer, setHashIfChanged);
            rg1.y(setModifier, composer, rowModifier);
            // Each row is wrapped in a group. The key is -331319378 for the first row and
            // 2067521113 for later rows, which also get a 24.0 spacer. p(false) closes each group.
            composer.Y(-1159861553);
            Iterator iter = watchlists.iterator();
            int index = 0;
            by1 base;
            while (true) {
                boolean hasNext = iter.hasNext();
                base = by1.f;
                if (!hasNext) {
                    break;
                }
                Object obj = iter.next();
                int next = index + 1;
                // index goes negative only after int overflow. That path never continues; it ends
                // in wq3.Z or the throw.
                if (index < 0) {
                    wq3.Z();
                    throw null;
                }
                Watchlist wl = (Watchlist) obj;
                if (index > 0) {
                    composer.Y(2067521113);
                    lk1.b(composer, v33.j(base, 24.0F));
                } else {
                    composer.Y(-331319378);
                }
                composer.p(false);
                String label = wl.name;
                long wid = wl.id;
                // A row is selected when its id equals selectedId. If ids were duplicated, several
                // rows would show as selected.
                boolean sel = selectedId != null && wid == selectedId.longValue();
                // The stored om3 is rebuilt when onSelect's bits equal 256, when composer.h(wl) is
                // true, or when the slot holds j50.a. The non-short-circuit | means h(wl) is
                // always called.
                boolean changed = (state & 0x380) == 256 | composer.h(wl);
                Object lam = composer.L();
                if (changed || lam == j50.a) {
                    lam = new om3(onSelect, wl, 1);
                    composer.j0(lam);
                }
                WatchlistRow(label, sel, (uw0) lam, composer, 0);
                index = next;
            }
            composer.p(false);
            // Nodes close in reverse order of opening: first the row, then the button and the box
            // after the manage icon, and the column last.
            composer.p(true);
            an endAlign = gk2.l;
            ey1 buttonSpec = po.U(mo.Y(ep.a.a(base, endAlign).N(v33.b), cd3.a, shape), 8.0F, 0.0F, 16.0F, 0.0F, 10);
            ev1 buttonPolicy = zo.c(gk2.k, false);
            int buttonHash = Long.hashCode(composer.T);
            qc2 buttonLocals = composer.l();
            ey1 buttonModifier = o44.L(composer, buttonSpec);
            d50.c_2.getClass();
            b60 buttonFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(buttonFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, buttonPolicy);
            rg1.y(c50.e, composer, buttonLocals);
            Integer boxedButtonHash = buttonHash;
            rg1.y(c50.g, composer, boxedButtonHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, buttonModifier);
            o44.k((m51) jd3.d.getValue(), sj1.O(R.string.cd_manage_watchlists, composer), onManage, null, 0L, 0.0F, composer,
                    state >> 3 & 0x380, 56);
            composer.p(true);
            composer.p(true);
            mo.K(null, 1.0F, cd3.f, composer, 48, 1);
            composer.p(true);
            // resultModifier is by1.f when the body ran, or the caller's modifier when it was
            // skipped.
            resultModifier = base;
        } else {
            com.rallato.tabgreater.R();
            resultModifier = modifier;
        }
        dl2 scope = composer.r();
        if (scope != null) {
            // Stores every argument and the original flags, not state, in scope.d.
            scope.d = new to0(watchlists, selectedId, onSelect, onManage, resultModifier, flags, 3);
        }
    }

    /**
     * Builds a clickable column. The name sits between two f20.a spacers and is styled kd3.h with
     * cd3.g when selected, or kd3.g with cd3.h otherwise. Below it is a 3.0 bar coloured cd3.j
     * only when selected, and n10.f otherwise.
     */
    public static final void WatchlistRow(String name, boolean selected, uw0 onClick, by0 composer, int flags) {
        composer.a0(-26709362);
        int state = flags
                | (composer.f(name) ? 4 : 2)
                | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        // The body runs when c.O allows it. Its second argument is false only when the bits under
        // 0x93 equal 146 (0x92).
        if (composer.O(state & 1, (state & 0x93) != 146)) {
            ey1 click = pa1.s(s42.I(v33.b), false, null, null, onClick, 15);
            ym mark = gk2.t;
            d20 columnPolicy = b20.a(zs.d, mark, composer, 48);
            int chash = Long.hashCode(composer.T);
            qc2 locals = composer.l();
            ey1 pushed = o44.L(composer, click);
            d50.c_2.getClass();
            b60 factory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, columnPolicy);
            rg1.y(c50.e, composer, locals);
            Integer boxedHash = chash;
            rg1.y(c50.g, composer, boxedHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, pushed);
            by1 base = by1.f;
            lk1.b(composer, f20.a(base));
            gj3 head = selected ? kd3.h : kd3.g;
            // state & 0xe forwards only name's bits to mi3.b.
            mi3.b(name, null, selected ? cd3.g : cd3.h, 0L, 0L, null, 0L, 2, false, 1, 0, head, composer, state & 0xe, 24960, 110586);
            lk1.b(composer, f20.a(base));
            // Underline shown under the selected tab
            zo.a(mo.Y(yu1.m(v33.c(v33.a, 3.0F), defaultStyle), selected ? cd3.j : n10.f, oa1.p), composer, 0);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 scope = composer.r();
        if (scope != null) {
            scope.d = new mw2(name, selected, onClick, flags, 1);
        }
    }
}
