/*
 * Compose UI for a watchlist tab bar. WatchlistScreen emits a column whose first child is a box.
 * That box holds a row with one WatchlistRow per entry, with lk1.b items between the rows, and an
 * end-aligned manage button. An mo.K item follows the box inside the column. WatchlistRow emits
 * one clickable tab: the name, styled by whether it is selected, plus an underline box. Both
 * functions follow the restart-group pattern: they compute changed bits per parameter, skip when
 * allowed, and register a to0 or mw2 object built from their original arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Watchlist;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WatchlistComposables {

    /**
     * Shape used by WatchlistRow to clip each underline box. It is created once at class
     * initialization.
     */
    public static final Shape defaultStyle = fs2.c();

    /**
     * watchlists, onSelect and onManage must be non-null, or the getClass checks below throw.
     * selectedId may be null. The caller's modifier is applied before the fill and background
     * modifiers.
     */
    public static final void WatchlistScreen(List<Watchlist> watchlists, Long selectedId,
                                             Function1 onSelect, Function0 onManage, Modifier modifier,
                                             Composer composer, int flags) {
        Shape shape = oa1.p;
        watchlists.getClass();
        onSelect.getClass();
        onManage.getClass();
        composer.startRestartGroup(-1193939922);
        // Each parameter takes a slot: 4 or 2 for watchlists, 32 or 16 for selectedId, 256 or 128
        // for onSelect, 2048 or 1024 for onManage. 0x6000 fills the modifier's slot
        // unconditionally, so the modifier is never compared.
        int state = flags
                | (composer.changed(watchlists) ? 4 : 2)
                | (composer.changed(selectedId) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onManage) ? 2048 : 1024)
                | 0x6000;
        Modifier resultModifier;
        // For example, flags 0 with nothing changed gives 0x6492. Masked with 0x2493 that is
        // 0x2492 (9362), so the body is skipped unless bit 0 forces it.
        if (composer.shouldExecute((state & 0x2493) != 9362, state & 1)) {
            Modifier fill = v33.a;
            Modifier background = mo.Y(modifier.then(fill), cd3.a, shape);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zs.d, gk2.s, composer, 0);
            // The composite key hash identifies this position in the composition and is written to
            // the node through setHash.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, background);
            d50.c_2.getClass();
            Function0 factory = c50.b;
            // composer.createNode(factory) runs only when composer.getInserting() is true, and m0 runs otherwise. Every
            // node in this file then sets policy, locals, hash and modifier in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = c50.f;
            rg1.y(setPolicy, composer, columnPolicy);
            Function2 setLocals = c50.e;
            rg1.y(setLocals, composer, locals);
            Integer boxedHash = hash;
            Function2 setHash = c50.g;
            rg1.y(setHash, composer, boxedHash);
            Function1 setHashIfChanged = c50.h;
            rg1.w(composer, setHashIfChanged);
            Function2 setModifier = c50.d;
            rg1.y(setModifier, composer, columnModifier);
            // Box that holds the tab row and the manage button.
            Modifier tabBarSize = v33.c(fill, 47.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(gk2.g, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, tabBarSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            rg1.y(setPolicy, composer, boxPolicy);
            rg1.y(setLocals, composer, boxLocals);
            // For this box and the row, boxHash goes to d92.w together with setHash and
            // setHashIfChanged, instead of the separate rg1.y and rg1.w calls the column uses.
            d92.w(boxHash, composer, setHash, composer, setHashIfChanged);
            rg1.y(setModifier, composer, boxModifier);
            Modifier rowSpec = po.U(wm3.E(v33.b, wm3.C(composer), false), 32.0F, 0.0F, 56.0F, 0.0F, 10);
            Alignment.Vertical rowAlign = gk2.r;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zs.b, rowAlign, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowSpec);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            rg1.y(setPolicy, composer, rowPolicy);
            rg1.y(setLocals, composer, rowLocals);
            d92.w(rowHash, composer, setHash, composer, setHashIfChanged);
            rg1.y(setModifier, composer, rowModifier);
            // The variable-length loop sits in one replace group, which must close with
            // endReplaceGroup right after the loop.
            composer.startReplaceGroup(-1159861553);
            Iterator iter = watchlists.iterator();
            int index = 0;
            Modifier base;
            while (true) {
                boolean hasNext = iter.hasNext();
                // base is assigned on every pass, including the final one that exits. It therefore
                // holds by1.f for the manage button even when the list is empty.
                base = by1.f;
                if (!hasNext) {
                    break;
                }
                Object obj = iter.next();
                int next = index + 1;
                // index starts at 0 and only increments, so it can only turn negative after more
                // than Integer.MAX_VALUE entries. wq3.Z is then called, and throw null raises a
                // NullPointerException if it returns.
                if (index < 0) {
                    wq3.Z();
                    throw null;
                }
                Watchlist wl = (Watchlist) obj;
                // Every tab after the first is preceded by lk1.b with v33.j(base, 24.0F). The two
                // branches use different group keys so the composer can tell the two shapes apart.
                if (index > 0) {
                    composer.startReplaceGroup(2067521113);
                    lk1.b(composer, v33.j(base, 24.0F));
                } else {
                    composer.startReplaceGroup(-331319378);
                }
                composer.endReplaceGroup();
                String label = wl.name;
                long wid = wl.id;
                // A null selectedId leaves every tab unselected. Otherwise only entries whose id
                // equals it are marked.
                boolean sel = selectedId != null && wid == selectedId.longValue();
                // The stored om3 is rebuilt when onSelect's bits equal 256, when composer.changedInstance(wl) is
                // true, or when the slot holds j50.a. The non-short-circuit | means h(wl) is
                // always called.
                boolean changed = (state & 0x380) == 256 | composer.changedInstance(wl);
                Object lam = composer.rememberedValue();
                if (changed || lam == j50.a) {
                    // om3 is built from onSelect, this entry and 1, then stored. Later
                    // compositions reuse it unless the condition above forces a rebuild.
                    lam = new om3(onSelect, wl, 1);
                    composer.updateRememberedValue(lam);
                }
                // Passing flags 0 makes WatchlistRow compute every parameter's changed bits
                // itself.
                WatchlistRow(label, sel, (Function0) lam, composer, 0);
                index = next;
            }
            // Closes the loop's replace group. The endNode that follows closes the row.
            composer.endReplaceGroup();
            composer.endNode();
            Alignment endAlign = gk2.l;
            // Manage-button container, aligned to the box's end with gk2.l. It uses mo.Y with
            // cd3.a and oa1.p, the same as the outer column.
            Modifier buttonSpec = po.U(mo.Y(BoxScopeInstance.INSTANCE.align(base, endAlign).then(v33.b), cd3.a, shape), 8.0F, 0.0F, 16.0F, 0.0F, 10);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(gk2.k, false);
            int buttonHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, buttonSpec);
            d50.c_2.getClass();
            Function0 buttonFactory = c50.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            rg1.y(c50.f, composer, buttonPolicy);
            rg1.y(c50.e, composer, buttonLocals);
            Integer boxedButtonHash = buttonHash;
            rg1.y(c50.g, composer, boxedButtonHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, buttonModifier);
            // state >> 3 & 0x380 moves onManage's 1024/2048 bits down to 128/256. For example,
            // 2048 >> 3 is 256, which matches o44.k's third argument, where onManage is passed.
            o44.k((ImageVector) jd3.d.getValue(), sj1.O(R.string.cd_manage_watchlists, composer), onManage, null, 0L, 0.0F, composer,
                    state >> 3 & 0x380, 56);
            // This endNode closes the manage box and the next one closes the box holding the row.
            // mo.K is then emitted into the column, which the last endNode closes.
            composer.endNode();
            composer.endNode();
            mo.K(null, 1.0F, cd3.f, composer, 48, 1);
            composer.endNode();
            // resultModifier is the caller's modifier whether the body ran or was skipped.
            resultModifier = modifier;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup may return null, and only a non-null scope gets the replay object.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // to0 receives the original flags rather than state, along with every argument, so
            // changed bits are recomputed if the call is replayed.
            scope.updateScope(new to0(watchlists, selectedId, onSelect, onManage, resultModifier, flags, 3));
        }
    }

    /**
     * One tab. Its text style, text colour and underline colour all switch on selected, and the
     * whole column carries onClick through pa1.s.
     */
    public static final void WatchlistRow(String name, boolean selected, Function0 onClick, Composer composer, int flags) {
        composer.startRestartGroup(-26709362);
        // Slots are 4/2 for name, 32/16 for selected and 256/128 for onClick. With flags 0 and
        // nothing changed this gives 2|16|128 = 146, which masked with 0x93 stays 146, so the body
        // is skipped unless bit 0 forces it.
        int state = flags
                | (composer.changed(name) ? 4 : 2)
                | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((state & 0x93) != 146, state & 1)) {
            Modifier click = pa1.s(s42.I(v33.b), false, null, null, onClick, 15);
            Alignment.Horizontal mark = gk2.t;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zs.d, mark, composer, 48);
            int chash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier pushed = ComposedModifierKt.materializeModifier(composer, click);
            d50.c_2.getClass();
            Function0 factory = c50.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            rg1.y(c50.f, composer, columnPolicy);
            rg1.y(c50.e, composer, locals);
            Integer boxedHash = chash;
            rg1.y(c50.g, composer, boxedHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, pushed);
            Modifier base = by1.f;
            lk1.b(composer, f20.a(base));
            TextStyle head = selected ? kd3.h : kd3.g;
            // state & 0xe forwards only the name slot's bits to mi3.b, whose first argument is the
            // name.
            mi3.b(name, null, selected ? cd3.g : cd3.h, 0L, 0L, null, 0L, 2, false, 1, 0, head, composer, state & 0xe, 24960, 110586);
            lk1.b(composer, f20.a(base));
            // Underline shown under the selected tab
            BoxKt.Box(mo.Y(ClipKt.clip(v33.c(v33.a, 3.0F), defaultStyle), selected ? cd3.j : n10.f, oa1.p), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // mw2 receives the original flags and arguments, just as to0 does in WatchlistScreen.
            scope.updateScope(new mw2(name, selected, onClick, flags, 1));
        }
    }
}
