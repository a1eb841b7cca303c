package unnamed;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.Iterator;

/**
 * OptionPickerContent's case 1 (a widget price and change row), moved here from
 * OptionPickerContent.java with its lines unchanged; left out of the build until the widget parts it
 * uses compile with it. Case 0 (the refresh picker) is back in OptionPickerContent.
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
