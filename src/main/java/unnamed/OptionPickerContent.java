/*
 * One composable body serves five layouts, chosen by caseIndex. Cases 0, 2, 3 and the default each
 * loop over every entry of an enum (RefreshMode, DrawingKey, SortModes, TileSize) and emit one
 * optionItem per entry. Each marks the entry identical to model as selected and gives it a
 * remembered OptionActionCallback built from the two Function1 fields. Case 1 instead reads model,
 * primary and secondary as a render model, palette and text metrics, and lays out a price text,
 * spacers and a colored change text in a row. Each case first checks the flags and calls
 * skipToGroupEnd when it skips.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.unit.ColorProvider;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OptionPickerContent implements Function3 {
    /**
     * Any value other than 0 to 3 runs the default (TileSize) branch.
     */
    public final int caseIndex;
    /**
     * In the picker cases this is the current selection, compared by identity against each enum
     * entry. In case 1 it is the render model.
     */
    public final Object model;
    /**
     * In the picker cases primary and secondary are both Function1 callbacks captured into each
     * option's click action. In case 1 they are the palette and the text metrics.
     */
    public final Object primary;
    public final Object secondary;

    public OptionPickerContent(Object model, Object primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        String text;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) flags;
                // The body runs unless flags has bit 16 set and bit 1 clear. For example, flags 16
                // skips, while 0, 1 or 17 run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    RefreshMode refreshInterval = (RefreshMode) this.model;
                    Iterator<RefreshMode> it = ((Iterable<RefreshMode>) RefreshMode.entries).iterator();
                    while (it.hasNext()) {
                        RefreshMode option = it.next();
                        String label = sj1.O(MathUtils.labelFor(option), composer);
                        boolean selected = option == refreshInterval;
                        // A single | keeps all three changed() calls running on every pass, so the
                        // composer records each comparison in order. With || a true first result
                        // would skip the rest.
                        boolean changed = composer.changed((Function1) this.primary) | composer.changed((Function1) this.secondary) | composer.changed(option.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        // A new callback is built only when a callback input or this option
                        // changed, or when the slot still holds j50.a. Otherwise the earlier
                        // instance is reused, so optionItem sees the same lambda.
                        if (changed || rememberedValue == j50.a) {
                            rememberedValue = new OptionActionCallback((Function1) this.primary, (Function1) this.secondary, option, 13);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        uw0 onClick = (uw0) rememberedValue;
                        int ordinal = option.ordinal();
                        // Only two entries carry a hint. Ordinal 0 maps to the live-refresh
                        // string, ordinal 3 to the five-minute string, and ordinals 1, 2 and any
                        // others get null.
                        Integer valueOf = ordinal != 0 ? ordinal != 3 ? null : Integer.valueOf(R.string.settings_widget_refresh_5m_hint) : Integer.valueOf(R.string.settings_widget_refresh_live_hint);
                        if (valueOf == null) {
                            // The two branches use different group keys, 1928234918 and
                            // 1928234919, so the composer can tell a hint row from a plain one.
                            // The empty group keeps the no-hint path structured the same way.
                            composer.startReplaceGroup(1928234918);
                            composer.endReplaceGroup();
                            text = null;
                        } else {
                            composer.startReplaceGroup(1928234919);
                            text = sj1.O(valueOf.intValue(), composer);
                            composer.endReplaceGroup();
                        }
                        WebViewBridge.optionItem(label, selected, onClick, null, null, text, false, composer, 0, 88);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return bt3.a;
            case 1:
                RowScope rowScope = (RowScope) scope;
                Composer composer2 = (Composer) composerObj;
                int intValue2 = (Integer) flags;
                // When bits 2 and 4 of flags are both clear, the scope's state is unknown, so it
                // is compared now. Bit 8 picks changedInstance over changed, and the result adds 4
                // if the scope differs or 2 if not. For example, flags 0 with an unchanged scope
                // becomes 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(rowScope) : composer2.changedInstance(rowScope)) ? 4 : 2;
                }
                // The body skips only when the masked flags equal 18, meaning an unchanged scope
                // (2) plus bit 16 with bit 1 clear. Flags 20 or 19 still run.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    WidgetRenderModel widgetRenderModel = (WidgetRenderModel) this.model;
                    WidgetPalette widgetColorScheme = (WidgetPalette) this.primary;
                    TextMetrics textSizes = (TextMetrics) this.secondary;
                    boolean stale = widgetRenderModel.stale;
                    // A stale model draws the price in staleColor instead of textColor.
                    ColorProvider priceColor = stale ? widgetColorScheme.staleColor : widgetColorScheme.textColor;
                    mj3 priceSize = new mj3(nk1.y(4294967296L, textSizes.priceSize));
                    ui1.c(widgetRenderModel.price, null, GlanceTextStyles.fj3(priceColor, priceSize, null, 124), 1, composer2, 3072, 2);
                    ck1.c(ck1.F(textSizes.priceGap), composer2, 0);
                    // The element given defaultWeight takes the row's leftover width, so it sits
                    // between the price and the change text and separates them.
                    ck1.c(rowScope.defaultWeight(GlanceModifier.Companion), composer2, 0);
                    ChangePalette palette = widgetColorScheme.changeColors;
                    // This picks one of six palette colors. Without a change it uses the neutral
                    // pair, otherwise up or down by changeUp, each in its stale variant when
                    // stale. For example, hasChange true, changeUp false and stale true give
                    // staleDown.
                    long changeColor = o44.b(!widgetRenderModel.hasChange ? stale ? palette.staleNeutral : palette.neutral : widgetRenderModel.changeUp ? stale ? palette.staleUp : palette.up : stale ? palette.staleDown : palette.down);
                    mj3 changeSize = new mj3(nk1.y(4294967296L, textSizes.changeSize));
                    ui1.c(widgetRenderModel.change, null, GlanceTextStyles.fj3(GlanceR8Kt.ar0(changeColor), changeSize, null, 124), 1, composer2, 3072, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return bt3.a;
            case 2:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = (Integer) flags;
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    DrawingKey drawingKey = (DrawingKey) this.model;
                    // This follows the same pattern as case 0, but labels come from the entry
                    // itself and no hint text is passed.
                    for (DrawingKey option : (Iterable<DrawingKey>) DrawingKey.entries) {
                        String label = option.label;
                        boolean selected = option == drawingKey;
                        boolean changed = composer3.changed((Function1) this.primary) | composer3.changed((Function1) this.secondary) | composer3.changed(option.ordinal());
                        Object rememberedValue = composer3.rememberedValue();
                        if (changed || rememberedValue == j50.a) {
                            rememberedValue = new OptionActionCallback((Function1) this.primary, (Function1) this.secondary, option, 15);
                            composer3.updateRememberedValue(rememberedValue);
                        }
                        WebViewBridge.optionItem(label, selected, (Function0) rememberedValue, null, null, null, false, composer3, 0, 120);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                int intValue4 = (Integer) flags;
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    SortModes sortModes = (SortModes) this.model;
                    for (SortModes option : (Iterable<SortModes>) SortModes.entries) {
                        String label = option.label;
                        boolean selected = option == sortModes;
                        boolean changed = composer4.changed((Function1) this.primary) | composer4.changed((Function1) this.secondary) | composer4.changed(option.ordinal());
                        Object rememberedValue = composer4.rememberedValue();
                        if (changed || rememberedValue == j50.a) {
                            rememberedValue = new OptionActionCallback((Function1) this.primary, (Function1) this.secondary, option, 16);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        WebViewBridge.optionItem(label, selected, (Function0) rememberedValue, null, null, null, false, composer4, 0, 120);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) composerObj;
                int intValue5 = (Integer) flags;
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    TileSize sortField = (TileSize) this.model;
                    for (TileSize option : (Iterable<TileSize>) TileSize.entries) {
                        String label = option.label;
                        boolean selected = option == sortField;
                        boolean changed = composer5.changed((Function1) this.primary) | composer5.changed((Function1) this.secondary) | composer5.changed(option.ordinal());
                        Object rememberedValue = composer5.rememberedValue();
                        if (changed || rememberedValue == j50.a) {
                            rememberedValue = new OptionActionCallback((Function1) this.primary, (Function1) this.secondary, option, 17);
                            composer5.updateRememberedValue(rememberedValue);
                        }
                        // Only this branch passes an icon, taken from SortFieldIcons.iconFor for
                        // each entry.
                        WebViewBridge.optionItem(label, selected, (Function0) rememberedValue, SortFieldIcons.iconFor(option), null, null, false, composer5, 0, 112);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
