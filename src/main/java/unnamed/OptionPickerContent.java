package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One composable body, chosen by caseIndex: 0 is the refresh-interval picker, 1 the widget
 * price/change row, 2 the drawing-key picker, 3 the sort-mode picker, and any other value the
 * sort-field picker. model holds the current selection (or render model); primary and secondary go
 * into each option's callback. Cases 0 and 1 wait in OptionPickerOther.java.
 */
public final class OptionPickerContent implements Function3 {
    public final int caseIndex;
    public final Object model;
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
            case 2:
                Composer composer3 = (Composer) composerObj;
                int intValue3 = (Integer) flags;
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    DrawingKey drawingKey = (DrawingKey) this.model;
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
                        // Only the sort-field picker passes an icon for each option.
                        WebViewBridge.optionItem(label, selected, (Function0) rememberedValue, SortFieldIcons.iconFor(option), null, null, false, composer5, 0, 112);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
