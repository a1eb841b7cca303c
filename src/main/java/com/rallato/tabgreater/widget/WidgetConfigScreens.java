package com.rallato.tabgreater.widget;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.MarketKey$Companion;

import java.util.Iterator;
import java.util.List;

import unnamed.aj;
import unnamed.av2;
import unnamed.b20;
import unnamed.b60;
import unnamed.bg2;
import unnamed.bi2;
import unnamed.bj1;
import unnamed.bm;
import unnamed.bt3;
import unnamed.by0;
import unnamed.by1;
import unnamed.c;
import unnamed.c14;
import unnamed.c43;
import unnamed.c50;
import unnamed.c90;
import unnamed.cg2;
import unnamed.d14;
import unnamed.d20;
import unnamed.d73;
import unnamed.d92;
import unnamed.dg2;
import unnamed.dh1;
import unnamed.di;
import unnamed.dl2;
import unnamed.dz0;
import unnamed.ed3;
import unnamed.ei;
import unnamed.es2;
import unnamed.ev1;
import unnamed.ey1;
import unnamed.f20;
import unnamed.fs2;
import unnamed.fx0;
import unnamed.g10;
import unnamed.g14;
import unnamed.gi;
import unnamed.gj3;
import unnamed.gk2;
import unnamed.go;
import unnamed.gx3;
import unnamed.hd3;
import unnamed.hp2;
import unnamed.i04;
import unnamed.i43;
import unnamed.iq3;
import unnamed.iy2;
import unnamed.j04;
import unnamed.j50;
import unnamed.ji3;
import unnamed.ju2;
import unnamed.jx0;
import unnamed.k04;
import unnamed.k5;
import unnamed.kx0;
import unnamed.l04;
import unnamed.lc;
import unnamed.ld3;
import unnamed.lk1;
import unnamed.m04;
import unnamed.m14;
import unnamed.mc3;
import unnamed.md3;
import unnamed.mi3;
import unnamed.mo;
import unnamed.mw2;
import unnamed.n04;
import unnamed.n10;
import unnamed.ng0;
import unnamed.nk1;
import unnamed.nm;
import unnamed.o44;
import unnamed.oa1;
import unnamed.ol;
import unnamed.ou1;
import unnamed.pa1;
import unnamed.po;
import unnamed.pq3;
import unnamed.q7;
import unnamed.qc2;
import unnamed.qd;
import unnamed.qg1;
import unnamed.qo3;
import unnamed.r10;
import unnamed.rb;
import unnamed.rg1;
import unnamed.rk1;
import unnamed.rq0;
import unnamed.rs2;
import unnamed.s42;
import unnamed.s43;
import unnamed.sc;
import unnamed.sj1;
import unnamed.sp2;
import unnamed.ss2;
import unnamed.t02;
import unnamed.t10;
import unnamed.t12;
import unnamed.t83;
import unnamed.t93;
import unnamed.ta2;
import unnamed.tx3;
import unnamed.ue3;
import unnamed.uw0;
import unnamed.v33;
import unnamed.va2;
import unnamed.vi1;
import unnamed.vk3;
import unnamed.w8;
import unnamed.wf2;
import unnamed.wh3;
import unnamed.wm0;
import unnamed.wm3;
import unnamed.wq3;
import unnamed.xb;
import unnamed.xf1;
import unnamed.xk3;
import unnamed.xv0;
import unnamed.yc1;
import unnamed.ym;
import unnamed.yu1;
import unnamed.zm;
import unnamed.zo;
import unnamed.zs;

/**
 * Compose screens for configuring a widget: background settings, crypto/stock scope tabs, a search
 * field with results, popular chips, a live preview and the Cancel/Save row. Every method has the
 * same shape. It folds the caller's changed flags and its own parameter comparisons into dirty,
 * and draws only when dirty allows. Then it stores on restartScope an object holding the original
 * arguments and the caller's changed value, not dirty.
 */
public abstract class WidgetConfigScreens {

    public static final es2 dividerShape = fs2.a();

    public static final es2 chipShape = fs2.c();

    public static final long accentColor = o44.c(4279900955L);

    public static final long secondaryColor = o44.c(4280558885L);

    /** Sparkline shown in the preview while no price history is available. */
    public static final float[] placeholderSparkline = {12.0F, 13.0F, 12.4F, 14.0F, 15.2F, 14.6F, 16.0F, 15.4F, 17.0F,
            18.2F, 17.4F, 18.8F, 20.0F, 19.2F, 21.0F, 20.4F, 22.0F, 23.4F, 22.6F, 24.0F};

    /**
     * Background section: colour swatches, a transparency slider with a percent label, and a
     * sparkline switch bound to previewOnReceive. Each parameter owns a three-bit field of dirty
     * starting at bit 1 (bits 1-3, 4-6, 7-9 and so on). The lower bit of a field (2, 16, 128, ...)
     * records unchanged and the middle bit (4, 32, 256, ...) records changed. Bit 0 comes only
     * from changed.
     */
    public static final void renderBackgroundSettings(long backgroundArgb, fx0 onBackgroundChange, float backgroundAlpha,
            fx0 onBackgroundAlphaChange, boolean previewOnReceive, fx0 onPreviewToggle, by0 composer, int changed) {
        composer.a0(-642675427);
        int dirty = changed | (composer.e(backgroundArgb) ? 4 : 2) | (composer.h(onBackgroundChange) ? 32 : 16)
                | (composer.c(backgroundAlpha) ? 256 : 128) | (composer.h(onBackgroundAlphaChange) ? 2048 : 1024)
                | (composer.g(previewOnReceive) ? 16384 : 8192) | (composer.h(onPreviewToggle) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the unchanged bit of all six fields. 74898 (0x12492) is the
        // value when every field reports unchanged and bit 0 is clear, so the second argument is
        // false only in that case.
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            ey1 columnModifier = po.R(wm3.E(v33.c, wm3.C(composer), true), 16.0F, 12.0F);
            ei columnArrangement = zs.d;
            ym columnAlignment = gk2.s;
            d20 columnPolicy = b20.a(columnArrangement, columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, columnModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, columnMaterialized);
            String title = sj1.O(R.string.widget_config_background, composer);
            gj3 titleStyle = md3.b;
            mi3.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            by1 modifierRoot = by1.f;
            lk1.b(composer, v33.c(modifierRoot, 8.0F));
            gi swatchArrangement = new gi(10.0F, new c(1));
            // The swatch callback captures both backgroundArgb and onBackgroundChange. It is
            // rebuilt when either field reports changed (4 for the colour, 32 for the callback) or
            // when the slot still holds j50.a.
            int swatchChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object swatchContent = composer.L();
            d14 empty = j50.a;
            if (swatchChanged != 0 || swatchContent == empty) {
                swatchContent = new rk1(backgroundArgb, onBackgroundChange, 2);
                composer.j0(swatchContent);
            }
            bj1.c(null, null, null, swatchArrangement, null, null, false, null, (fx0) swatchContent, composer, 24576);
            lk1.b(composer, v33.c(modifierRoot, 18.0F));
            zm rowAlignment = gk2.q;
            di rowArrangement = zs.b;
            ss2 rowPolicy = rs2.a(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            qc2 rowLocalMap = composer.l();
            ey1 rowMaterialized = o44.L(composer, modifierRoot);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, rowPolicy);
            rg1.y(setLocalMap, composer, rowLocalMap);
            d92.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, rowMaterialized);
            mi3.b(sj1.O(R.string.widget_config_transparency, composer), new vi1(1.0F, true), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 131068);
            Object[] percentArgs = new Object[1];
            // The slider and its label work in transparency, the complement of backgroundAlpha:
            // alpha 0.75 gives 0.25 and the text 25. The int cast truncates, so a transparency of
            // 0.259 shows as 25, not 26.
            float transparency = 1.0F - backgroundAlpha;
            percentArgs[0] = (int) (100.0F * transparency);
            String percentText = sj1.P(R.string.widget_config_percent, percentArgs, composer);
            gj3 captionStyle = md3.i;
            mi3.b(percentText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131070);
            composer.p(true);
            // 0x1c00 covers the fourth field (onBackgroundAlphaChange), and 2048 is its changed
            // value. The slider callback captures nothing else, so no other parameter rebuilds it.
            int sliderChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object sliderCallback = composer.L();
            if (sliderChanged != 0 || sliderCallback == empty) {
                sliderCallback = new dz0(onBackgroundAlphaChange, 4);
                composer.j0(sliderCallback);
            }
            fx0 onTransparencyChange = (fx0) sliderCallback;
            i43 sliderDefaults = i43.a;
            long activeColor = ld3.h;
            long inactiveColor = ld3.d;
            long unspecifiedColor = n10.g;
            c43 defaultColors = i43.e((r10) composer.j(t10.a));
            // 16L is the unspecified colour; such entries fall back to the defaults
            long thumbColor = activeColor != 16L ? activeColor : defaultColors.a;
            long activeTrackColor = activeColor != 16L ? activeColor : defaultColors.b;
            long activeTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.c;
            long inactiveTrackColor = inactiveColor != 16L ? inactiveColor : defaultColors.d;
            long inactiveTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.e;
            long disabledThumbColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.f;
            long disabledActiveTrackColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.g;
            long disabledActiveTickColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.h;
            long disabledInactiveTrackColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.i;
            long disabledInactiveTickColor = unspecifiedColor == 16L ? defaultColors.j : unspecifiedColor;
            s43.a(transparency, onTransparencyChange, null, false, null,
                    new c43(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                            disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
                            disabledInactiveTrackColor, disabledInactiveTickColor),
                    null, composer, 0);
            lk1.b(composer, v33.c(modifierRoot, 8.0F));
            ss2 switchRowPolicy = rs2.a(rowArrangement, rowAlignment, composer, 48);
            int switchRowKeyHash = Long.hashCode(composer.T);
            qc2 switchRowLocalMap = composer.l();
            ey1 switchRowMaterialized = o44.L(composer, modifierRoot);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, switchRowPolicy);
            rg1.y(setLocalMap, composer, switchRowLocalMap);
            d92.w(switchRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, switchRowMaterialized);
            vi1 labelWeight = new vi1(1.0F, true);
            d20 labelPolicy = b20.a(columnArrangement, columnAlignment, composer, 0);
            int labelKeyHash = Long.hashCode(composer.T);
            qc2 labelLocalMap = composer.l();
            ey1 labelMaterialized = o44.L(composer, labelWeight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, labelPolicy);
            rg1.y(setLocalMap, composer, labelLocalMap);
            d92.w(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, labelMaterialized);
            mi3.b(sj1.O(R.string.widget_config_sparkline, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.h,
                    composer, 0, 0, 131070);
            mi3.b(sj1.O(R.string.widget_config_sparkline_note, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 131070);
            composer.p(true);
            // dirty >> 12 moves previewOnReceive (bits 13-15) and onPreviewToggle (bits 16-18)
            // down to bits 1-3 and 4-6, the first two fields of mc3.a. 0x7e keeps just those six
            // bits.
            mc3.a(previewOnReceive, onPreviewToggle, null, false,
                    qg1.h(ld3.i, activeColor, activeColor, ld3.f, ld3.c, inactiveColor, composer), composer,
                    dirty >> 12 & 0x7e);
            composer.p(true);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new i04(backgroundArgb, onBackgroundChange, backgroundAlpha, onBackgroundAlphaChange,
                    previewOnReceive, onPreviewToggle, changed);
        }
    }

