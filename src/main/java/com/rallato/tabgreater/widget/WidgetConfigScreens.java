/*
 * Builds the Compose configuration screen for a price widget: a preview of the widget in two
 * sizes, background colour, transparency and sparkline settings, a crypto or stock search with
 * popular chips, and Cancel and Save buttons. content builds eight callbacks from the activity and
 * hands them to showWidgetConfigScreen, which holds the screen state in remembered MutableStates
 * and starts effects that load the stored configuration, the chips, the preview data and the
 * search results. A blank search query shows the preview, chips and background settings, and any
 * other query shows search results. Every function opens a restart group, folds its argument
 * comparisons into a flag word, either emits layout nodes or skips to the group end, then closes
 * the group and registers a restart object. The composer reads remembered slots and groups by
 * position, so the order of rememberedValue calls, replace groups and nodes must stay the same on
 * every pass.
 */
package com.rallato.tabgreater.widget;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.MarketKey$Companion;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.AlignmentDefaults;
import unnamed.Arrangements;
import unnamed.AssetClass;
import unnamed.Backgrounds;
import unnamed.BoxLayouts;
import unnamed.Cancellation;
import unnamed.ClickableRole;
import unnamed.ColumnLayouts;
import unnamed.ComposeEffects;
import unnamed.ComposeUtils;
import unnamed.ComposeValues;
import unnamed.ComposerConstants;
import unnamed.ConfigComposables;
import unnamed.ConfigControls;
import unnamed.ConfigStateCollector;
import unnamed.DefaultTickers;
import unnamed.DispatchFunction;
import unnamed.EmptyList;
import unnamed.FlowUtils;
import unnamed.InsetModifiers;
import unnamed.LazyLists;
import unnamed.MarketKey;
import unnamed.ModifierCompanion;
import unnamed.NodeKeys;
import unnamed.NodeProperties;
import unnamed.Objects2;
import unnamed.RowLayouts;
import unnamed.RuntimeHelpers;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StringUtils;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.TextFields;
import unnamed.TextHelpers;
import unnamed.TickerResult;
import unnamed.TextMetrics;
import unnamed.Updater;
import unnamed.WidgetConfigCancel;
import unnamed.WidgetConfigLoader;
import unnamed.WidgetConfigSave;
import unnamed.WidgetPreviewLoader;
import unnamed.WidgetSearch;
import unnamed.WidgetSizing;
import unnamed.bg2;
import unnamed.bi2;
import unnamed.bm;
import unnamed.c;
import unnamed.cg2;
import unnamed.dg2;
import unnamed.dh1;
import unnamed.dz0;
import unnamed.ed3;
import unnamed.g10;
import unnamed.go;
import unnamed.gx3;
import unnamed.hd3;
import unnamed.WidgetRenderAction;
import unnamed.iq3;
import unnamed.j04;
import unnamed.ji3;
import unnamed.k04;
import unnamed.k5;
import unnamed.l04;
import unnamed.lc;
import unnamed.ld3;
import unnamed.m04;
import unnamed.m14;
import unnamed.md3;
import unnamed.mo;
import unnamed.mw2;
import unnamed.n04;
import unnamed.ng0;
import unnamed.nk1;
import unnamed.nm;
import unnamed.o44;
import unnamed.pa1;
import unnamed.pq3;
import unnamed.qg1;
import unnamed.qo3;
import unnamed.rb;
import unnamed.rk1;
import unnamed.s42;
import unnamed.sc;
import unnamed.t12;
import unnamed.tx3;
import unnamed.vk3;
import unnamed.w8;
import unnamed.xb;
import unnamed.xk3;
import unnamed.xk3;

public abstract class WidgetConfigScreens {

    /**
     * Clips the clickable scope-match row, and clips and borders each popular chip.
     */
    public static final Shape dividerShape = ConfigControls.pillShape();

    /**
     * Clips the 3-high bar under each scope option in showScopeOption.
     */
    public static final Shape chipShape = ConfigControls.barShape();

    public static final long accentColor = ConfigControls.color(4279900955L);

    public static final long secondaryColor = ConfigControls.color(4280558885L);

    /** Sparkline shown in the preview while no price history is available. */
    public static final float[] placeholderSparkline = {12.0F, 13.0F, 12.4F, 14.0F, 15.2F, 14.6F, 16.0F, 15.4F, 17.0F,
            18.2F, 17.4F, 18.8F, 20.0F, 19.2F, 21.0F, 20.4F, 22.0F, 23.4F, 22.6F, 24.0F};

