package unnamed;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.Iterator;

/**
 * OptionPickerContent's cases 0 (the settings' refresh-interval picker) and 1 (the widget's price
 * and change row), moved here from OptionPickerContent.java with their lines unchanged; left out of
 * the build until the settings and widget parts they use compile with them.
 */
public final class OptionPickerOther implements kx0 {
    public final int caseIndex;
    public final Object model;
    public final Object primary;
    public final Object secondary;

    public OptionPickerOther(Object model, Object primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object g(Object scope, Object composerObj, Object flags) {
        String text;
        switch (this.caseIndex) {
            case 0:
                by0 composer = (by0) composerObj;
                int intValue = (Integer) flags;
                // The body is emitted only when composer.O accepts the low flag bit and the (flags
                // & 17) != 16 test. Otherwise the else branch is taken and no options are drawn.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    RefreshInterval refreshInterval = (RefreshInterval) this.model;
                    Iterator<RefreshInterval> it = ((Iterable<RefreshInterval>) RefreshInterval.entries).iterator();
                    while (it.hasNext()) {
                        RefreshInterval option = it.next();
                        String label = sj1.O(MathUtils.labelFor(option), composer);
                        boolean selected = option == refreshInterval;
                        // The | operator is used instead of || so all three composer calls run, in
                        // the same order, on every pass.
                        boolean changed = composer.f((fx0) this.primary) | composer.f((fx0) this.secondary) | composer.d(option.ordinal());
                        Object rememberedValue = composer.L();
                        // A new callback is built when either target or the option's ordinal
                        // changed, or when nothing is stored yet (j50.a). Otherwise the stored one
                        // is reused. Each picker passes its own number (13, 15, 16, 17).
                        if (changed || rememberedValue == j50.a) {
                            rememberedValue = new OptionActionCallback((fx0) this.primary, (fx0) this.secondary, option, 13);
                            composer.j0(rememberedValue);
                        }
                        uw0 onClick = (uw0) rememberedValue;
                        int ordinal = option.ordinal();
                        // Only ordinal 0 (live) and ordinal 3 (5 minutes) have a hint string.
                        // Every other interval gets null and shows no hint text.
                        Integer valueOf = ordinal != 0 ? ordinal != 3 ? null : Integer.valueOf(R.string.settings_widget_refresh_5m_hint) : Integer.valueOf(R.string.settings_widget_refresh_live_hint);
                        if (valueOf == null) {
                            // Both branches open a group with distinct keys and close it with
                            // p(false), so the group count stays balanced whether or not a hint is
                            // shown.
                            composer.Y(1928234918);
                            composer.p(false);
                            text = null;
                        } else {
                            composer.Y(1928234919);
                            text = sj1.O(valueOf.intValue(), composer);
                            composer.p(false);
                        }
                        WebViewBridge.optionItem(label, selected, onClick, null, null, text, false, composer, 0, 88);
                    }
                } else {
                    com.rallato.tabgreater.R();
                }
                return bt3.a;
            case 1:
                us2 rowScope = (us2) scope;
                by0 composer2 = (by0) composerObj;
                int intValue2 = (Integer) flags;
                // If neither bit of mask 6 is set, this adds 4 when rowScope compares as changed
                // and 2 when it does not. Bit 8 chooses between f and h for that comparison.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.f(rowScope) : composer2.h(rowScope)) ? 4 : 2;
                }
                if (composer2.O(intValue2 & 1, (intValue2 & 19) != 18)) {
                    WidgetRenderModel widgetRenderModel = (WidgetRenderModel) this.model;
                    WidgetColorScheme widgetColorScheme = (WidgetColorScheme) this.primary;
                    TextSizes textSizes = (TextSizes) this.secondary;
                    boolean stale = widgetRenderModel.stale;
                    // A stale model always draws the price in staleColor, whatever the change
                    // direction.
                    ar0 priceColor = (ar0) (stale ? widgetColorScheme.staleColor : widgetColorScheme.freshColor);
                    mj3 priceSize = new mj3(nk1.y(4294967296L, textSizes.fontSize));
                    ui1.c(widgetRenderModel.price, null, new fj3(priceColor, priceSize, null, 124), 1, composer2, 3072, 2);
                    ck1.c(ck1.F(textSizes.fontWeight), composer2, 0);
                    ck1.c(new p14(ff0.a), composer2, 0);
                    ChangePalette palette = (ChangePalette) widgetColorScheme.sortModes;
                    // With no change the colour is neutral. Otherwise changeUp picks up or down,
                    // and each has a stale variant. For example, a stale falling price uses
                    // staleDown.
                    long changeColor = o44.b(!widgetRenderModel.hasChange ? stale ? palette.staleNeutral : palette.neutral : widgetRenderModel.changeUp ? stale ? palette.staleUp : palette.up : stale ? palette.staleDown : palette.down);
                    mj3 changeSize = new mj3(nk1.y(4294967296L, textSizes.lineSpacing));
                    ui1.c(widgetRenderModel.change, null, new fj3(new ar0(changeColor), changeSize, null, 124), 1, composer2, 3072, 2);
                } else {
                    com.rallato.tabgreater.R();
                }
                return bt3.a;
        }
        return null;
    }
}