    /**
     * Match-count row for the scope given, with onRefreshData wired into the row modifier. A
     * parameter is compared only when the caller left its field at 0. A caller that already
     * supplied a field's state skips that comparison.
     */
    public static final void showScopeMatches(int count, aj scope, uw0 onRefreshData, by0 composer, int changed) {
        composer.a0(1117366746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The scope is compared by ordinal, so two values count as equal exactly when they are
            // the same constant.
            dirty |= composer.d(scope.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onRefreshData) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the unchanged bits of the three fields. 146 (0x92) is the
        // all-unchanged value.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ey1 rowModifier = po.S(pa1.s(yu1.m(v33.d(by1.f, 48.0F, 0.0F, 2), dividerShape), false, null, new hp2(0),
                    onRefreshData, 11), 16.0F, 0.0F, 2);
            ev1 boxPolicy = zo.c(gk2.k, false);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 boxMaterialized = o44.L(composer, rowModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, boxPolicy);
            rg1.y(c50.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rg1.y(c50.g, composer, boxedKeyHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, boxMaterialized);
            // Counts above 100 are printed as "100+", but the plural form is still chosen from the
            // real count. For example, 250 selects the plural for 250 and prints "100+". Only
            // aj.STOCK picks the stocks wording; every other scope uses the crypto wording.
            mi3.b(sj1.L(scope == aj.STOCK ? R.plurals.widget_config_scope_matches_stocks
                    : R.plurals.widget_config_scope_matches_crypto, count,
                    new Object[]{count > 100 ? "100+" : String.valueOf(count)}, composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, md3.n, composer, 0, 0, 131070);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new qo3(count, scope, onRefreshData, changed);
        }
    }