    /**
     * Emits a vertically scrolling column: a title, a lazy row of colour swatches, a transparency
     * row with a percentage and a slider, and a row holding the sparkline label and a switch.
     * showWidgetConfigScreen calls it with colorValue, alphaValue and showPreview and with setters
     * built around those states, so every change goes back through them. backgroundAlpha is never
     * shown directly: both the percentage and the slider use 1 - backgroundAlpha.
     */
    public static final void renderBackgroundSettings(long backgroundArgb, Function1 onBackgroundChange, float backgroundAlpha,
            Function1 onBackgroundAlphaChange, boolean previewOnReceive, Function1 onPreviewToggle, Composer composer, int changed) {
        composer.startRestartGroup(-642675427);
        // Each of the six parameters owns a three-bit field: 0xe, 0x70, 0x380, 0x1c00, 0xe000 and
        // 0x70000. Inside a field the low bit (2, 16, 128, 1024, 8192, 65536) means "same as last
        // time" and the next bit (4, 32, 256, 2048, 16384, 131072) means "changed". The results
        // are ORed onto changed without checking whether the caller already filled a field.
        int dirty = changed | (composer.changed(backgroundArgb) ? 4 : 2) | (composer.changedInstance(onBackgroundChange) ? 32 : 16)
                | (composer.changed(backgroundAlpha) ? 256 : 128) | (composer.changedInstance(onBackgroundAlphaChange) ? 2048 : 1024)
                | (composer.changed(previewOnReceive) ? 16384 : 8192) | (composer.changedInstance(onPreviewToggle) ? 131072 : 65536);
        // 0x12493 is 74899, which is bit 0 plus the "same" bit of all six fields. The sum of those
        // six bits is 74898. So the body runs unless every field reports "same" and bit 0 is
        // clear.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // rememberScrollState keeps the scroll position in this function's slots across
            // recompositions. The scroll is applied inside fillMaxSize, and the symmetric padding
            // of 16 and 12 is applied last.
            Modifier columnModifier = FlowUtils.paddingSymmetric(ConfigControls.scroll(SizeModifiers.fillMaxSize, ConfigComposables.rememberScrollState(composer), true), 16.0F, 12.0F);
            Arrangement.Vertical columnArrangement = Arrangements.top;
            Alignment.Horizontal columnAlignment = AlignmentDefaults.start;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            // The composite key hash and the current composition locals are read before the node
            // is opened so they can be written into it by the Updater calls below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            // startReusableNode opens a layout node. On the first pass (getInserting) createNode
            // builds it from NodeProperties.constructor. Later passes call useNode to reuse it.
            // The Updater calls then write the measure policy, locals, key hash and modifier.
            // Every node opened here must be closed by a matching endNode, or the tree built by
            // later calls is misaligned.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            // Updater.update runs NodeProperties.reconcile against the node after the key hash has
            // been set. The nested nodes below do the same through the single call
            // NodeKeys.setCompositeKeyHash.
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            String title = StringUtils.stringResource(R.string.widget_config_background, composer);
            TextStyle titleStyle = md3.b;
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            // Plain 8-high gap between the title and the swatch row. Later gaps of 18 and 8
            // separate the other sections.
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
            Arrangement.HorizontalOrVertical swatchArrangement = ConfigControls.spacedBy(10.0F);
            // The swatch callback captures both backgroundArgb and onBackgroundChange. It is
            // rebuilt when either field reports changed (4 for the colour, 32 for the callback) or
            // when the slot still holds ComposerConstants.EMPTY.
            int swatchChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object swatchContent = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (swatchChanged != 0 || swatchContent == empty) {
                swatchContent = new rk1(backgroundArgb, onBackgroundChange, 2);
                composer.updateRememberedValue(swatchContent);
            }
            // The swatch row spaces items 10 apart. Its item content is the remembered rk1, so the
            // lazy row receives the same function object until the colour or its callback changes.
            // The flag word 24576 is passed as given.
            LazyLists.lazyRow(null, null, null, swatchArrangement, null, null, false, null, (Function1) swatchContent, composer, 24576);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 18.0F));
            Alignment.Vertical rowAlignment = AlignmentDefaults.centerVertically;
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            // Rows in this screen use centerVertically, so the label and the percentage line up on
            // their centres.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Cancellation.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            // Same key-hash write and reconcile as the explicit sequence used for the outer
            // column, reusing the setter and reconciler fetched there.
            NodeKeys.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, rowMaterialized);
            // The weighted label takes all width the percentage text does not need, which pushes
            // the percentage to the right end of the row.
            TextComposables.text(StringUtils.stringResource(R.string.widget_config_transparency, composer), new LayoutWeightElement(1.0F, true), 0L, 0L, 0L, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 0, 0, 131068);
            Object[] percentArgs = new Object[1];
            float transparency = 1.0F - backgroundAlpha;
            // The percentage truncates toward zero. For example, backgroundAlpha 0.75 gives
            // transparency 0.25 and prints 25. Any transparency under 1% prints 0.
            percentArgs[0] = (int) (100.0F * transparency);
            String percentText = StringUtils.stringResourceArgs(R.string.widget_config_percent, percentArgs, composer);
            TextStyle captionStyle = md3.i;
            TextComposables.text(percentText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131070);
            // Closes the transparency row. The slider below is a child of the outer column, not of
            // that row.
            composer.endNode();
            // 0x1c00 is onBackgroundAlphaChange's field. The dz0 wrapper captures only that
            // callback, so only a change there (2048), or an empty slot, rebuilds it.
            int sliderChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object sliderCallback = composer.rememberedValue();
            if (sliderChanged != 0 || sliderCallback == empty) {
                sliderCallback = new dz0(onBackgroundAlphaChange, 4);
                composer.updateRememberedValue(sliderCallback);
            }
            Function1 onTransparencyChange = (Function1) sliderCallback;
            long activeColor = ld3.h;
            long inactiveColor = ld3.d;
            // Material's SliderDefaults.colors with the accent for the thumb and the active track
            // and the border colour for the inactive track; every other colour keeps its default.
            SliderColors sliderColors = ConfigComposables.sliderColors(activeColor, activeColor, inactiveColor, composer);
            // The slider shows and reports transparency rather than alpha. Whatever it reports
            // reaches onBackgroundAlphaChange only through the dz0 wrapper built above.
            ConfigComposables.slider(transparency, onTransparencyChange, sliderColors, composer);
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
            MeasurePolicy switchRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int switchRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap switchRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier switchRowMaterialized = Cancellation.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, switchRowPolicy);
            Updater.set(setLocalMap, composer, switchRowLocalMap);
            NodeKeys.setCompositeKeyHash(switchRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, switchRowMaterialized);
            // The label column gets weight 1 so it fills the row, and the switch sits at the far
            // end.
            LayoutWeightElement labelWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy labelPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 0);
            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap labelLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = Cancellation.materialize(composer, labelWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, labelPolicy);
            Updater.set(setLocalMap, composer, labelLocalMap);
            NodeKeys.setCompositeKeyHash(labelKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, labelMaterialized);
            // Two stacked texts in the weighted column: the sparkline title in md3.h and a note in
            // the caption style used for the percentage.
            TextComposables.text(StringUtils.stringResource(R.string.widget_config_sparkline, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.h,
                    composer, 0, 0, 131070);
            TextComposables.text(StringUtils.stringResource(R.string.widget_config_sparkline_note, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, 0, 0, 131070);
            // Closes the label column, so the toggle below becomes the switch row's second child.
            composer.endNode();
            // dirty >> 12 moves previewOnReceive's field (0xe000) to 0xe and onPreviewToggle's
            // field (0x70000) to 0x70. Masking with 0x7e forwards exactly those two fields to the
            // toggle's first two parameter positions.
            ConfigComposables.toggle(previewOnReceive, onPreviewToggle, null, false,
                    qg1.h(ld3.i, activeColor, activeColor, ld3.f, ld3.c, inactiveColor, composer), composer,
                    dirty >> 12 & 0x7e);
            // Closes the switch row. The next endNode closes the scrolling column opened first.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when one is needed. The WidgetRenderAction stored
        // there is given the original changed value, not dirty.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WidgetRenderAction(backgroundArgb, onBackgroundChange, backgroundAlpha, onBackgroundAlphaChange,
                    previewOnReceive, onPreviewToggle, changed));
        }
    }

    /**
     * Shows a clickable, centred plural count such as "N matching" for a scope. showSearchResults
     * reaches it with the cached total and the scope opposite the selected one, and with tx3 as
     * onRefreshData.
     */
    public static final void showScopeMatches(int count, AssetClass scope, Function0 onRefreshData, Composer composer, int changed) {
        composer.startRestartGroup(1117366746);
        int dirty;
        // A field is compared only when the caller left it at 0. showSearchResults forwards its
        // own fields, so in that case its values are used as given and no comparison runs.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The scope is compared by ordinal, so only a switch to a different enum constant
            // counts as a change.
            dirty |= composer.changed(scope.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRefreshData) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the "same" bits 2, 16 and 128 of the three fields, and 146 is 2 + 16
        // + 128. So the body is skipped only when all three fields report "same".
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Modifier order matters: a minimum height of 48, then a clip to dividerShape, then
            // clickable with ClickableRole(0) calling onRefreshData, then padding. Because the
            // padding comes after clickable, the click area includes it.
            Modifier rowModifier = FlowUtils.padding(Objects2.clickable(ComposeUtils.clip(SizeModifiers.minSize(ModifierCompanion.INSTANCE, 48.0F, 0.0F, 2), dividerShape), false, null, new ClickableRole(0),
                    onRefreshData, 11), 16.0F, 0.0F, 2);
            // The Box centres the single text child inside the clickable area.
            MeasurePolicy boxPolicy = BoxLayouts.measure(AlignmentDefaults.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Cancellation.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeProperties.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeProperties.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.update(composer, NodeProperties.reconcile);
            Updater.set(NodeProperties.setModifier, composer, boxMaterialized);
            // Counts above 100 are printed as "100+", but the plural form is still chosen from the
            // real count. For example, 250 selects the plural for 250 and prints "100+". Only
            // AssetClass.STOCK picks the stocks wording; every other scope uses the crypto wording.
            TextComposables.text(StringUtils.pluralStringResource(scope == AssetClass.STOCK ? R.plurals.widget_config_scope_matches_stocks
                    : R.plurals.widget_config_scope_matches_crypto, count,
                    new Object[]{count > 100 ? "100+" : String.valueOf(count)}, composer), null, 0L, 0L, 0L, null, 0L,
                    0, false, 0, 0, md3.n, composer, 0, 0, 131070);
            // Closes the clickable box. There is no further child, so the restart handling follows
            // immediately.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new qo3(count, scope, onRefreshData, changed));
        }
    }

    /**
     * Emits one 20-high chip with a dividerShape clip, background ld3.c, a 1-wide ld3.d border, a
     * semantics description built from widget_config_popular_chip with the chip text, and a click
     * that calls onClick. showPopularChips passes a remembered cg2 for each chip.
     */
    public static final void showPopularChip(String chip, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1698930054);
        // chip sits in field 0xe and onClick in field 0x70. (dirty & 0x13) != 18 runs the body
        // unless both report "same" (2 + 16) and bit 0 is clear.
        int dirty = changed | (composer.changed(chip) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            String description = StringUtils.stringResourceArgs(R.string.widget_config_popular_chip, new Object[]{chip}, composer);
            Modifier heightModifier = SizeModifiers.height(ModifierCompanion.INSTANCE, 20.0F);
            Shape shape = dividerShape;
            Modifier backgroundModifier = Backgrounds.background(ComposeUtils.clip(heightModifier, shape), ld3.c, RectangleShapeKt.getRectangleShape());
            Modifier borderedModifier = ConfigControls.border(1.0F, ld3.d, backgroundModifier, shape);
            // The semantics block is remembered against the formatted description, so a new chip
            // string or locale gives a new bm, while an unchanged description reuses the stored
            // one.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerConstants.EMPTY) {
                semantics = new bm(20, description);
                composer.updateRememberedValue(semantics);
            }
            // The semantics are attached before clickable and the padding of 10 after it, so both
            // the description and the click cover the padded chip.
            Modifier chipModifier = FlowUtils.padding(Objects2.clickable(SemanticsModifierKt.semantics(borderedModifier, false, (Function1) semantics), false, null, null, onClick,
                    15), 10.0F, 0.0F, 2);
            Alignment.Vertical rowAlignment = AlignmentDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Cancellation.materialize(composer, chipModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeProperties.setMeasurePolicy, composer, rowPolicy);
            Updater.set(NodeProperties.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.update(composer, NodeProperties.reconcile);
            Updater.set(NodeProperties.setModifier, composer, rowMaterialized);
            // dirty & 0xe forwards chip's field as the text's first parameter field, so the text
            // can reuse this function's comparison of the same string.
            TextComposables.text(chip, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, md3.i, composer, dirty & 0xe, 24576, 114686);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new dg2(chip, onClick, changed, 1));
        }
    }

    /**
     * Lays out chips in a horizontally scrolling row 36 high, with an 8-wide gap before every chip
     * except the first. Each chip reports its own string through onChipSelected when clicked.
     * showWidgetConfigScreen passes popularChips for STOCK, defaultChips otherwise, and a vk3
     * around the search field as the callback.
     */
    public static final void showPopularChips(List chips, Function1 onChipSelected, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1170147358);
        // modifier has no comparison of its own. Its field (0x380) comes only from changed;
        // showWidgetConfigScreen passes 384 = 256 + 128, which fills that field.
        int dirty = (composer.changed(chips) ? 4 : 2) | changed | (composer.changedInstance(onChipSelected) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Nothing to show: register the restart lambda and leave without emitting a row
            if (chips.isEmpty()) {
                // This early path closes the restart group itself and returns, so the shared close
                // at the end of the function is not reached twice. bg2 gets tag 2 here and tag 3
                // on the normal path.
                ScopeUpdateScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope(new bg2(chips, onChipSelected, modifier, changed, 2));
                    return;
                }
                return;
            }
            // modifier is extended with SizeModifiers.fillMaxWidth before the height of 36 is applied, so whatever the
            // caller chained comes first.
            Modifier rowModifier = ConfigControls.scroll(SizeModifiers.height(modifier.then(SizeModifiers.fillMaxWidth), 36.0F), ConfigComposables.rememberScrollState(composer), false);
            Alignment.Vertical rowAlignment = AlignmentDefaults.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Cancellation.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeProperties.setMeasurePolicy, composer, rowPolicy);
            Updater.set(NodeProperties.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.update(composer, NodeProperties.reconcile);
            Updater.set(NodeProperties.setModifier, composer, rowMaterialized);
            // The loop body runs inside one replace group, so a longer or shorter list changes
            // only the content of that group, not the slots after it.
            composer.startReplaceGroup(-276763803);
            Iterator iterator = chips.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after Int overflow, which would need more than
                // Int.MAX_VALUE chips. The helper then throws instead of reporting a wrong
                // position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String chip = (String) next;
                // The two branches open groups with different keys, so when a chip moves between
                // first and later positions, the composer replaces the spacer group rather than
                // misreading it.
                if (index > 0) {
                    composer.startReplaceGroup(1301673520);
                    Spacers.spacer(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0F));
                } else {
                    composer.startReplaceGroup(1697200366);
                }
                composer.endReplaceGroup();
                // A chip's cg2 is rebuilt when onChipSelected reports changed (0x70 equals 32) or
                // that chip's string changes. Otherwise the remembered instance is reused, so
                // showPopularChip sees the same onClick.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(chip);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerConstants.EMPTY) {
                    onClick = new cg2(onChipSelected, chip, 1);
                    composer.updateRememberedValue(onClick);
                }
                // changed is 0, so each chip compares its own string and callback rather than
                // inheriting this function's fields.
                showPopularChip(chip, (Function0) onClick, composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new bg2(chips, onChipSelected, modifier, changed, 3));
        }
    }

    /**
     * Draws text inside a bordered square whose side is the alpha parameter, despite its name. The
     * corner radius is 0.2 * alpha and the font size 0.56 * alpha, so alpha 20 gives a radius of 4
     * and a font size of 11.2. showPreviewCard passes metrics.labelAlpha here, with the provider
     * label as text and previewData.k as color.
     */
    public static final void showDimmedLabel(String text, float alpha, long color, Composer composer, int changed) {
        composer.startRestartGroup(1049280355);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(alpha) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The border is 0.75 wide in the given color and follows the same rounded shape, so
            // the outline scales with the square.
            Modifier badgeModifier = ConfigControls.border(0.75F, color, SizeModifiers.size(ModifierCompanion.INSTANCE, alpha), ConfigControls.roundedShape(0.2F * alpha));
            MeasurePolicy boxPolicy = BoxLayouts.measure(AlignmentDefaults.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Cancellation.materialize(composer, badgeModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeProperties.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeProperties.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.update(composer, NodeProperties.reconcile);
            Updater.set(NodeProperties.setModifier, composer, boxMaterialized);
            TextStyle baseStyle = md3.c;
            // Font size and line height both derive from the same fontSize, so they grow together
            // with the square.
            float fontSize = 0.56F * alpha;
            long fontSizeSp = nk1.y(4294967296L, fontSize);
            long lineHeightSp = nk1.y(4294967296L, fontSize);
            // The style is md3.c copied with the given color, the scaled size and line height, and
            // medium weight. The mask 16646008 selects which copy arguments apply.
            TextComposables.text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    ConfigControls.copyStyle(baseStyle, color, fontSizeSp, FontWeight.Companion.getMedium(), null, ConfigControls.zeroSp(), lineHeightSp, null, null, 16646008),
                    composer, dirty & 0xe, 24576, 114686);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ng0(text, alpha, color, changed, 1));
        }
    }

    /**
     * Draws values with a Canvas in lineColor. The drawing itself lives in the rk1 block, which
     * captures both.
     */
    public static final void showSparkline(float[] values, long lineColor, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1645573572);
        // changedInstance compares by reference, so writing new numbers into the same array counts
        // as unchanged and neither recomposes nor rebuilds the draw block. Callers must pass a new
        // array to change the line.
        int dirty = (composer.changedInstance(values) ? 4 : 2) | changed | (composer.changed(lineColor) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The draw block captures values and lineColor, so it is rebuilt when
            // composer.changedInstance(values) reports a difference or lineColor's field reports changed (32).
            // modifier is not captured.
            boolean inputsChanged = composer.changedInstance(values) | (dirty & 0x70) == 32;
            Object drawBlock = composer.rememberedValue();
            if (inputsChanged || drawBlock == ComposerConstants.EMPTY) {
                drawBlock = new rk1(values, lineColor, 3);
                composer.updateRememberedValue(drawBlock);
            }
            // dirty >> 6 moves modifier's field (0x380) to 0xe, the Canvas's first parameter
            // field.
            CanvasKt.Canvas(modifier, (Function1) drawBlock, composer, dirty >> 6 & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new w8(values, lineColor, modifier, changed));
        }
    }

    /**
     * Renders one widget-sized card for previewData at widthDp × heightDp. The card has a header
     * with the pair title and an optional provider label, an optional sparkline, a row with the
     * price on the left and the change on the right, and an optional updated-at caption.
     * WidgetSizing.computeLayout decides the text sizes, gaps and which optional parts fit.
     */
    public static final void showPreviewCard(bi2 previewData, float widthDp, float heightDp, Modifier modifier, Composer composer,
            int changed) {
        // change and price are read before the restart group opens. This dereferences previewData,
        // so a null previewData fails here.
        String change = previewData.d;
        String price = previewData.c;
        composer.startRestartGroup(-1244647841);
        // widthDp and heightDp are never compared. Their fields (0x30 and 0x180) come only from
        // changed. showWidgetPreview passes 3504 = 0x30 | 0x180 | 0xc00 for the small card, which
        // also fills modifier's field, so modifier is not compared there. It passes 432 = 0x30 |
        // 0x180 for the large card, so modifier is compared.
        int dirty = (composer.changedInstance(previewData) ? 4 : 2) | changed;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the "same" bits 2, 16, 128 and 1024, and 1170 is their sum without
        // bit 0. The two calls fill width, height and (for the first) modifier, so in practice
        // previewData decides.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // paddingBase is 7.5% of the height: 6.9 for the 92-high card and 11.25 for the
            // 150-high one. dh1.m turns it into the vertical padding, and the horizontal padding
            // is that plus 2.
            float paddingBase = 0.075F * heightDp;
            float horizontalPadding = dh1.m(paddingBase, 6.0F, 12.0F) + 2.0F;
            float verticalPadding = dh1.m(paddingBase, 6.0F, 12.0F);
            String pairTitle = previewData.b;
            String providerLabel = previewData.a;
            // The layout is measured for the space inside the padding, width minus twice the
            // horizontal padding and height minus twice the vertical one. providerLabel != null
            // tells it whether a label may need room.
            TextMetrics metrics = WidgetSizing.computeLayout(widthDp - 2.0F * horizontalPadding, heightDp - 2.0F * verticalPadding, pairTitle, price,
                    change, providerLabel != null, previewData.g, 1.0F);
            float sparklineGap = metrics.sparkGap;
            // drawBehind sits outside background, so whatever gx3 draws is painted first and the
            // previewData.h background over it. It shows through only where that colour is not
            // opaque. The padding comes last, so it insets the content and not the rounded
            // background.
            Modifier cardModifier = FlowUtils.paddingSymmetric(Backgrounds.background(DrawModifierKt.drawBehind(ComposeUtils.clip(SizeModifiers.height(modifier, heightDp), ConfigControls.roundedShape(20.0F)), new gx3(9)),
                    previewData.h, RectangleShapeKt.getRectangleShape()), horizontalPadding, verticalPadding);
            // The outer Box stacks a single column aligned to the top. The column fills it, so all
            // vertical placement is decided by the column's children.
            MeasurePolicy boxPolicy = BoxLayouts.measure(AlignmentDefaults.top, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Cancellation.materialize(composer, cardModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, boxMaterialized);
            Modifier fillSize = SizeModifiers.fillMaxSize;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            NodeKeys.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, columnMaterialized);
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            Alignment.Vertical rowAlignment = AlignmentDefaults.centerVertically;
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            MeasurePolicy headerPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = Cancellation.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocalMap);
            NodeKeys.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, headerMaterialized);
            String title = previewData.b;
            float titleSize = metrics.titleSize;
            long titleColor = previewData.i;
            // The title's line height is 1.35 × titleSize. A size of 14 gives 18.9. The same
            // factor is used for the price, change and caption styles.
            TextComposables.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0,
                    ConfigControls.copyStyle(md3.d, titleColor, nk1.y(4294967296L, titleSize), null, null, 0L,
                            nk1.y(4294967296L, titleSize * 1.35F), null, null, 16646140),
                    composer, 0, 24960, 110590);
            boolean showLabel = metrics.showLabel;
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            // The provider label needs both room (metrics.showLabel) and a non-null label. providerLabel
            // != null is also what c14.d was given when measuring.
            if (showLabel && providerLabel != null) {
                composer.startReplaceGroup(-325220410);
                // The gap before the label comes from metrics.labelGap, so the header spacing also
                // scales with the card.
                Spacers.spacer(composer, SizeModifiers.width(modifierRoot, metrics.labelGap));
                // metrics.labelAlpha is used as the badge's side length in showDimmedLabel, and
                // previewData.k as its colour.
                showDimmedLabel(previewData.a, metrics.labelAlpha, previewData.k, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-325069533);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The sparkline only fits when the measured space is tall enough
            if (metrics.availableHeight >= 14.0F) {
                composer.startReplaceGroup(156848772);
                // Equal gaps above and below the sparkline. The sparkline's weight gives it all
                // the column height not used by the other rows.
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, sparklineGap));
                showSparkline(previewData.f, previewData.l, ConfigComposables.weight(fillWidth), composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, sparklineGap));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(157074700);
                // Without the sparkline, a weighted spacer takes its place, which keeps the price
                // row pressed to the bottom of the card.
                Spacers.spacer(composer, ConfigComposables.weight(modifierRoot));
                composer.endReplaceGroup();
            }
            // The price row uses ConfigControls.bottom as its alignment, while the header uses AlignmentDefaults.centerVertically.
            MeasurePolicy priceRowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, ConfigControls.bottom, composer, 48);
            int priceRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap priceRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier priceRowMaterialized = Cancellation.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, priceRowPolicy);
            Updater.set(setLocalMap, composer, priceRowLocalMap);
            NodeKeys.setCompositeKeyHash(priceRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, priceRowMaterialized);
            float priceSize = metrics.priceSize;
            long priceColor = previewData.i;
            TextComposables.text(price, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    ConfigControls.copyStyle(md3.e, priceColor, nk1.y(4294967296L, priceSize), null, null, 0L,
                            nk1.y(4294967296L, priceSize * 1.35F), null, null, 16646140),
                    composer, 0, 24576, 114686);
            // A fixed priceGap, then a weighted spacer, so the change text sits at the right end
            // of the row whatever the price width.
            Spacers.spacer(composer, SizeModifiers.width(modifierRoot, metrics.priceGap));
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            float changeSize = metrics.changeSize;
            long changeColor = previewData.l;
            TextComposables.text(change, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0,
                    ConfigControls.copyStyle(md3.f, changeColor, nk1.y(4294967296L, changeSize), null, null, 0L,
                            nk1.y(4294967296L, changeSize * 1.35F), null, null, 16646140),
                    composer, 0, 24576, 114686);
            composer.endNode();
            // The updated line appears only when metrics.showUpdatedAt allows it. Its text is previewData.e,
            // already formatted by the caller.
            if (metrics.showUpdatedAt) {
                composer.startReplaceGroup(157579225);
                String updatedText = previewData.e;
                float updatedSize = metrics.captionSize;
                long updatedColor = previewData.j;
                TextStyle updatedStyle = ConfigControls.copyStyle(md3.g, updatedColor, nk1.y(4294967296L, updatedSize), null, null, 0L,
                        nk1.y(4294967296L, updatedSize * 1.35F), null, null, 16646140);
                // The caption gets fillWidth and TextAlignment(6). Flag 48 marks that modifier's
                // field so the text does not compare it.
                TextComposables.text(updatedText, fillWidth, 0L, 0L, 0L, new TextAlignment(6), 0L, 0, false, 1, 0, updatedStyle, composer, 48,
                        24576, 113660);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(157852583);
                composer.endReplaceGroup();
            }
            // The first endNode closes the column and the second the outer Box. Both must stay
            // paired with the two nodes opened at the top.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new k04(previewData, widthDp, heightDp, modifier, changed));
        }
    }

    /**
     * Shows the body under the search field for a non-blank query. It shows nothing when hasQuery
     * is true, a centred loading or no-match message with an optional scope count when matches is
     * empty, and otherwise a lazy column of matches built by rb. showWidgetConfigScreen passes
     * !cachedScope as hasQuery, so results from a stale scope are hidden.
     */
    public static final void showSearchResults(List matches, boolean isLoading, boolean hasQuery,
            String selectedMarketId, boolean isStockScope, int cachedCount, AssetClass selectedScope, Function0 onRefreshData,
            Function1 onResultSelected, Composer composer, int changed) {
        composer.startRestartGroup(-1126414063);
        // selectedMarketId is wrapped in MarketKey before comparison, and null stays null.
        int dirty = changed | (composer.changed(matches) ? 4 : 2) | (composer.changed(isLoading) ? 32 : 16)
                | (composer.changed(hasQuery) ? 256 : 128)
                | (composer.changed(selectedMarketId != null ? new MarketKey(selectedMarketId) : null) ? 2048 : 1024)
                | (composer.changed(isStockScope) ? 16384 : 8192) | (composer.changed(cachedCount) ? 131072 : 65536)
                | (composer.changed(selectedScope.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(onRefreshData) ? 8388608 : 4194304) | (composer.changedInstance(onResultSelected) ? 67108864 : 33554432);
        ScopeUpdateScope restartScope;
        j04 restart;
        // 0x2492493 is bit 0 plus the "same" bit of all nine fields, and 38347922 is the sum of
        // those nine bits. The body is skipped only when every argument reports "same".
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // This path closes the restart group and registers j04 with tag 0, then returns. Each
            // of the three exits closes the group exactly once and uses its own tag (0, 1, 2).
            if (hasQuery) {
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount,
                            selectedScope, onRefreshData, onResultSelected, changed, 0);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // Empty branch: a column filling the space, centred both ways (flag 54). It shows
            // widget_config_loading while isLoading is true and widget_config_no_match otherwise.
            if (matches.isEmpty()) {
                composer.startReplaceGroup(-421431354);
                Modifier fillSize = SizeModifiers.fillMaxSize;
                MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ConfigControls.arrangementCenter, AlignmentDefaults.centerHorizontally, composer, 54);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = Cancellation.materialize(composer, fillSize);
                Function0 nodeFactory = NodeProperties.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeProperties.setMeasurePolicy, composer, columnPolicy);
                Updater.set(NodeProperties.setLocalMap, composer, localMap);
                Integer boxedKeyHash = keyHash;
                Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
                Updater.update(composer, NodeProperties.reconcile);
                Updater.set(NodeProperties.setModifier, composer, columnMaterialized);
                TextComposables.text(StringUtils.stringResource(isLoading ? R.string.widget_config_loading : R.string.widget_config_no_match, composer),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.i, composer, 0, 0, 131070);
                // The count row appears only for a positive cachedCount. A count of 0 leaves an
                // empty group with a different key, so the slots stay aligned when the count
                // changes.
                if (cachedCount > 0) {
                    composer.startReplaceGroup(2024239872);
                    // dirty >> 15 moves cachedCount's field (0x70000) to 0xe, selectedScope's
                    // field (0x380000) to 0x70 and onRefreshData's field (0x1c00000) to 0x380.
                    // 0x3fe keeps exactly those three, matching showScopeMatches' parameter order.
                    showScopeMatches(cachedCount, selectedScope, onRefreshData, composer, dirty >> 15 & 0x3fe);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2024356153);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
                restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount,
                            selectedScope, onRefreshData, onResultSelected, changed, 1);
                    restartScope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty group keyed apart from the empty-list group, so switching between the two
            // states replaces the group instead of reusing the message slots for the list.
            composer.startReplaceGroup(-420836495);
            composer.endReplaceGroup();
            Modifier fillSize = SizeModifiers.fillMaxSize;
            // The list content is rebuilt when matches (0xe equals 4), selectedMarketId (0x1c00
            // equals 2048), isStockScope (0xe000 equals 16384) or onResultSelected (0xe000000
            // equals 67108864) reports changed. isLoading, hasQuery, cachedCount and the scope do
            // not affect it.
            int listChanged = ((dirty & 0x1c00) != 2048 ? 0 : 1) | (((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0xe) != 4 ? 0 : 1) | ((0xe000000 & dirty) == 67108864 ? 1 : 0));
            Object listContent = composer.rememberedValue();
            if (listChanged != 0 || listContent == ComposerConstants.EMPTY) {
                rb resultItems = new rb(2, onResultSelected, matches, selectedMarketId, isStockScope);
                composer.updateRememberedValue(resultItems);
                listContent = resultItems;
            }
            // The result list fills the content box. Flag 6 marks the fillMaxSize modifier, and
            // 510 is passed as given.
            LazyLists.lazyColumn(fillSize, null, null, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
        } else {
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restart = new j04(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount, selectedScope,
                onRefreshData, onResultSelected, changed, 2);
        restartScope.updateScope(restart);
    }

    /**
     * Cancel text on the left and a Save pill on the right, separated by a LayoutWeightElement spacer. A
     * comparison runs only for fields the caller left at 0.
     */
    public static final void showCancelSaveButtons(boolean buttonsEnabled, Function0 onCancel, Function0 onSave, Composer composer,
            int changed) {
        composer.startRestartGroup(-1876940518);
        int dirty;
        // Each field is compared only when the caller left it at 0. showWidgetConfigScreen passes
        // dirty >> 18 & 0x70, which moves its onCancel field (0x1c00000) to 0x70, so onCancel is
        // not compared here and the other two are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(buttonsEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The row fills the width with symmetric padding of 16 and 12, so both buttons sit
            // inside that inset.
            Modifier rowModifier = FlowUtils.paddingSymmetric(SizeModifiers.fillMaxWidth, 16.0F, 12.0F);
            Alignment.Vertical rowAlignment = AlignmentDefaults.centerVertically;
            Arrangement.Horizontal rowArrangement = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Cancellation.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, rowMaterialized);
            String cancelText = StringUtils.stringResource(R.string.widget_config_cancel, composer);
            TextStyle cancelStyle = ConfigControls.copyStyle(md3.h, ld3.f, 0L, null, null, 0L, 0L, null, null, 16777214);
            Shape cancelShape = ConfigControls.pillShape();
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            // Cancel is clipped to a pill before clickable and padded after it (12 and 8), so the
            // tap area includes the padding. It is always enabled.
            TextComposables.text(cancelText, FlowUtils.paddingSymmetric(Objects2.clickable(ComposeUtils.clip(modifierRoot, cancelShape), false, null, null, onCancel, 15), 12.0F,
                    8.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, cancelStyle, composer, 0, 0, 131068);
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            // Save is 40 high with a pill background: ld3.h when buttonsEnabled and ld3.d
            // otherwise. The same flag goes to clickable, so a disabled Save ignores taps. The
            // padding of 24 is applied after clickable, so it is part of the tap area.
            Modifier saveModifier = FlowUtils.padding(Objects2.clickable(Backgrounds.background(ComposeUtils.clip(SizeModifiers.height(modifierRoot, 40.0F), ConfigControls.pillShape()),
                    buttonsEnabled ? ld3.h : ld3.d, RectangleShapeKt.getRectangleShape()), buttonsEnabled, null, null, onSave, 14), 24.0F, 0.0F, 2);
            MeasurePolicy savePolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int saveKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap saveLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier saveMaterialized = Cancellation.materialize(composer, saveModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, savePolicy);
            Updater.set(setLocalMap, composer, saveLocalMap);
            NodeKeys.setCompositeKeyHash(saveKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, saveMaterialized);
            TextComposables.text(StringUtils.stringResource(R.string.widget_config_save, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.k,
                    composer, 0, 0, 131070);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new xb(buttonsEnabled, onCancel, onSave, changed));
        }
    }

    /**
     * Shows a tab row with two options, the crypto option first and the stocks option second,
     * followed by mo.K inside the same column. selected follows selectedScope, and each option
     * calls its own go wrapper around onScopeSelected. showWidgetConfigScreen passes lc built
     * around the selectedScope state.
     */
    public static final void showScopeSelector(AssetClass selectedScope, Function1 onScopeSelected, Composer composer, int changed) {
        composer.startRestartGroup(-112460175);
        // selectedScope is compared by ordinal (field 0xe) and the callback by instance (field
        // 0x70). The body is skipped when both report "same" (2 + 16 = 18).
        int dirty = (composer.changed(selectedScope.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onScopeSelected) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, fillWidth);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            // The tab row is 35 high across the full width, with a padding of 4 on one side, and
            // carries the semantics from DispatchFunction(14).
            Modifier tabsModifier = SemanticsModifierKt.semantics(FlowUtils.padding(SizeModifiers.height(fillWidth, 35.0F), 4.0F, 0.0F, 0.0F, 0.0F, 14), false, new DispatchFunction(14));
            MeasurePolicy tabsPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, ConfigControls.verticalTop, composer, 0);
            int tabsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsMaterialized = Cancellation.materialize(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, tabsPolicy);
            Updater.set(setLocalMap, composer, tabsLocalMap);
            NodeKeys.setCompositeKeyHash(tabsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, tabsMaterialized);
            String cryptoLabel = StringUtils.stringResource(R.string.widget_config_scope_crypto, composer);
            boolean cryptoSelected = selectedScope == AssetClass.CRYPTO;
            // Both wrappers depend only on onScopeSelected, so they share its bits. They still
            // occupy two separate remembered slots in the same order on every pass.
            int callbackBits = dirty & 0x70;
            int cryptoChanged = callbackBits == 32 ? 1 : 0;
            Object onCryptoClick = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (cryptoChanged != 0 || onCryptoClick == empty) {
                // go gets tag 5 for the crypto option and 6 for the stocks option. Which scope
                // each reports lives in go.
                onCryptoClick = new go(onScopeSelected, 5);
                composer.updateRememberedValue(onCryptoClick);
            }
            showScopeOption(cryptoLabel, cryptoSelected, (Function0) onCryptoClick, composer, 0);
            String stocksLabel = StringUtils.stringResource(R.string.widget_config_scope_stocks, composer);
            boolean stocksSelected = selectedScope == AssetClass.STOCK;
            int stocksChanged = callbackBits == 32 ? 1 : 0;
            Object onStocksClick = composer.rememberedValue();
            if (stocksChanged != 0 || onStocksClick == empty) {
                onStocksClick = new go(onScopeSelected, 6);
                composer.updateRememberedValue(onStocksClick);
            }
            showScopeOption(stocksLabel, stocksSelected, (Function0) onStocksClick, composer, 0);
            composer.endNode();
            mo.K(null, 1.0F, ld3.d, composer, 48, 1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new k5(changed, 29, selectedScope, onScopeSelected));
        }
    }

    /**
     * Label over a 3-high bar in chipShape. selected swaps the text style (md3.m or md3.l), the
     * text colour (ld3.e or ld3.f) and the bar colour (ld3.h or ConfigControls.transparent).
     */
    public static final void showScopeOption(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1051219112);
        // label, selected and onClick take fields 0xe, 0x70 and 0x380. (dirty & 0x93) != 146 skips
        // the body only when all three report "same".
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fillHeight = SizeModifiers.fillMaxHeight;
            // The padding of 12 is applied after selectable, so the padded width also reacts to
            // taps.
            Modifier optionModifier = FlowUtils.padding(ConfigControls.selectable(ConfigControls.minWidth(fillHeight, 48.0F, 0.0F, 2), selected, false, new ClickableRole(4), onClick,
                    10), 12.0F, 0.0F, 2);
            MeasurePolicy boxPolicy = BoxLayouts.measure(AlignmentDefaults.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Cancellation.materialize(composer, optionModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, boxMaterialized);
            Modifier contentModifier = s42.I(fillHeight);
            Alignment.Horizontal centerAlignment = AlignmentDefaults.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, centerAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocalMap);
            NodeKeys.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, columnMaterialized);
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            // Two equal weighted spacers split the height left above the bar, which centres the
            // label vertically in that space.
            Spacers.spacer(composer, ConfigComposables.weight(modifierRoot));
            TextStyle labelStyle = selected ? md3.m : md3.l;
            TextComposables.text(label, null, selected ? ld3.e : ld3.f, 0L, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer,
                    dirty & 0xe, 24960, 110586);
            Spacers.spacer(composer, ConfigComposables.weight(modifierRoot));
            // Underline marking the selected option
            BoxKt.Box(Backgrounds.background(ComposeUtils.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth, 3.0F), chipShape), selected ? ld3.h : ConfigControls.transparent, RectangleShapeKt.getRectangleShape()), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new mw2(label, selected, onClick, changed, 2));
        }
    }

    /**
     * Shows a 44-high rounded, bordered box holding a single-line text field bound to state, with
     * label shown as a placeholder while the field is empty. The field's semantics carry
     * widget_config_search_label. showWidgetConfigScreen passes the remembered searchField and a
     * scope-dependent hint.
     */
    public static final void showSearchField(TextFieldState state, String label, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1481367668);
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            String description = StringUtils.stringResource(R.string.widget_config_search_label, composer);
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            // The caller's modifier comes first, then fillMaxWidth and the height of 44, so
            // padding chained by the caller wraps the field from outside.
            Modifier fieldModifier = SizeModifiers.height(modifier.then(fillWidth), 44.0F);
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == ComposerConstants.EMPTY) {
                semantics = new bm(19, description);
                composer.updateRememberedValue(semantics);
            }
            Modifier backgroundModifier = Backgrounds.background(ComposeUtils.clip(SemanticsModifierKt.semantics(fieldModifier, false, (Function1) semantics), ConfigControls.roundedShape(8.0F)), ld3.c,
                    RectangleShapeKt.getRectangleShape());
            // The border uses the same 8-radius rounded shape as the clip, and the padding of 12
            // after it keeps the text off the border.
            Modifier boxModifier = FlowUtils.padding(ConfigControls.border(1.0F, ld3.d, backgroundModifier, ConfigControls.roundedShape(8.0F)), 12.0F, 0.0F, 2);
            // The Box aligns children to centerStart, so the placeholder and the text field share
            // the same starting position and overlap.
            MeasurePolicy boxPolicy = BoxLayouts.measure(ConfigControls.centerStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = Cancellation.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeProperties.setMeasurePolicy, composer, boxPolicy);
            Updater.set(NodeProperties.setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set(NodeProperties.setCompositeKeyHash, composer, boxedKeyHash);
            Updater.update(composer, NodeProperties.reconcile);
            Updater.set(NodeProperties.setModifier, composer, boxMaterialized);
            // Placeholder label while the field is empty
            if (state.getText().length() == 0) {
                composer.startReplaceGroup(-1604427691);
                // dirty >> 3 moves label's field (0x70) to 0xe, the text's first parameter field.
                TextComposables.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.i, composer, dirty >> 3 & 0xe, 0,
                        131070);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1604370992);
                composer.endReplaceGroup();
            }
            TextFieldLineLimits lineLimits = TextFieldLineLimits.SingleLine.INSTANCE;
            // The field uses single-line limits and fillWidth. dirty & 0xe forwards state's field,
            // and 0x6000030 adds preset fields for the other arguments.
            TextFields.basicTextField(state, fillWidth, false, md3.j, null, null, lineLimits, ComposeValues.solidColor(ld3.h), null, null, composer,
                    dirty & 0xe | 0x6000030, 30428);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new xk3(state, label, modifier, changed, 1));
        }
    }

    /**
     * The only argument is changed. The body runs when changed is nonzero, and otherwise
     * shouldExecute decides. showWidgetConfigScreen passes 0.
     */
    public static final void showScopeCaption(int changed, Composer composer) {
        composer.startRestartGroup(1403023500);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            String caption = StringUtils.stringResource(R.string.widget_config_scope_caption, composer);
            TextStyle captionStyle = md3.i;
            // Full-width caption with symmetric padding of 16 and 6. The flag 48 marks the
            // modifier field.
            TextComposables.text(caption, FlowUtils.paddingSymmetric(SizeModifiers.fillMaxWidth, 16.0F, 6.0F), 0L, 0L, 0L, null, 0L, 2, false, 3, 0, captionStyle, composer, 48,
                    24960, 110588);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ed3(changed, 11));
        }
    }

    /**
     * Owns the screen state and wires the eight callbacks into effects and child composables. The
     * parameters are used by position, not by name: the first, second and fifth go into the sc
     * load block, the third into the nm search, the fourth into the pq3 chips effect, the sixth
     * into the iq3 preview loader, the seventh into the l04 Save action, and the eighth is the
     * Cancel click. content supplies them.
     */
    public static final void showWidgetConfigScreen(Function1 onBackgroundColorChange, Function1 onBackgroundAlphaChange,
            Function3 onTextColorChange, Function1 onIntervalChange, Function1 onMultiTouchEnabledChanged, Function2 onCryptoPairSelected,
            Function1 onTitleChange, Function0 onCancel, Composer composer, int changed) {
        composer.startRestartGroup(484922878);
        // The first six callbacks are compared with changed and the last two with changedInstance.
        // Their fields run from 0xe to 0x1c00000, and each rebuild check below tests one of those
        // fields.
        int dirty = changed | (composer.changed(onBackgroundColorChange) ? 4 : 2)
                | (composer.changed(onBackgroundAlphaChange) ? 32 : 16) | (composer.changed(onTextColorChange) ? 256 : 128)
                | (composer.changed(onIntervalChange) ? 2048 : 1024) | (composer.changed(onMultiTouchEnabledChanged) ? 16384 : 8192)
                | (composer.changed(onCryptoPairSelected) ? 131072 : 65536) | (composer.changedInstance(onTitleChange) ? 1048576 : 524288)
                | (composer.changedInstance(onCancel) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the "same" bit of the eight fields, and 4793490 is their sum. The
        // whole screen is skipped only when all eight callbacks report "same".
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Every holder below has an empty input array. Its factory is stored only while the
            // slot holds ComposerConstants.EMPTY and is never rebuilt afterwards.
            Object[] storedKeyInputs = new Object[0];
            Object storedKeyFactory = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (storedKeyFactory == empty) {
                storedKeyFactory = new hd3(26);
                composer.updateRememberedValue(storedKeyFactory);
            }
            // Each state is produced by nk1.B from an empty input array and the factory remembered
            // just above. The factory slots come first, so they must keep this order on every
            // pass.
            MutableState storedMarketKey = (MutableState) nk1.B(storedKeyInputs, (Function0) storedKeyFactory, composer);
            Object[] colorInputs = new Object[0];
            Object colorFactory = composer.rememberedValue();
            if (colorFactory == empty) {
                colorFactory = new hd3(28);
                composer.updateRememberedValue(colorFactory);
            }
            MutableLongState colorValue = (MutableLongState) nk1.B(colorInputs, (Function0) colorFactory, composer);
            Object[] alphaInputs = new Object[0];
            Object alphaFactory = composer.rememberedValue();
            if (alphaFactory == empty) {
                alphaFactory = new hd3(29);
                composer.updateRememberedValue(alphaFactory);
            }
            MutableFloatState alphaValue = (MutableFloatState) nk1.B(alphaInputs, (Function0) alphaFactory, composer);
            Object[] previewInputs = new Object[0];
            Object previewFactory = composer.rememberedValue();
            if (previewFactory == empty) {
                previewFactory = new n04(0);
                composer.updateRememberedValue(previewFactory);
            }
            MutableState showPreview = (MutableState) nk1.B(previewInputs, (Function0) previewFactory, composer);
            // searchQuery is re-read on every composition. Typing therefore recomposes this
            // function and re-runs every blank-query check below.
            TextFieldState searchField = ConfigComposables.rememberTextFieldState(null, composer, 0, 3);
            String searchQuery = searchField.getText().toString();
            Object[] marketKeyInputs = new Object[0];
            Object marketKeyFactory = composer.rememberedValue();
            if (marketKeyFactory == empty) {
                marketKeyFactory = new n04(1);
                composer.updateRememberedValue(marketKeyFactory);
            }
            MutableState marketKey = (MutableState) nk1.B(marketKeyInputs, (Function0) marketKeyFactory, composer);
            Object[] scopeInputs = new Object[0];
            Object scopeFactory = composer.rememberedValue();
            if (scopeFactory == empty) {
                scopeFactory = new hd3(27);
                composer.updateRememberedValue(scopeFactory);
            }
            MutableState selectedScope = (MutableState) nk1.B(scopeInputs, (Function0) scopeFactory, composer);
            Object debouncedSlot = composer.rememberedValue();
            if (debouncedSlot == empty) {
                // debouncedQuery starts as the empty string. Only the pq3 block built for each
                // searchQuery receives it, and that block is what can change it.
                debouncedSlot = RuntimeHelpers.mutableStateOf("");
                composer.updateRememberedValue(debouncedSlot);
            }
            MutableState debouncedQuery = (MutableState) debouncedSlot;
            Object cachesSlot = composer.rememberedValue();
            List noResults = EmptyList.INSTANCE;
            if (cachesSlot == empty) {
                // The result cache starts as CRYPTO with an empty list and a count of 0. So,
                // before any search completes, the crypto scope already counts as cached, with no
                // results.
                cachesSlot = RuntimeHelpers.mutableStateOf(new TickerResult(AssetClass.CRYPTO, noResults, 0));
                composer.updateRememberedValue(cachesSlot);
            }
            MutableState scopeCaches = (MutableState) cachesSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                // isLoading starts true. It is one of the keys of the search effect, so when the
                // load block changes it, the search restarts.
                loadingSlot = RuntimeHelpers.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState isLoading = (MutableState) loadingSlot;
            Object previewModelSlot = composer.rememberedValue();
            if (previewModelSlot == empty) {
                previewModelSlot = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(previewModelSlot);
            }
            MutableState previewModel = (MutableState) previewModelSlot;
            Object defaultChipsSlot = composer.rememberedValue();
            if (defaultChipsSlot == empty) {
                // Two chip lists: defaultChips starts from DefaultTickers.list and is shown for
                // every scope but STOCK, and popularChips starts from DefaultTickers.stocks and is
                // shown for STOCK.
                defaultChipsSlot = RuntimeHelpers.mutableStateOf(DefaultTickers.list);
                composer.updateRememberedValue(defaultChipsSlot);
            }
            MutableState defaultChips = (MutableState) defaultChipsSlot;
            Object popularChipsSlot = composer.rememberedValue();
            if (popularChipsSlot == empty) {
                popularChipsSlot = RuntimeHelpers.mutableStateOf(DefaultTickers.stocks);
                composer.updateRememberedValue(popularChipsSlot);
            }
            MutableState popularChips = (MutableState) popularChipsSlot;
            // initialPairId is non-null only when the stored string passes
            // MarketKey$Companion.validatedOrNull. A null or rejected stored value both give null,
            // which later disables Save and shows the placeholder pair in the preview.
            String storedKey = (String) storedMarketKey.getValue();
            String initialPairId;
            if (storedKey != null) {
                String normalizedKey = MarketKey$Companion.validatedOrNull(storedKey);
                MarketKey market;
                if (normalizedKey != null) {
                    market = new MarketKey(normalizedKey);
                } else {
                    market = null;
                }
                if (market != null) {
                    initialPairId = market.value;
                } else {
                    initialPairId = null;
                }
            } else {
                initialPairId = null;
            }
            // The load block is rebuilt when the first, second or fifth callback reports changed
            // (0xe equals 4, 0x70 equals 32, 0xe000 equals 16384) or any state it captures changes
            // identity.
            boolean loaderChanged = (dirty & 0xe) == 4 | composer.changed(marketKey) | composer.changed(storedMarketKey)
                    | composer.changed(colorValue) | composer.changed(alphaValue) | composer.changed(showPreview)
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32;
            Object loaderBlock = composer.rememberedValue();
            if (loaderChanged || loaderBlock == empty) {
                // sc receives the three callbacks and every state it may fill: marketKey,
                // storedMarketKey, colorValue, alphaValue, showPreview, popularChips and
                // isLoading.
                sc initialLoad = new sc(onBackgroundColorChange, onMultiTouchEnabledChanged, onBackgroundAlphaChange,
                        marketKey, storedMarketKey, colorValue, alphaValue, showPreview, popularChips, isLoading, null);
                composer.updateRememberedValue(initialLoad);
                loaderBlock = initialLoad;
            }
            Function2 loadEffect = (Function2) loaderBlock;
            Unit unit = Unit.INSTANCE;
            // loadEffect and chipsEffect are both keyed on the static Unit.INSTANCE, which does not vary
            // with any input.
            ComposeEffects.launchedEffect(loadEffect, composer, unit);
            // 0x1c00 is the fourth callback's field. pq3 with tag 4 captures it together with
            // defaultChips.
            int chipsChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object chipsEffect = composer.rememberedValue();
            if (chipsChanged != 0 || chipsEffect == empty) {
                chipsEffect = new pq3(onIntervalChange, defaultChips, null, 4);
                composer.updateRememberedValue(chipsEffect);
            }
            ComposeEffects.launchedEffect((Function2) chipsEffect, composer, unit);
            // pairKey is the key handed to the preview effect, so a different validated pair id
            // gives that effect a different key.
            MarketKey pairKey = initialPairId != null ? new MarketKey(initialPairId) : null;
            // A new MarketKey is built around the pair id just for this comparison. Together with
            // onCryptoPairSelected (0x70000) it decides whether the preview block is rebuilt.
            boolean previewChanged = composer.changed(initialPairId != null ? new MarketKey(initialPairId) : null)
                    | (0x70000 & dirty) == 131072;
            Object previewEffect = composer.rememberedValue();
            if (previewChanged || previewEffect == empty) {
                iq3 loadPreview = new iq3(initialPairId, onCryptoPairSelected, previewModel, null, 1);
                composer.updateRememberedValue(loadPreview);
                previewEffect = loadPreview;
            }
            ComposeEffects.launchedEffect((Function2) previewEffect, composer, pairKey);
            // A pq3 with tag 5 is built for each new searchQuery and gets debouncedQuery. The
            // effect is keyed on searchQuery, so each edit of the field hands it a new key.
            boolean queryChanged = composer.changed(searchQuery);
            Object debounceEffect = composer.rememberedValue();
            if (queryChanged || debounceEffect == empty) {
                debounceEffect = new pq3(searchQuery, debouncedQuery, null, 5);
                composer.updateRememberedValue(debounceEffect);
            }
            ComposeEffects.launchedEffect((Function2) debounceEffect, composer, searchQuery);
            String query = (String) debouncedQuery.getValue();
            AssetClass scope = (AssetClass) selectedScope.getValue();
            Boolean loading = (Boolean) isLoading.getValue();
            // 0x380 is the third callback's field. nm captures it together with debouncedQuery,
            // selectedScope and scopeCaches.
            boolean searchChanged = (dirty & 0x380) == 256 | composer.changed(selectedScope);
            Object searchBlock = composer.rememberedValue();
            if (searchChanged || searchBlock == empty) {
                nm runSearch = new nm(onTextColorChange, debouncedQuery, selectedScope, scopeCaches, null, 18);
                composer.updateRememberedValue(runSearch);
                searchBlock = runSearch;
            }
            Function2 search = (Function2) searchBlock;
            // Runs the search again whenever the debounced query, the scope or the loading flag
            // changes.
            EffectsKt.LaunchedEffect(query, scope, loading, search, composer, 0);
            // The screen fills the window with the ld3.a background, then takes system-bar insets
            // and finally IME insets, so the bottom buttons move above an open keyboard.
            Modifier screenModifier = InsetModifiers.windowInsetsPadding(InsetModifiers.windowInsetsPadding(Backgrounds.background(SizeModifiers.fillMaxSize, ld3.a, RectangleShapeKt.getRectangleShape()), ConfigControls.systemBars), InsetModifiers.ime);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, screenModifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            String title = StringUtils.stringResource(R.string.widget_config_title, composer);
            TextStyle titleStyle = md3.a;
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            // Title with symmetric padding of 16 and 14. Flag 48 marks its modifier field.
            TextComposables.text(title, FlowUtils.paddingSymmetric(modifierRoot, 16.0F, 14.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    48, 0, 131068);
            // The preview appears only while the raw field text is blank. It tests searchQuery,
            // not debouncedQuery, so it hides on the first typed character.
            if (TextHelpers.isBlank(searchQuery)) {
                composer.startReplaceGroup(1756465362);
                WidgetRenderModel model = (WidgetRenderModel) previewModel.getValue();
                long backgroundColor = colorValue.getLongValue();
                float alpha = alphaValue.getFloatValue();
                boolean sparklineShown = (Boolean) showPreview.getValue();
                Modifier previewModifier = FlowUtils.padding(modifierRoot, 16.0F, 0.0F, 2);
                // colorValue goes in as previewTextColor and alphaValue as previewBackground, and
                // showWidgetPreview combines them into the card background. 196672 = 0x30000 |
                // 0x40, which presets the modifier field and part of widgetData's field.
                showWidgetPreview(initialPairId, model, backgroundColor, alpha, sparklineShown, previewModifier, composer,
                        196672);
                Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 12.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1756799790);
                composer.endReplaceGroup();
            }
            AssetClass currentScope = (AssetClass) selectedScope.getValue();
            AssetClass stockScope = AssetClass.STOCK;
            // The hint follows the scope: widget_config_scope_stocks_hint for STOCK and
            // widget_config_search_hint otherwise. Flag 384 fills the modifier field.
            showSearchField(searchField, StringUtils.stringResource(currentScope == stockScope ? R.string.widget_config_scope_stocks_hint
                    : R.string.widget_config_search_hint, composer), FlowUtils.padding(modifierRoot, 16.0F, 0.0F, 2), composer, 384);
            AssetClass shownScope = (AssetClass) selectedScope.getValue();
            boolean scopeStateChanged = composer.changed(selectedScope);
            Object onScopeSelected = composer.rememberedValue();
            if (scopeStateChanged || onScopeSelected == empty) {
                // lc with tag 8 captures selectedScope, so a scope choice lands in that state and
                // recomposes this function.
                onScopeSelected = new lc(selectedScope, 8);
                composer.updateRememberedValue(onScopeSelected);
            }
            showScopeSelector(shownScope, (Function1) onScopeSelected, composer, 0);
            if (TextHelpers.isBlank(searchQuery)) {
                composer.startReplaceGroup(1757491586);
                // The movable group is keyed by the current scope, so the chip row's remembered
                // state, including its scroll position, belongs to one scope and is not carried to
                // the other.
                composer.startMovableGroup(-913135331, (AssetClass) selectedScope.getValue());
                List chips = (AssetClass) selectedScope.getValue() == stockScope ? (List) popularChips.getValue()
                        : (List) defaultChips.getValue();
                boolean fieldChanged = composer.changed(searchField);
                Object onChipClick = composer.rememberedValue();
                if (fieldChanged || onChipClick == empty) {
                    // A chip click goes to vk3 built around searchField. The text field, not a
                    // separate state, is what the click acts on.
                    onChipClick = new vk3(searchField, 1);
                    composer.updateRememberedValue(onChipClick);
                }
                showPopularChips(chips, (Function1) onChipClick, FlowUtils.padding(modifierRoot, 16.0F, 0.0F, 2), composer, 384);
                composer.endReplaceGroup();
                if ((AssetClass) selectedScope.getValue() == stockScope) {
                    composer.startReplaceGroup(-913123705);
                    // The scope caption appears only for STOCK. Both branches open a replace group
                    // with different keys, and the endReplaceGroup that follows closes whichever
                    // was opened.
                    showScopeCaption(0, composer);
                } else {
                    composer.startReplaceGroup(1757954478);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1757964398);
                composer.endReplaceGroup();
            }
            // Weight 1 gives the content box all height left between the upper sections and the
            // buttons. fillMaxWidth is added after the weight.
            Modifier contentModifier = new LayoutWeightElement(1.0F, true).then(SizeModifiers.fillMaxWidth);
            MeasurePolicy contentPolicy = BoxLayouts.measure(AlignmentDefaults.top, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = Cancellation.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocalMap, composer, contentLocalMap);
            NodeKeys.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, contentMaterialized);
            // Without a query the background settings are shown, otherwise the search results
            if (TextHelpers.isBlank(searchQuery)) {
                composer.startReplaceGroup(-734861270);
                long backgroundColor = colorValue.getLongValue();
                boolean colorChanged = composer.changed(colorValue);
                Object onColorChange = composer.rememberedValue();
                if (colorChanged || onColorChange == empty) {
                    // ji3 with tags 6 and 7 is rebuilt only when the state object itself changes,
                    // not when its value changes, so the same setter survives colour and alpha
                    // edits.
                    onColorChange = new ji3(6, colorValue);
                    composer.updateRememberedValue(onColorChange);
                }
                Function1 onBackgroundChange = (Function1) onColorChange;
                float alpha = alphaValue.getFloatValue();
                boolean alphaChanged = composer.changed(alphaValue);
                Object onAlphaChange = composer.rememberedValue();
                if (alphaChanged || onAlphaChange == empty) {
                    onAlphaChange = new ji3(7, alphaValue);
                    composer.updateRememberedValue(onAlphaChange);
                }
                Function1 onAlphaValueChange = (Function1) onAlphaChange;
                boolean sparklineShown = (Boolean) showPreview.getValue();
                boolean previewStateChanged = composer.changed(showPreview);
                Object onPreviewToggle = composer.rememberedValue();
                if (previewStateChanged || onPreviewToggle == empty) {
                    onPreviewToggle = new lc(showPreview, 9);
                    composer.updateRememberedValue(onPreviewToggle);
                }
                renderBackgroundSettings(backgroundColor, onBackgroundChange, alpha, onAlphaValueChange, sparklineShown,
                        (Function1) onPreviewToggle, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-734453434);
                // A second movable group keyed by scope separates the result list's remembered
                // state per scope, for the same reason as the chip row.
                composer.startMovableGroup(-1824803844, (AssetClass) selectedScope.getValue());
                boolean cachedScope;
                // Results count only when the cache holds the selected scope. For example, with
                // CRYPTO results cached and STOCK selected, results are empty, the count is 0 and
                // resultsStale is true, so showSearchResults draws nothing until scopeCaches holds
                // STOCK.
                if (((TickerResult) scopeCaches.getValue()).a == (AssetClass) selectedScope.getValue()) {
                    cachedScope = true;
                } else {
                    cachedScope = false;
                }
                List results = cachedScope ? ((TickerResult) scopeCaches.getValue()).b : noResults;
                boolean loadingNow = (Boolean) isLoading.getValue();
                boolean resultsStale = !cachedScope;
                boolean stockSelected = (AssetClass) selectedScope.getValue() == stockScope;
                int totalCount = cachedScope ? ((TickerResult) scopeCaches.getValue()).c : 0;
                AssetClass activeScope = (AssetClass) selectedScope.getValue();
                // The scope passed on is the opposite of the selected one: CRYPTO when STOCK is
                // selected, otherwise STOCK.
                AssetClass otherScope = activeScope == stockScope ? AssetClass.CRYPTO : stockScope;
                boolean switchChanged = composer.changed(selectedScope);
                Object onSwitchScope = composer.rememberedValue();
                if (switchChanged || onSwitchScope == empty) {
                    // tx3 with tag 9 captures selectedScope and becomes onRefreshData for the
                    // count row.
                    onSwitchScope = new tx3(selectedScope, 9);
                    composer.updateRememberedValue(onSwitchScope);
                }
                Function0 onRefreshData = (Function0) onSwitchScope;
                boolean resultClickChanged = composer.changed(storedMarketKey) | composer.changed(searchField);
                Object onResultClick = composer.rememberedValue();
                if (resultClickChanged || onResultClick == empty) {
                    // t12 with tag 29 captures searchField and storedMarketKey. storedMarketKey is
                    // what initialPairId and Save are derived from on the next pass.
                    onResultClick = new t12(29, searchField, storedMarketKey);
                    composer.updateRememberedValue(onResultClick);
                }
                showSearchResults(results, loadingNow, resultsStale, initialPairId, stockSelected, totalCount,
                        otherScope, onRefreshData, (Function1) onResultClick, composer, 0);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            composer.endNode();
            // mo.K is composed after the content box and before the buttons. Flag 0 and mask 3 are
            // passed as given.
            mo.K(null, 0.0F, ld3.d, composer, 0, 3);
            // Save is enabled only while the stored key validates to a pair id.
            boolean canSave = initialPairId != null;
            // The Save action is rebuilt when the pair id changes, the seventh callback reports
            // changed (0x380000 equals 1048576), or any of the three styling states changes
            // identity.
            boolean saveChanged = composer.changed(initialPairId != null ? new MarketKey(initialPairId) : null)
                    | (dirty & 0x380000) == 1048576 | composer.changed(colorValue) | composer.changed(alphaValue)
                    | composer.changed(showPreview);
            Object onSave = composer.rememberedValue();
            if (saveChanged || onSave == empty) {
                l04 save = new l04(initialPairId, onTitleChange, colorValue, alphaValue, showPreview);
                composer.updateRememberedValue(save);
                onSave = save;
            }
            // dirty >> 18 moves the eighth callback's field (0x1c00000) to 0x70, matching
            // onCancel's position in showCancelSaveButtons. The other two fields are left 0 so
            // that function compares them.
            showCancelSaveButtons(canSave, onCancel, (Function0) onSave, composer, dirty >> 18 & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new m04(onBackgroundColorChange, onBackgroundAlphaChange, onTextColorChange,
                    onIntervalChange, onMultiTouchEnabledChanged, onCryptoPairSelected, onTitleChange, onCancel, changed));
        }
    }

    /**
     * Builds the preview data and shows it on two cards of different sizes. It uses live values
     * from widgetData only when that model has data for the selected market, and falls back to
     * fixed sample text and placeholderSparkline otherwise. The card background combines the
     * colour in previewTextColor with the opacity in previewBackground.
     */
    public static final void showWidgetPreview(String selectedMarketId, WidgetRenderModel widgetData,
            long previewTextColor, float previewBackground, boolean previewButtonEnabled, Modifier modifier, Composer composer,
            int changed) {
        WidgetRenderModel shownModel = widgetData;
        composer.startRestartGroup(-12958217);
        // selectedMarketId is wrapped in a new MarketKey only for comparison, with null kept as
        // null. widgetData is compared by instance, so an equal but new model still counts as
        // changed.
        int dirty = changed | (composer.changed(selectedMarketId != null ? new MarketKey(selectedMarketId) : null) ? 4 : 2)
                | (composer.changedInstance(widgetData) ? 32 : 16) | (composer.changed(previewTextColor) ? 256 : 128)
                | (composer.changed(previewBackground) ? 2048 : 1024) | (composer.changed(previewButtonEnabled) ? 16384 : 8192);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Opacity goes into the alpha byte, the colour keeps its RGB bits
            int backgroundArgb = (int) (dh1.m(previewBackground, 0.0F, 1.0F) * 255.0F + 0.5F) << 24
                    | (int) previewTextColor & 0xffffff;
            // Live data is only shown when it belongs to the selected market
            if (widgetData != null && widgetData.hasData) {
                // widgetData.key goes through the same validation as the stored key. A model whose
                // key fails validation matches only when no market is selected.
                String modelKey = MarketKey$Companion.validatedOrNull(widgetData.key);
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
                // A model for another market is dropped, so the preview never shows one pair's
                // price under another pair's title.
                if (!sameMarket) {
                    shownModel = null;
                }
            } else {
                shownModel = null;
            }
            // providerLabel and pairTitle are both null when no market is selected. The title then
            // falls back to widget_config_preview_pair.
            String providerLabel = selectedMarketId != null ? MarketKey.parse(selectedMarketId).displayName : null;
            String pairTitle;
            if (selectedMarketId != null) {
                pairTitle = TextHelpers.substringAfter(':', selectedMarketId, selectedMarketId);
            } else {
                pairTitle = null;
            }
            // stringResource is a composable call made in only one branch, so each branch opens a
            // replace group with its own key to keep the slots aligned.
            if (pairTitle == null) {
                composer.startReplaceGroup(432068490);
                pairTitle = StringUtils.stringResource(R.string.widget_config_preview_pair, composer);
            } else {
                composer.startReplaceGroup(432068087);
            }
            composer.endReplaceGroup();
            String price;
            // Each missing value falls back on its own. A model with a price but no change shows
            // the real price with the sample change, and a missing model counts as a positive
            // change.
            if (shownModel == null || (price = shownModel.price) == null) {
                price = "65,609.70";
            }
            String change;
            if (shownModel == null || (change = shownModel.change) == null) {
                change = "+6.52%";
            }
            boolean isPositive = shownModel != null ? shownModel.changeUp : true;
            String updatedAt;
            if (shownModel != null) {
                updatedAt = shownModel.updatedLabel;
                if (updatedAt != null) {
                    // An empty updatedLabel is treated like a missing one and replaced by the
                    // sample time before formatting with widget_updated_at.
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
            String updatedText = StringUtils.stringResourceArgs(R.string.widget_updated_at, new Object[]{updatedAt}, composer);
            float[] sparkline;
            if (shownModel != null) {
                List history = shownModel.spark;
                if (history != null) {
                    // A history with fewer than two points, 0 or 1, falls back to
                    // placeholderSparkline. Two or more points are converted by g10.O0.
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
            // Both derived values come from the combined ARGB word: o44.b gives the card
            // background, and pa1.M gives the palette handed to bi2.
            long backgroundColor = o44.b(backgroundArgb);
            m14 palette = pa1.M(backgroundArgb);
            bi2 previewData = new bi2(providerLabel, pairTitle, price, change, isPositive, updatedText, sparkline,
                    previewButtonEnabled, backgroundColor, palette);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, AlignmentDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Cancellation.materialize(composer, modifier);
            Function0 nodeFactory = NodeProperties.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = NodeProperties.setLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Function1 applyKeyHash = NodeProperties.reconcile;
            Updater.update(composer, applyKeyHash);
            Function2 setModifier = NodeProperties.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            TextComposables.text(StringUtils.stringResource(R.string.widget_config_preview, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, md3.b,
                    composer, 0, 0, 131070);
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifierRoot, 6.0F));
            // The cards sit side by side, spaced 10 apart and aligned to the top. Flag 6 marks the
            // arrangement and alignment fields.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ConfigControls.spacedBy(10.0F), ConfigControls.verticalTop, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = Cancellation.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocalMap, composer, rowLocalMap);
            NodeKeys.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.set(setModifier, composer, rowMaterialized);
            // Same data in two sizes: 168 × 92 with a fixed width of 168, then 150 × 150 given
            // LayoutWeightElement(1.0F, true) for the rest of the row.
            showPreviewCard(previewData, 168.0F, 92.0F, SizeModifiers.width(modifierRoot, 168.0F), composer, 3504);
            // 432 presets only width and height, so this card compares its weight modifier. The
            // small card's 3504 also covers its fixed-width modifier.
            showPreviewCard(previewData, 150.0F, 150.0F, new LayoutWeightElement(1.0F, true), composer, 432);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new WidgetRenderAction(selectedMarketId, widgetData, previewTextColor, previewBackground,
                    previewButtonEnabled, modifier, changed));
        }
    }

    /**
     * The configuration screen of widget appWidgetId as WidgetConfigActivity shows it: the
     * stored configuration, the catalogue refresh, the search, the crypto and stock chips and the
     * preview come from the activity's sources, Save stores and closes, Cancel closes.
     */
    public static final void content(WidgetConfigActivity activity, int appWidgetId, Composer composer, int changed) {
        composer.startRestartGroup(-1201552367);
        // activity is compared by instance and appWidgetId by value. (dirty & 0x13) != 18 skips
        // the body when both report "same".
        int dirty = changed | (composer.changedInstance(activity) ? 4 : 2) | (composer.changed(appWidgetId) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The callbacks are built once per activity and widget id.
            boolean inputsChanged = composer.changedInstance(activity) | composer.changed(appWidgetId);
            Object callbacks = composer.rememberedValue();
            if (inputsChanged || callbacks == ComposerConstants.EMPTY) {
                // The order fixes each callback's role: index 0 becomes the first argument of
                // showWidgetConfigScreen, and so on to index 7. ConfigStateCollector takes modes
                // 0, 2 and 1 for the second, fourth and fifth positions, and reordering the array
                // would hand callbacks to the wrong effects.
                callbacks = new Object[]{new WidgetConfigLoader(activity, appWidgetId), new ConfigStateCollector(0, null, activity),
                        new WidgetSearch(activity), new ConfigStateCollector(2, null, activity),
                        new ConfigStateCollector(1, null, activity), new WidgetPreviewLoader(activity),
                        new WidgetConfigSave(activity, appWidgetId), new WidgetConfigCancel(activity)};
                composer.updateRememberedValue(callbacks);
            }
            Object[] c = (Object[]) callbacks;
            // Passing 0 makes showWidgetConfigScreen compare each callback itself. Because the
            // array is remembered, the same instances come back and it can skip.
            showWidgetConfigScreen((Function1) c[0], (Function1) c[1], (Function3) c[2], (Function1) c[3], (Function1) c[4],
                    (Function2) c[5], (Function1) c[6], (Function0) c[7], composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On restart, content is called again with the same activity and id.
            // updateChangedFlags(changed | 1) sets bit 0, the bit each shouldExecute call receives
            // as its second argument.
            restartScope.updateScope((restartComposer, ignored) -> {
                content(activity, appWidgetId, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
