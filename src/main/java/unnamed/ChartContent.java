/*
 * Composable content function that lays out one box with center alignment and a fill modifier,
 * then draws a chart in it. invoke checks the changed mask, then opens a layout node and creates
 * or reuses it. It sets the node's measure policy, composition context, key hash and modifier.
 * Finally it draws the background and the chart from the constructor's values. All fields are
 * final and read only inside invoke, so one instance always draws the same configuration.
 */
package unnamed;

import kotlin.Unit;

public final class ChartContent implements BinaryFunction {

    public final long minValue;
    public final long maxValue;
    public final long durationMs;
    public final DismissCallback colors;
    public final ItemSource chartState;
    public final ChartLocals locals;
    public final AmountCalculator alignment;
    public final ChartScope spacing;
    public final UnaryFunction contentPadding;
    public final Modifier modifier;
    public final float strokeWidth;
    public final boolean showLabels;
    public final LabelStyle labelStyle;
    public final ContentSlot header;
    public final BinaryFunction footer;
    public final ContentSlot overlay;

    /**
     * Parameter order differs from field order: minValue and maxValue come after labelStyle, so
     * positional callers must pass them there.
     */
    public ChartContent(
            long durationMs,
            DismissCallback colors,
            ItemSource chartState,
            ChartLocals locals,
            AmountCalculator alignment,
            ChartScope spacing,
            UnaryFunction contentPadding,
            Modifier modifier,
            float strokeWidth,
            boolean showLabels,
            LabelStyle labelStyle,
            long minValue,
            long maxValue,
            ContentSlot header,
            BinaryFunction footer,
            ContentSlot overlay) {
        this.durationMs = durationMs;
        this.colors = colors;
        this.chartState = chartState;
        this.locals = locals;
        this.alignment = alignment;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.showLabels = showLabels;
        this.labelStyle = labelStyle;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldExecute receives bit 0 of changed and whether its low two bits differ from 2;
        // changed = 2 gives 0 and false, and changed = 3 gives 1 and true. A false result skips
        // the whole body through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier fillModifier = NumberParser.fill(Sizes.FULL,
                    NumberParser.DEFAULT_SIZE);

            // Remembered once so the same callback survives recomposition.
            Object rememberedValue = composer.nextSlot();
            // EMPTY means the slot was never written, so a ScopeConfigurer is created and stored
            // only then; later passes reuse the stored one.
            if (rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new ScopeConfigurer(20);
                composer.updateValue(rememberedValue);
            }

            // attachScope combines the fill modifier with the remembered callback; materialize
            // then turns the result into the node's modifier.
            final Modifier sanitizedModifier = TaskScheduling
                    .attachScope(fillModifier, false, (UnaryFunction) rememberedValue);

            final MeasurePolicy measurePolicy = BoxMeasures.rememberBox(
                    Alignments.CENTER, false);

            final int currentCompositeKeyHash =
                    NumberParser.getCompositeKeyHash(composer);
            final CompositionContext compositionContext = composer.getCompositionContext();

            final Modifier materialize = Cancellation.materialize(
                    composer, sanitizedModifier);

            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;

            composer.startNode();

            // While the composer is inserting, a node is built from CONSTRUCTOR; otherwise the
            // current node is reused, and the setters below update it in either case.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE, composer, measurePolicy);
            Updaters.set(NodeSetters.SET_CONTEXT, composer, compositionContext);

            final GroupKey groupKey = NodeSetters.GROUP_KEY;
            // The write is skipped when the slot already holds this hash, e.g. a stored 42 against
            // a current 42; while inserting it is always written.
            if (composer.inserting ||
                    !ObjectUtils.areEqual(
                            composer.nextSlot(), currentCompositeKeyHash)) {
                Updater.setDefaultValue(currentCompositeKeyHash, composer,
                        currentCompositeKeyHash, groupKey);
            }

            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialize);

            final ItemSource chartState = this.chartState;
            // Only Visibility.Hidden yields false; every other value, null included, counts as
            // shown.
            final boolean shown =
                    (Visibility) chartState.state.stateHolder.getValue() !=
                            Visibility.Hidden;
            // getClass() fails with NullPointerException when locals is null; locals is not
            // otherwise read here.
            locals.getClass();
            long l = durationMs;
            final DismissCallback colors = this.colors;
            // The background goes first with the duration, the colors and the shown flag; the same
            // colors object is then passed to drawChart.
            ChartDrawing.drawBackground(l, colors, shown, composer, 0);

            ChartDrawing.drawChart(
                    alignment, spacing,
                    colors,
                    contentPadding,
                    modifier,
                    chartState,
                    strokeWidth,
                    showLabels,
                    labelStyle,
                    minValue,
                    maxValue,
                    0.0f,
                    header,
                    footer,
                    overlay,
                    composer, 70);
            // Closes the node opened by startNode, in both the inserting and the reusing path.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