    /**
     * One chip: a 20-high bordered shape in dividerShape labelled chip. An accessibility
     * description built from chip goes through iy2.a, and onClick goes to pa1.s.
     */
    public static final void showPopularChip(String chip, uw0 onClick, by0 composer, int changed) {
        composer.a0(1698930054);
        int dirty = changed | (composer.f(chip) ? 4 : 2) | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            String description = sj1.P(R.string.widget_config_popular_chip, new Object[]{chip}, composer);
            ey1 heightModifier = v33.c(by1.f, 20.0F);
            es2 shape = dividerShape;
            ey1 backgroundModifier = mo.Y(yu1.m(heightModifier, shape), ld3.c, oa1.p);
            ey1 borderedModifier = pa1.j(1.0F, ld3.d, backgroundModifier, shape);
            // The semantics object is keyed on the formatted description, not on chip, so a new
            // chip text or a new format string rebuilds it.
            boolean descriptionChanged = composer.f(description);
            Object semantics = composer.L();
            if (descriptionChanged || semantics == j50.a) {
                semantics = new bm(20, description);
                composer.j0(semantics);
            }
            ey1 chipModifier = po.S(pa1.s(iy2.a(borderedModifier, false, (fx0) semantics), false, null, null, onClick,
                    15), 10.0F, 0.0F, 2);
            zm rowAlignment = gk2.q;
            ss2 rowPolicy = rs2.a(zs.b, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 rowMaterialized = o44.L(composer, chipModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, rowPolicy);
            rg1.y(c50.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rg1.y(c50.g, composer, boxedKeyHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, rowMaterialized);
            // dirty & 0xe hands chip's own field to the text call, whose first parameter is the
            // text.
            mi3.b(chip, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, md3.i, composer, dirty & 0xe, 24576, 114686);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new dg2(chip, onClick, changed, 1);
        }
    }

    /**
     * Horizontal row of popular chips at height 36, with 8 between neighbours. An empty list emits
     * no row at all.
     */
    public static final void showPopularChips(List chips, fx0 onChipSelected, ey1 modifier, by0 composer, int changed) {
        composer.a0(1170147358);
        int dirty = (composer.f(chips) ? 4 : 2) | changed | (composer.h(onChipSelected) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Nothing to show: register the restart lambda and leave without emitting a row
            if (chips.isEmpty()) {
                dl2 restartScope = composer.r();
                if (restartScope != null) {
                    restartScope.d = new bg2(chips, onChipSelected, modifier, changed, 2);
                    return;
                }
                return;
            }
            // modifier is extended with v33.a before the height of 36 is applied, so whatever the
            // caller chained comes first.
            ey1 rowModifier = wm3.E(v33.c(modifier.N(v33.a), 36.0F), wm3.C(composer), false);
            zm rowAlignment = gk2.q;
            ss2 rowPolicy = rs2.a(zs.b, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 rowMaterialized = o44.L(composer, rowModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, rowPolicy);
            rg1.y(c50.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rg1.y(c50.g, composer, boxedKeyHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, rowMaterialized);
            composer.Y(-276763803);
            Iterator iterator = chips.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative if the count wraps past Integer.MAX_VALUE. This branch
                // never continues the loop, because it ends in throw null.
                if (index < 0) {
                    wq3.Z();
                    throw null;
                }
                String chip = (String) next;
                // A spacer precedes every chip except the first, so n chips get n - 1 gaps: three
                // chips, two gaps of 8.
                if (index > 0) {
                    composer.Y(1301673520);
                    lk1.b(composer, v33.j(by1.f, 8.0F));
                } else {
                    composer.Y(1697200366);
                }
                composer.p(false);
                // The click lambda captures onChipSelected and chip. It is rebuilt when the
                // callback's field reports changed (32) or this chip's text differs from the one
                // stored in its slot.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.f(chip);
                Object onClick = composer.L();
                if (clickChanged || onClick == j50.a) {
                    onClick = new cg2(onChipSelected, chip, 1);
                    composer.j0(onClick);
                }
                // changed is 0, so showPopularChip compares chip and onClick itself.
                showPopularChip(chip, (uw0) onClick, composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new bg2(chips, onChipSelected, modifier, changed, 3);
        }
    }

    /**
     * Bordered badge in which alpha is used as a length, not an opacity. alpha feeds v33.f, fs2.b
     * (as 0.2 × alpha) and the font size (0.56 × alpha). With alpha 20 these receive 20, 4 and
     * 11.2.
     */
    public static final void showDimmedLabel(String text, float alpha, long color, by0 composer, int changed) {
        composer.a0(1049280355);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.c(alpha) ? 32 : 16) | (composer.e(color) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ey1 badgeModifier = pa1.j(0.75F, color, v33.f(by1.f, alpha), fs2.b(0.2F * alpha));
            ev1 boxPolicy = zo.c(gk2.k, false);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 boxMaterialized = o44.L(composer, badgeModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, boxPolicy);
            rg1.y(c50.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rg1.y(c50.g, composer, boxedKeyHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, boxMaterialized);
            gj3 baseStyle = md3.c;
            // Font size and line height are the same value: alpha 25 gives 14 for both.
            float fontSize = 0.56F * alpha;
            long fontSizeSp = nk1.y(4294967296L, fontSize);
            long lineHeightSp = nk1.y(4294967296L, fontSize);
            mi3.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    gj3.a(baseStyle, color, fontSizeSp, xv0.k, null, nk1.s(0), lineHeightSp, null, null, 16646008),
                    composer, dirty & 0xe, 24576, 114686);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ng0(text, alpha, color, changed, 1);
        }
    }

    /**
     * Sparkline for values in lineColor. The draw block is built here and handed to s42.c with
     * modifier.
     */
    public static final void showSparkline(float[] values, long lineColor, ey1 modifier, by0 composer, int changed) {
        composer.a0(-1645573572);
        int dirty = (composer.h(values) ? 4 : 2) | changed | (composer.e(lineColor) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The draw block captures values and lineColor, so it is rebuilt when
            // composer.h(values) reports a difference or lineColor's field reports changed (32).
            // modifier is not captured.
            boolean inputsChanged = composer.h(values) | (dirty & 0x70) == 32;
            Object drawBlock = composer.L();
            if (inputsChanged || drawBlock == j50.a) {
                drawBlock = new rk1(values, lineColor, 3);
                composer.j0(drawBlock);
            }
            // dirty >> 6 & 0xe moves modifier's field (bits 7-9) into bits 1-3, the first field of
            // s42.c.
            s42.c(modifier, (fx0) drawBlock, composer, dirty >> 6 & 0xe);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new w8(values, lineColor, modifier, changed);
        }
    }

    /**
     * One preview card of height heightDp, laid out from metrics measured for the area inside the
     * padding. It holds a header (title plus an optional provider label), an optional sparkline,
     * price and change on one row, and an optional updated line.
     */
    public static final void showPreviewCard(bi2 previewData, float widthDp, float heightDp, ey1 modifier, by0 composer,
            int changed) {
        String change = previewData.d;
        String price = previewData.c;
        composer.a0(-1244647841);
        // Only previewData and modifier are compared. widthDp and heightDp are never compared, so
        // their fields carry only what the caller set in changed.
        int dirty = (composer.h(previewData) ? 4 : 2) | changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bits of the four fields. 1170 (0x492) is the
        // all-unchanged value.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            int cardDensity = c14.b;
            // paddingBase is 7.5% of the height: 6.9 for a 92-high card and 11.25 for a 150-high
            // card. Both are passed to dh1.m with 6 and 12, and the horizontal padding adds 2 on
            // top.
            float paddingBase = 0.075F * heightDp;
            float horizontalPadding = dh1.m(paddingBase, 6.0F, 12.0F) + 2.0F;
            float verticalPadding = dh1.m(paddingBase, 6.0F, 12.0F);
            String pairTitle = previewData.b;
            String providerLabel = previewData.a;
            // The space measured is what remains inside the padding on both sides. For the 168 ×
            // 92 card, if dh1.m returns 6.9 unchanged, that is 168 − 2 × 8.9 = 150.2 wide and 92 −
            // 2 × 6.9 = 78.2 high.
            g14 metrics = c14.d(widthDp - 2.0F * horizontalPadding, heightDp - 2.0F * verticalPadding, pairTitle, price,
                    change, providerLabel != null, previewData.g, 1.0F);
            float sparklineGap = metrics.i;
            ey1 cardModifier = po.R(mo.Y(pa1.B(yu1.m(v33.c(modifier, heightDp), fs2.b(20.0F)), new gx3(9)),
                    previewData.h, oa1.p), horizontalPadding, verticalPadding);
            ev1 boxPolicy = zo.c(gk2.g, false);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 boxMaterialized = o44.L(composer, cardModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, boxPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, boxMaterialized);
            rq0 fillSize = v33.c;
            d20 columnPolicy = b20.a(zs.d, gk2.s, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            qc2 columnLocalMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, fillSize);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            rg1.y(setLocalMap, composer, columnLocalMap);
            d92.w(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, columnMaterialized);
            rq0 fillWidth = v33.a;
            zm rowAlignment = gk2.q;
            di rowArrangement = zs.b;
            ss2 headerPolicy = rs2.a(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            qc2 headerLocalMap = composer.l();
            ey1 headerMaterialized = o44.L(composer, fillWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, headerPolicy);
            rg1.y(setLocalMap, composer, headerLocalMap);
            d92.w(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, headerMaterialized);
            String title = previewData.b;
            float titleSize = metrics.c;
            long titleColor = previewData.i;
            // Every text in the card uses a line height of 1.35 × its font size: a title of 14
            // gets 18.9.
            mi3.b(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    gj3.a(md3.d, titleColor, nk1.y(4294967296L, titleSize), null, null, 0L,
                            nk1.y(4294967296L, titleSize * 1.35F), null, null, 16646140),
                    composer, 0, 24960, 110590);
            boolean showLabel = metrics.j;
            by1 modifierRoot = by1.f;
            // The provider label needs both room (metrics.j) and a non-null label. providerLabel
            // != null is also what c14.d was given when measuring.
            if (showLabel && providerLabel != null) {
                composer.Y(-325220410);
                lk1.b(composer, v33.j(modifierRoot, metrics.g));
                showDimmedLabel(previewData.a, metrics.b, previewData.k, composer, 0);
                composer.p(false);
            } else {
                composer.Y(-325069533);
                composer.p(false);
            }
            composer.p(true);
            // The sparkline only fits when the measured space is tall enough
            if (metrics.l >= 14.0F) {
                composer.Y(156848772);
                lk1.b(composer, v33.c(modifierRoot, sparklineGap));
                showSparkline(previewData.f, previewData.l, f20.a(fillWidth), composer, 0);
                lk1.b(composer, v33.c(modifierRoot, sparklineGap));
                composer.p(false);
            } else {
                composer.Y(157074700);
                lk1.b(composer, f20.a(modifierRoot));
                composer.p(false);
            }
            // The price row uses gk2.r as its alignment, while the header uses gk2.q.
            ss2 priceRowPolicy = rs2.a(rowArrangement, gk2.r, composer, 48);
            int priceRowKeyHash = Long.hashCode(composer.T);
            qc2 priceRowLocalMap = composer.l();
            ey1 priceRowMaterialized = o44.L(composer, fillWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, priceRowPolicy);
            rg1.y(setLocalMap, composer, priceRowLocalMap);
            d92.w(priceRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, priceRowMaterialized);
            float priceSize = metrics.d;
            long priceColor = previewData.i;
            mi3.b(price, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    gj3.a(md3.e, priceColor, nk1.y(4294967296L, priceSize), null, null, 0L,
                            nk1.y(4294967296L, priceSize * 1.35F), null, null, 16646140),
                    composer, 0, 24576, 114686);
            lk1.b(composer, v33.j(modifierRoot, metrics.h));
            lk1.b(composer, new vi1(1.0F, true));
            float changeSize = metrics.e;
            long changeColor = previewData.l;
            mi3.b(change, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    gj3.a(md3.f, changeColor, nk1.y(4294967296L, changeSize), null, null, 0L,
                            nk1.y(4294967296L, changeSize * 1.35F), null, null, 16646140),
                    composer, 0, 24576, 114686);
            composer.p(true);
            // The updated line appears only when metrics.k allows it. Its text is previewData.e,
            // already formatted by the caller.
            if (metrics.k) {
                composer.Y(157579225);
                String updatedText = previewData.e;
                float updatedSize = metrics.f;
                long updatedColor = previewData.j;
                gj3 updatedStyle = gj3.a(md3.g, updatedColor, nk1.y(4294967296L, updatedSize), null, null, 0L,
                        nk1.y(4294967296L, updatedSize * 1.35F), null, null, 16646140);
                mi3.b(updatedText, fillWidth, 0L, 0L, 0L, new ue3(6), 0L, 0, false, 1, 0, updatedStyle, composer, 48,
                        24576, 113660);
                composer.p(false);
            } else {
                composer.Y(157852583);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new k04(previewData, widthDp, heightDp, modifier, changed);
        }
    }

    /**
     * Results area with three outcomes, each storing its own restart object tagged 0, 1 or 2.
     * While hasQuery is true nothing is emitted. An empty list shows a loading or no-match
     * message, plus a match-count row when cachedCount is above 0. Any other list is drawn through
     * bj1.b.
     */
    public static final void showSearchResults(List matches, boolean isLoading, boolean hasQuery,
            String selectedMarketId, boolean isStockScope, int cachedCount, aj selectedScope, uw0 onRefreshData,
            fx0 onResultSelected, by0 composer, int changed) {
        composer.a0(-1126414063);
        // selectedMarketId is wrapped in ou1 before comparison, and null stays null.
        int dirty = changed | (composer.f(matches) ? 4 : 2) | (composer.g(isLoading) ? 32 : 16)
                | (composer.g(hasQuery) ? 256 : 128)
                | (composer.f(selectedMarketId != null ? new ou1(selectedMarketId) : null) ? 2048 : 1024)
                | (composer.g(isStockScope) ? 16384 : 8192) | (composer.d(cachedCount) ? 131072 : 65536)
                | (composer.d(selectedScope.ordinal()) ? 1048576 : 524288)
                | (composer.h(onRefreshData) ? 8388608 : 4194304) | (composer.h(onResultSelected) ? 67108864 : 33554432);
        dl2 restartScope;
        j04 restart;
        // 0x2492493 is bit 0 plus the unchanged bit of all nine fields. 38347922 (0x2492492) is
        // their all-unchanged value.
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // This path returns before any node is emitted. Only the restart object with tag 0 is
            // stored.
            if (hasQuery) {
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount,
                            selectedScope, onRefreshData, onResultSelected, changed, 0);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            if (matches.isEmpty()) {
                composer.Y(-421431354);
                rq0 fillSize = v33.c;
                d20 columnPolicy = b20.a(zs.e, gk2.t, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                qc2 localMap = composer.l();
                ey1 columnMaterialized = o44.L(composer, fillSize);
                b60 nodeFactory = c50.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                rg1.y(c50.f, composer, columnPolicy);
                rg1.y(c50.e, composer, localMap);
                Integer boxedKeyHash = keyHash;
                rg1.y(c50.g, composer, boxedKeyHash);
                rg1.w(composer, c50.h);
                rg1.y(c50.d, composer, columnMaterialized);
                // isLoading only chooses which message an empty list shows. It plays no part in
                // the list branch.
                mi3.b(sj1.O(isLoading ? R.string.widget_config_loading : R.string.widget_config_no_match, composer),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.i, composer, 0, 0, 131070);
                // The count row needs a positive cachedCount; a count of 0 leaves the message on
                // its own.
                if (cachedCount > 0) {
                    composer.Y(2024239872);
                    // dirty >> 15 & 0x3fe moves cachedCount, selectedScope and onRefreshData (bits
                    // 16-24) down to bits 1-9. These are the three fields of showScopeMatches.
                    showScopeMatches(cachedCount, selectedScope, onRefreshData, composer, dirty >> 15 & 0x3fe);
                    composer.p(false);
                } else {
                    composer.Y(2024356153);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
                restartScope = composer.r();
                if (restartScope != null) {
                    restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount,
                            selectedScope, onRefreshData, onResultSelected, changed, 1);
                    restartScope.d = restart;
                    return;
                }
                return;
            }
            composer.Y(-420836495);
            composer.p(false);
            rq0 fillSize = v33.c;
            // The list block captures matches, selectedMarketId, isStockScope and
            // onResultSelected, so only their fields (masks 0xe, 0x1c00, 0xe000, 0xe000000)
            // rebuild it. A new isLoading or cachedCount does not.
            int listChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | (((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0xe) != 4 ? 0 : 1) | ((0xe000000 & dirty) == 67108864 ? 1 : 0));
            Object listContent = composer.L();
            if (listChanged != 0 || listContent == j50.a) {
                rb resultItems = new rb(2, onResultSelected, matches, selectedMarketId, isStockScope);
                composer.j0(resultItems);
                listContent = resultItems;
            }
            bj1.b(fillSize, null, null, null, null, null, false, null, (fx0) listContent, composer, 6, 510);
        } else {
            com.rallato.tabgreater.R();
        }
        restartScope = composer.r();
        if (restartScope == null) {
            return;
        }
        restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount, selectedScope,
                onRefreshData, onResultSelected, changed, 2);
        restartScope.d = restart;
    }

    /**
     * Cancel text on the left and a Save pill on the right, separated by a vi1 spacer. A
     * comparison runs only for fields the caller left at 0.
     */
    public static final void showCancelSaveButtons(boolean buttonsEnabled, uw0 onCancel, uw0 onSave, by0 composer,
            int changed) {
        composer.a0(-1876940518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(buttonsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSave) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ey1 rowModifier = po.R(v33.a, 16.0F, 12.0F);
            zm rowAlignment = gk2.q;
            di rowArrangement = zs.b;
            ss2 rowPolicy = rs2.a(rowArrangement, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 rowMaterialized = o44.L(composer, rowModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, rowPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, rowMaterialized);
            String cancelText = sj1.O(R.string.widget_config_cancel, composer);
            gj3 cancelStyle = gj3.a(md3.h, ld3.f, 0L, null, null, 0L, 0L, null, null, 16777214);
            es2 cancelShape = fs2.a();
            by1 modifierRoot = by1.f;
            mi3.b(cancelText, po.R(pa1.s(yu1.m(modifierRoot, cancelShape), false, null, null, onCancel, 15), 12.0F,
                    8.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, cancelStyle, composer, 0, 0, 131068);
            lk1.b(composer, new vi1(1.0F, true));
            // buttonsEnabled picks the Save fill (ld3.h when true, ld3.d when false). It is also
            // passed to pa1.s together with onSave.
            ey1 saveModifier = po.S(pa1.s(mo.Y(yu1.m(v33.c(modifierRoot, 40.0F), fs2.a()),
                    buttonsEnabled ? ld3.h : ld3.d, oa1.p), buttonsEnabled, null, null, onSave, 14), 24.0F, 0.0F, 2);
            ss2 savePolicy = rs2.a(rowArrangement, rowAlignment, composer, 48);
            int saveKeyHash = Long.hashCode(composer.T);
            qc2 saveLocalMap = composer.l();
            ey1 saveMaterialized = o44.L(composer, saveModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, savePolicy);
            rg1.y(setLocalMap, composer, saveLocalMap);
            d92.w(saveKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, saveMaterialized);
            mi3.b(sj1.O(R.string.widget_config_save, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.k,
                    composer, 0, 0, 131070);
            composer.p(true);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new xb(buttonsEnabled, onCancel, onSave, changed);
        }
    }

    /**
     * Two tabs, crypto first and then stocks, followed by mo.K. Exactly one tab is marked selected
     * when selectedScope is CRYPTO or STOCK.
     */
    public static final void showScopeSelector(aj selectedScope, fx0 onScopeSelected, by0 composer, int changed) {
        composer.a0(-112460175);
        int dirty = (composer.d(selectedScope.ordinal()) ? 4 : 2) | changed | (composer.h(onScopeSelected) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            rq0 fillWidth = v33.a;
            d20 columnPolicy = b20.a(zs.d, gk2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, fillWidth);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, columnMaterialized);
            ey1 tabsModifier = iy2.a(po.U(v33.c(fillWidth, 35.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14), false, new ju2(14));
            ss2 tabsPolicy = rs2.a(zs.b, gk2.p, composer, 0);
            int tabsKeyHash = Long.hashCode(composer.T);
            qc2 tabsLocalMap = composer.l();
            ey1 tabsMaterialized = o44.L(composer, tabsModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, tabsPolicy);
            rg1.y(setLocalMap, composer, tabsLocalMap);
            d92.w(tabsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, tabsMaterialized);
            String cryptoLabel = sj1.O(R.string.widget_config_scope_crypto, composer);
            boolean cryptoSelected = selectedScope == aj.CRYPTO;
            int callbackBits = dirty & 0x70;
            // Both click lambdas depend only on onScopeSelected, so both are rebuilt together when
            // its field reports changed (32). They differ only in the tag 5 or 6 given to go.
            int cryptoChanged = callbackBits == 32 ? 1 : 0;
            Object onCryptoClick = composer.L();
            d14 empty = j50.a;
            if (cryptoChanged != 0 || onCryptoClick == empty) {
                onCryptoClick = new go(onScopeSelected, 5);
                composer.j0(onCryptoClick);
            }
            showScopeOption(cryptoLabel, cryptoSelected, (uw0) onCryptoClick, composer, 0);
            String stocksLabel = sj1.O(R.string.widget_config_scope_stocks, composer);
            boolean stocksSelected = selectedScope == aj.STOCK;
            int stocksChanged = callbackBits == 32 ? 1 : 0;
            Object onStocksClick = composer.L();
            if (stocksChanged != 0 || onStocksClick == empty) {
                onStocksClick = new go(onScopeSelected, 6);
                composer.j0(onStocksClick);
            }
            showScopeOption(stocksLabel, stocksSelected, (uw0) onStocksClick, composer, 0);
            composer.p(true);
            mo.K(null, 1.0F, ld3.d, composer, 48, 1);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new k5(changed, 29, selectedScope, onScopeSelected);
        }
    }

    /**
     * Label over a 3-high bar in chipShape. selected swaps the text style (md3.m or md3.l), the
     * text colour (ld3.e or ld3.f) and the bar colour (ld3.h or n10.f).
     */
    public static final void showScopeOption(String label, boolean selected, uw0 onClick, by0 composer, int changed) {
        composer.a0(1051219112);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            rq0 fillHeight = v33.b;
            // selected is also handed to o44.P together with onClick.
            ey1 optionModifier = po.S(o44.P(v33.k(fillHeight, 48.0F, 0.0F, 2), selected, false, new hp2(4), onClick,
                    10), 12.0F, 0.0F, 2);
            ev1 boxPolicy = zo.c(gk2.k, false);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 boxMaterialized = o44.L(composer, optionModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, boxPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, boxMaterialized);
            ey1 contentModifier = s42.I(fillHeight);
            ym centerAlignment = gk2.t;
            d20 columnPolicy = b20.a(zs.d, centerAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            qc2 columnLocalMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            rg1.y(setLocalMap, composer, columnLocalMap);
            d92.w(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, columnMaterialized);
            by1 modifierRoot = by1.f;
            lk1.b(composer, f20.a(modifierRoot));
            gj3 labelStyle = selected ? md3.m : md3.l;
            mi3.b(label, null, selected ? ld3.e : ld3.f, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                    dirty & 0xe, 24960, 110586);
            lk1.b(composer, f20.a(modifierRoot));
            // Underline marking the selected option
            zo.a(mo.Y(yu1.m(v33.c(v33.a, 3.0F), chipShape), selected ? ld3.h : n10.f, oa1.p), composer, 0);
            composer.p(true);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new mw2(label, selected, onClick, changed, 2);
        }
    }

    /**
     * Search box 44 high across the full width of modifier. The accessibility description comes
     * from widget_config_search_label, and text entry goes through ol.a on state.
     */
    public static final void showSearchField(wh3 state, String label, ey1 modifier, by0 composer, int changed) {
        composer.a0(-1481367668);
        int dirty = changed | (composer.f(state) ? 4 : 2) | (composer.f(label) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String description = sj1.O(R.string.widget_config_search_label, composer);
            rq0 fillWidth = v33.a;
            ey1 fieldModifier = v33.c(modifier.N(fillWidth), 44.0F);
            boolean descriptionChanged = composer.f(description);
            Object semantics = composer.L();
            if (descriptionChanged || semantics == j50.a) {
                semantics = new bm(19, description);
                composer.j0(semantics);
            }
            ey1 backgroundModifier = mo.Y(yu1.m(iy2.a(fieldModifier, false, (fx0) semantics), fs2.b(8.0F)), ld3.c,
                    oa1.p);
            ey1 boxModifier = po.S(pa1.j(1.0F, ld3.d, backgroundModifier, fs2.b(8.0F)), 12.0F, 0.0F, 2);
            ev1 boxPolicy = zo.c(gk2.j, false);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 boxMaterialized = o44.L(composer, boxModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(c50.f, composer, boxPolicy);
            rg1.y(c50.e, composer, localMap);
            Integer boxedKeyHash = keyHash;
            rg1.y(c50.g, composer, boxedKeyHash);
            rg1.w(composer, c50.h);
            rg1.y(c50.d, composer, boxMaterialized);
            // Placeholder label while the field is empty
            if (state.c().h.length() == 0) {
                composer.Y(-1604427691);
                // dirty >> 3 & 0xe moves label's field (bits 4-6) into bits 1-3, the text field of
                // mi3.b.
                mi3.b(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.i, composer, dirty >> 3 & 0xe, 0,
                        131070);
                composer.p(false);
            } else {
                composer.Y(-1604370992);
                composer.p(false);
            }
            yc1 lineLimits = yc1.G;
            ol.a(state, fillWidth, false, md3.j, null, null, lineLimits, new d73(ld3.h), null, null, composer,
                    dirty & 0xe | 0x6000030, 30428);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new xk3(state, label, modifier, changed, 1);
        }
    }

    /**
     * Stock-scope caption padded 16 by 6. Apart from changed it has no parameters to compare.
     */
    public static final void showScopeCaption(int changed, by0 composer) {
        composer.a0(1403023500);
        if (composer.O(changed & 1, changed != 0)) {
            String caption = sj1.O(R.string.widget_config_scope_caption, composer);
            gj3 captionStyle = md3.i;
            mi3.b(caption, po.R(v33.a, 16.0F, 6.0F), 0L, 0L, 0L, null, 0L, 2, false, 3, 0, captionStyle, composer, 48,
                    24960, 110588);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ed3(changed, 11);
        }
    }

    /**
     * Whole configuration screen. It keeps its own state: the stored market key, colour, alpha,
     * preview flag, search field, scope, debounced query, a per-scope result cache, a loading
     * flag, the preview model and two chip lists. It reaches the outside through the effects, the
     * Save lambda l04 and onCancel.
     */
    public static final void showWidgetConfigScreen(fx0 onBackgroundColorChange, fx0 onBackgroundAlphaChange,
            kx0 onTextColorChange, fx0 onIntervalChange, fx0 onMultiTouchEnabledChanged, jx0 onCryptoPairSelected,
            fx0 onTitleChange, uw0 onCancel, by0 composer, int changed) {
        composer.a0(484922878);
        int dirty = changed | (composer.f(onBackgroundColorChange) ? 4 : 2)
                | (composer.f(onBackgroundAlphaChange) ? 32 : 16) | (composer.f(onTextColorChange) ? 256 : 128)
                | (composer.f(onIntervalChange) ? 2048 : 1024) | (composer.f(onMultiTouchEnabledChanged) ? 16384 : 8192)
                | (composer.f(onCryptoPairSelected) ? 131072 : 65536) | (composer.h(onTitleChange) ? 1048576 : 524288)
                | (composer.h(onCancel) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the unchanged bit of all eight fields. 4793490 (0x492492) is
        // their all-unchanged value.
        if (composer.O(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Every holder below has an empty input array. Its factory is stored only while the
            // slot holds j50.a and is never rebuilt afterwards.
            Object[] storedKeyInputs = new Object[0];
            Object storedKeyFactory = composer.L();
            d14 empty = j50.a;
            if (storedKeyFactory == empty) {
                storedKeyFactory = new hd3(26);
                composer.j0(storedKeyFactory);
            }
            t02 storedMarketKey = (t02) nk1.B(storedKeyInputs, (uw0) storedKeyFactory, composer);
            Object[] colorInputs = new Object[0];
            Object colorFactory = composer.L();
            if (colorFactory == empty) {
                colorFactory = new hd3(28);
                composer.j0(colorFactory);
            }
            va2 colorValue = (va2) nk1.B(colorInputs, (uw0) colorFactory, composer);
            Object[] alphaInputs = new Object[0];
            Object alphaFactory = composer.L();
            if (alphaFactory == empty) {
                alphaFactory = new hd3(29);
                composer.j0(alphaFactory);
            }
            ta2 alphaValue = (ta2) nk1.B(alphaInputs, (uw0) alphaFactory, composer);
            Object[] previewInputs = new Object[0];
            Object previewFactory = composer.L();
            if (previewFactory == empty) {
                previewFactory = new n04(0);
                composer.j0(previewFactory);
            }
            t02 showPreview = (t02) nk1.B(previewInputs, (uw0) previewFactory, composer);
            wh3 searchField = qg1.x(null, composer, 0, 3);
            // searchQuery is read from the field on every pass and decides at once between preview
            // and results. The search block is given debouncedQuery, not this value.
            String searchQuery = searchField.c().h.toString();
            Object[] marketKeyInputs = new Object[0];
            Object marketKeyFactory = composer.L();
            if (marketKeyFactory == empty) {
                marketKeyFactory = new n04(1);
                composer.j0(marketKeyFactory);
            }
            t02 marketKey = (t02) nk1.B(marketKeyInputs, (uw0) marketKeyFactory, composer);
            Object[] scopeInputs = new Object[0];
            Object scopeFactory = composer.L();
            if (scopeFactory == empty) {
                scopeFactory = new hd3(27);
                composer.j0(scopeFactory);
            }
            t02 selectedScope = (t02) nk1.B(scopeInputs, (uw0) scopeFactory, composer);
            Object debouncedSlot = composer.L();
            if (debouncedSlot == empty) {
                debouncedSlot = bj1.D("");
                composer.j0(debouncedSlot);
            }
            t02 debouncedQuery = (t02) debouncedSlot;
            Object cachesSlot = composer.L();
            wm0 noResults = wm0.f;
            if (cachesSlot == empty) {
                // The cache starts as CRYPTO with no results and a count of 0. With that value,
                // STOCK finds the cache belongs to another scope, and CRYPTO finds an empty list
                // and a zero count.
                cachesSlot = bj1.D(new av2(aj.CRYPTO, noResults, 0));
                composer.j0(cachesSlot);
            }
            t83 scopeCaches = (t02) cachesSlot;
            Object loadingSlot = composer.L();
            if (loadingSlot == empty) {
                // isLoading starts true, so an empty crypto result list first shows the loading
                // text, not the no-match text.
                loadingSlot = bj1.D(Boolean.TRUE);
                composer.j0(loadingSlot);
            }
            t02 isLoading = (t02) loadingSlot;
            Object previewModelSlot = composer.L();
            if (previewModelSlot == empty) {
                previewModelSlot = bj1.D(null);
                composer.j0(previewModelSlot);
            }
            t83 previewModel = (t02) previewModelSlot;
            Object defaultChipsSlot = composer.L();
            if (defaultChipsSlot == empty) {
                defaultChipsSlot = bj1.D(wf2.a);
                composer.j0(defaultChipsSlot);
            }
            t02 defaultChips = (t02) defaultChipsSlot;
            Object popularChipsSlot = composer.L();
            if (popularChipsSlot == empty) {
                popularChipsSlot = bj1.D(wf2.b);
                composer.j0(popularChipsSlot);
            }
            t02 popularChips = (t02) popularChipsSlot;
            String storedKey = (String) storedMarketKey.getValue();
            String initialPairId;
            // initialPairId is null when nothing is stored or MarketKey$Companion.normalize
            // returns null. A null id disables Save and makes the preview fall back to
            // widget_config_preview_pair as its title.
            if (storedKey != null) {
                String normalizedKey = MarketKey$Companion.normalize(storedKey);
                ou1 market;
                if (normalizedKey != null) {
                    market = new ou1(normalizedKey);
                } else {
                    market = null;
                }
                if (market != null) {
                    initialPairId = market.a;
                } else {
                    initialPairId = null;
                }
            } else {
                initialPairId = null;
            }
            // The initial-load block captures the first, second and fifth callbacks (masks 0xe,
            // 0x70, 0xe000) and five state holders. A change in any of them rebuilds it.
            boolean loaderChanged = (dirty & 0xe) == 4 | composer.f(marketKey) | composer.f(storedMarketKey)
                    | composer.f(colorValue) | composer.f(alphaValue) | composer.f(showPreview)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32;
            Object loaderBlock = composer.L();
            if (loaderChanged || loaderBlock == empty) {
                sc initialLoad = new sc(onBackgroundColorChange, onMultiTouchEnabledChanged, onBackgroundAlphaChange,
                        marketKey, storedMarketKey, colorValue, alphaValue, showPreview, popularChips, isLoading, null);
                composer.j0(initialLoad);
                loaderBlock = initialLoad;
            }
            jx0 loadEffect = (jx0) loaderBlock;
            bt3 unit = bt3.a;
            // loadEffect and chipsEffect are both keyed on the static bt3.a, which does not vary
            // with any input.
            yu1.f(loadEffect, composer, unit);
            // The chip effect depends only on onIntervalChange (0x1c00) and the defaultChips
            // holder.
            int chipsChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object chipsEffect = composer.L();
            if (chipsChanged != 0 || chipsEffect == empty) {
                chipsEffect = new pq3(onIntervalChange, defaultChips, null, 4);
                composer.j0(chipsEffect);
            }
            yu1.f((jx0) chipsEffect, composer, unit);
            ou1 pairKey = initialPairId != null ? new ou1(initialPairId) : null;
            // A new ou1 is built around the pair id just for this comparison. Together with
            // onCryptoPairSelected (0x70000) it decides whether the preview block is rebuilt.
            boolean previewChanged = composer.f(initialPairId != null ? new ou1(initialPairId) : null)
                    | (0x70000 & dirty) == 131072;
            Object previewEffect = composer.L();
            if (previewChanged || previewEffect == empty) {
                iq3 loadPreview = new iq3(initialPairId, onCryptoPairSelected, previewModel, null, 1);
                composer.j0(loadPreview);
                previewEffect = loadPreview;
            }
            // The preview effect is keyed by pairKey, so each new pair id gives a new key. A null
            // id is a key as well.
            yu1.f((jx0) previewEffect, composer, pairKey);
            boolean queryChanged = composer.f(searchQuery);
            Object debounceEffect = composer.L();
            if (queryChanged || debounceEffect == empty) {
                debounceEffect = new pq3(searchQuery, debouncedQuery, null, 5);
                composer.j0(debounceEffect);
            }
            // Keyed on the raw query text, so every edit gives a new key. The search reads
            // debouncedQuery, never searchQuery.
            yu1.f((jx0) debounceEffect, composer, searchQuery);
            String query = (String) debouncedQuery.getValue();
            aj scope = (aj) selectedScope.getValue();
            Boolean loading = (Boolean) isLoading.getValue();
            // The search block is rebuilt for a new third callback (0x380) or a new selectedScope
            // holder. debouncedQuery and scopeCaches are captured as holders, so their later
            // values are not frozen into the block.
            boolean searchChanged = (dirty & 0x380) == 256 | composer.f(selectedScope);
            Object searchBlock = composer.L();
            if (searchChanged || searchBlock == empty) {
                nm runSearch = new nm(onTextColorChange, debouncedQuery, selectedScope, scopeCaches, null, 18);
                composer.j0(runSearch);
                searchBlock = runSearch;
            }
            jx0 search = (jx0) searchBlock;
            c90 effectContext = com.rallato.tabgreater.R;
            boolean effectChanged = composer.f(query) | composer.f(scope) | composer.f(loading);
            Object searchEffectSlot = composer.L();
            if (effectChanged || searchEffectSlot == empty) {
                searchEffectSlot = new xf1(effectContext, search);
                composer.j0(searchEffectSlot);
            }
            xf1 searchEffect = (xf1) searchEffectSlot;
            ey1 screenModifier = sp2.S(sp2.S(mo.Y(v33.c, ld3.a, oa1.p), sp2.y), sp2.z);
            d20 columnPolicy = b20.a(zs.d, gk2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, screenModifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, columnMaterialized);
            String title = sj1.O(R.string.widget_config_title, composer);
            gj3 titleStyle = md3.a;
            by1 modifierRoot = by1.f;
            mi3.b(title, po.R(modifierRoot, 16.0F, 14.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    48, 0, 131068);
            // The preview sits above the search field only while the query is empty. The same test
            // switches the content area further down.
            if (t93.o0(searchQuery)) {
                composer.Y(1756465362);
                WidgetRenderModel model = (WidgetRenderModel) previewModel.getValue();
                long backgroundColor = colorValue.h();
                float alpha = alphaValue.h();
                boolean sparklineShown = (Boolean) showPreview.getValue();
                ey1 previewModifier = po.S(modifierRoot, 16.0F, 0.0F, 2);
                // Colour and alpha are passed separately; showWidgetPreview joins them into one
                // ARGB int.
                showWidgetPreview(initialPairId, model, backgroundColor, alpha, sparklineShown, previewModifier, composer,
                        196672);
                lk1.b(composer, v33.c(modifierRoot, 12.0F));
                composer.p(false);
            } else {
                composer.Y(1756799790);
                composer.p(false);
            }
            aj currentScope = (aj) selectedScope.getValue();
            aj stockScope = aj.STOCK;
            // The hint follows the scope: the stocks hint for STOCK, the general search hint
            // otherwise.
            showSearchField(searchField, sj1.O(currentScope == stockScope ? R.string.widget_config_scope_stocks_hint
                    : R.string.widget_config_search_hint, composer), po.S(modifierRoot, 16.0F, 0.0F, 2), composer, 384);
            aj shownScope = (aj) selectedScope.getValue();
            boolean scopeStateChanged = composer.f(selectedScope);
            Object onScopeSelected = composer.L();
            if (scopeStateChanged || onScopeSelected == empty) {
                onScopeSelected = new lc(selectedScope, 8);
                composer.j0(onScopeSelected);
            }
            showScopeSelector(shownScope, (fx0) onScopeSelected, composer, 0);
            if (t93.o0(searchQuery)) {
                composer.Y(1757491586);
                composer.V(-913135331, (aj) selectedScope.getValue());
                // STOCK shows popularChips, and any other scope shows defaultChips.
                List chips = (aj) selectedScope.getValue() == stockScope ? (List) popularChips.getValue()
                        : (List) defaultChips.getValue();
                boolean fieldChanged = composer.f(searchField);
                Object onChipClick = composer.L();
                if (fieldChanged || onChipClick == empty) {
                    onChipClick = new vk3(searchField, 1);
                    composer.j0(onChipClick);
                }
                showPopularChips(chips, (fx0) onChipClick, po.S(modifierRoot, 16.0F, 0.0F, 2), composer, 384);
                composer.p(false);
                if ((aj) selectedScope.getValue() == stockScope) {
                    composer.Y(-913123705);
                    showScopeCaption(0, composer);
                } else {
                    composer.Y(1757954478);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.Y(1757964398);
                composer.p(false);
            }
            ey1 contentModifier = new vi1(1.0F, true).N(v33.a);
            ev1 contentPolicy = zo.c(gk2.g, false);
            int contentKeyHash = Long.hashCode(composer.T);
            qc2 contentLocalMap = composer.l();
            ey1 contentMaterialized = o44.L(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, contentPolicy);
            rg1.y(setLocalMap, composer, contentLocalMap);
            d92.w(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, contentMaterialized);
            // Without a query the background settings are shown, otherwise the search results
            if (t93.o0(searchQuery)) {
                composer.Y(-734861270);
                long backgroundColor = colorValue.h();
                boolean colorChanged = composer.f(colorValue);
                Object onColorChange = composer.L();
                if (colorChanged || onColorChange == empty) {
                    onColorChange = new ji3(6, colorValue);
                    composer.j0(onColorChange);
                }
                fx0 onBackgroundChange = (fx0) onColorChange;
                float alpha = alphaValue.h();
                boolean alphaChanged = composer.f(alphaValue);
                Object onAlphaChange = composer.L();
                if (alphaChanged || onAlphaChange == empty) {
                    onAlphaChange = new ji3(7, alphaValue);
                    composer.j0(onAlphaChange);
                }
                fx0 onAlphaValueChange = (fx0) onAlphaChange;
                boolean sparklineShown = (Boolean) showPreview.getValue();
                boolean previewStateChanged = composer.f(showPreview);
                Object onPreviewToggle = composer.L();
                if (previewStateChanged || onPreviewToggle == empty) {
                    onPreviewToggle = new lc(showPreview, 9);
                    composer.j0(onPreviewToggle);
                }
                renderBackgroundSettings(backgroundColor, onBackgroundChange, alpha, onAlphaValueChange, sparklineShown,
                        (fx0) onPreviewToggle, composer, 0);
                composer.p(false);
            } else {
                composer.Y(-734453434);
                composer.V(-1824803844, (aj) selectedScope.getValue());
                boolean cachedScope;
                // Results count only when the cache was filled for the scope now selected.
                // Otherwise an empty list and a count of 0 are passed.
                if (((av2) scopeCaches.getValue()).a == (aj) selectedScope.getValue()) {
                    cachedScope = true;
                } else {
                    cachedScope = false;
                }
                List results = cachedScope ? ((av2) scopeCaches.getValue()).b : noResults;
                boolean loadingNow = (Boolean) isLoading.getValue();
                // resultsStale goes in as showSearchResults' hasQuery. Results cached for a
                // different scope therefore draw nothing.
                boolean resultsStale = !cachedScope;
                boolean stockSelected = (aj) selectedScope.getValue() == stockScope;
                int totalCount = cachedScope ? ((av2) scopeCaches.getValue()).c : 0;
                aj activeScope = (aj) selectedScope.getValue();
                // showSearchResults receives the opposite scope, so the count row words itself by
                // otherScope. Its onRefreshData is built from selectedScope through tx3.
                aj otherScope = activeScope == stockScope ? aj.CRYPTO : stockScope;
                boolean switchChanged = composer.f(selectedScope);
                Object onSwitchScope = composer.L();
                if (switchChanged || onSwitchScope == empty) {
                    onSwitchScope = new tx3(selectedScope, 9);
                    composer.j0(onSwitchScope);
                }
                uw0 onRefreshData = (uw0) onSwitchScope;
                boolean resultClickChanged = composer.f(storedMarketKey) | composer.f(searchField);
                Object onResultClick = composer.L();
                if (resultClickChanged || onResultClick == empty) {
                    onResultClick = new t12(29, searchField, storedMarketKey);
                    composer.j0(onResultClick);
                }
                showSearchResults(results, loadingNow, resultsStale, initialPairId, stockSelected, totalCount,
                        otherScope, onRefreshData, (fx0) onResultClick, composer, 0);
                composer.p(false);
                composer.p(false);
            }
            composer.p(true);
            mo.K(null, 0.0F, ld3.d, composer, 0, 3);
            // Save is enabled only when a market id was derived from the stored key.
            boolean canSave = initialPairId != null;
            // The save lambda captures the pair id, onTitleChange (0x380000) and the colour, alpha
            // and preview holders. A change in any of them rebuilds it.
            boolean saveChanged = composer.f(initialPairId != null ? new ou1(initialPairId) : null)
                    | (dirty & 0x380000) == 1048576 | composer.f(colorValue) | composer.f(alphaValue)
                    | composer.f(showPreview);
            Object onSave = composer.L();
            if (saveChanged || onSave == empty) {
                l04 save = new l04(initialPairId, onTitleChange, colorValue, alphaValue, showPreview);
                composer.j0(save);
                onSave = save;
            }
            // dirty >> 18 & 0x70 moves onCancel's field (bits 22-24) to bits 4-6, the second field
            // of showCancelSaveButtons.
            showCancelSaveButtons(canSave, onCancel, (uw0) onSave, composer, dirty >> 18 & 0x70);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new m04(onBackgroundColorChange, onBackgroundAlphaChange, onTextColorChange,
                    onIntervalChange, onMultiTouchEnabledChanged, onCryptoPairSelected, onTitleChange, onCancel, changed);
        }
    }

    /**
     * Builds one bi2 from the selected market and the live model, then draws it twice in a row.
     * previewTextColor supplies the background RGB, previewBackground its opacity, and
     * previewButtonEnabled goes into bi2 unchanged.
     */
    public static final void showWidgetPreview(String selectedMarketId, WidgetRenderModel widgetData,
            long previewTextColor, float previewBackground, boolean previewButtonEnabled, ey1 modifier, by0 composer,
            int changed) {
        WidgetRenderModel shownModel = widgetData;
        composer.a0(-12958217);
        int dirty = changed | (composer.f(selectedMarketId != null ? new ou1(selectedMarketId) : null) ? 4 : 2)
                | (composer.h(widgetData) ? 32 : 16) | (composer.e(previewTextColor) ? 256 : 128)
                | (composer.c(previewBackground) ? 2048 : 1024) | (composer.g(previewButtonEnabled) ? 16384 : 8192);
        if (composer.O(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Opacity goes into the alpha byte, the colour keeps its RGB bits
            int backgroundArgb = (int) (dh1.m(previewBackground, 0.0F, 1.0F) * 255.0F + 0.5F) << 24
                    | (int) previewTextColor & 0xffffff;
            // Live data is only shown when it belongs to the selected market
            if (widgetData != null && widgetData.hasData) {
                // If both sides are null, that also counts as a match. A normalized key with no
                // selection, or a selection whose model key normalizes to null, hides the model.
                String modelKey = MarketKey$Companion.normalize(widgetData.marketKey);
                boolean sameMarket;
                if (modelKey == null) {
                    if (selectedMarketId == null) {
                        sameMarket = true;
                    } else {
                        sameMarket = false;
                    }
                } else if (selectedMarketId != null) {
                    sameMarket = modelKey.equals(selectedMarketId);
                } else {
                    sameMarket = false;
                }
                if (!sameMarket) {
                    shownModel = null;
                }
            } else {
                shownModel = null;
            }
            String providerLabel = selectedMarketId != null ? ou1.c(selectedMarketId).a() : null;
            String pairTitle;
            if (selectedMarketId != null) {
                pairTitle = t93.y0(':', selectedMarketId, selectedMarketId);
            } else {
                pairTitle = null;
            }
            if (pairTitle == null) {
                composer.Y(432068490);
                pairTitle = sj1.O(R.string.widget_config_preview_pair, composer);
            } else {
                composer.Y(432068087);
            }
            composer.p(false);
            String price;
            // A missing model, or one without a price or change, falls back to the fixed sample
            // figures. isPositive defaults to true.
            if (shownModel == null || (price = shownModel.price) == null) {
                price = "65,609.70";
            }
            String change;
            if (shownModel == null || (change = shownModel.change) == null) {
                change = "+6.52%";
            }
            boolean isPositive = shownModel != null ? shownModel.isPositive : true;
            String updatedAt;
            if (shownModel != null) {
                updatedAt = shownModel.updatedAt;
                if (updatedAt != null) {
                    // An empty updatedAt is treated like a missing one and replaced by the sample
                    // time.
                    if (updatedAt.length() <= 0) {
                        updatedAt = null;
                    }
                    if (updatedAt == null) {
                        updatedAt = "12:34:56";
                    }
                } else {
                    updatedAt = "12:34:56";
                }
            } else {
                updatedAt = "12:34:56";
            }
            String updatedText = sj1.P(R.string.widget_updated_at, new Object[]{updatedAt}, composer);
            float[] sparkline;
            if (shownModel != null) {
                List history = shownModel.sparkline;
                if (history != null) {
                    // A history of fewer than two points falls back to placeholderSparkline, as
                    // does a null history.
                    if (history.size() < 2) {
                        history = null;
                    }
                    if (history != null) {
                        sparkline = g10.O0(history);
                    } else {
                        sparkline = placeholderSparkline;
                    }
                } else {
                    sparkline = placeholderSparkline;
                }
            } else {
                sparkline = placeholderSparkline;
            }
            long backgroundColor = o44.b(backgroundArgb);
            // backgroundColor and palette are both derived from the same ARGB int.
            m14 palette = pa1.M(backgroundArgb);
            bi2 previewData = new bi2(providerLabel, pairTitle, price, change, isPositive, updatedText, sparkline,
                    previewButtonEnabled, backgroundColor, palette);
            d20 columnPolicy = b20.a(zs.d, gk2.s, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            qc2 localMap = composer.l();
            ey1 columnMaterialized = o44.L(composer, modifier);
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            qd setMeasurePolicy = c50.f;
            rg1.y(setMeasurePolicy, composer, columnPolicy);
            qd setLocalMap = c50.e;
            rg1.y(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, boxedKeyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, columnMaterialized);
            mi3.b(sj1.O(R.string.widget_config_preview, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.b,
                    composer, 0, 0, 131070);
            by1 modifierRoot = by1.f;
            lk1.b(composer, v33.c(modifierRoot, 6.0F));
            ss2 rowPolicy = rs2.a(new gi(10.0F, new c(1)), gk2.p, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            qc2 rowLocalMap = composer.l();
            ey1 rowMaterialized = o44.L(composer, modifierRoot);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setMeasurePolicy, composer, rowPolicy);
            rg1.y(setLocalMap, composer, rowLocalMap);
            d92.w(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, rowMaterialized);
            // Same data in two sizes: 168 × 92 with a fixed width of 168, then 150 × 150 given
            // vi1(1.0F, true) for the rest of the row.
            showPreviewCard(previewData, 168.0F, 92.0F, v33.j(modifierRoot, 168.0F), composer, 3504);
            showPreviewCard(previewData, 150.0F, 150.0F, new vi1(1.0F, true), composer, 432);
            composer.p(true);
            composer.p(true);
        } else {
            com.rallato.tabgreater.R();
        }
        dl2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new i04(selectedMarketId, widgetData, previewTextColor, previewBackground,
                    previewButtonEnabled, modifier, changed);
        }
    }
}
