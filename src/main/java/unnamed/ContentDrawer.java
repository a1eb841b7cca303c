/*
 * Composable content function with two variants, selected by a caseIndex that the constructor
 * fixes. Variant 0 is built from a Modifier, a TimelineState and a slot. It wraps the modifier in
 * padding, bounds clipping and the timeline scope, measures with Measures.measure, and draws the
 * slot with ContentArgs.DEFAULT. Variant 1 is built from an ItemRef, a slot and an ItemScope. It
 * turns the ref into an ActionModifier, lays out a center-aligned box and draws the slot with the
 * scope. Both variants open, fill and close a layout node in the same order as
 * ChartContent.invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ContentDrawer implements BinaryFunction {

    /**
     * 0 selects _invoke; invoke routes every other value to _invoke2, and the ItemRef constructor
     * sets 1.
     */
    public final int caseIndex;
    /**
     * Typed Object so one field serves both variants: a Modifier (and a TimelineState below) for
     * variant 0, an ItemRef (and an ItemScope) for variant 1. Each branch casts by that pairing.
     */
    public final Object modifier;
    public final Object animationState;
    public final ContentSlot modelWrapper;

    public ContentDrawer(ItemRef ref, ContentSlot slot,
            ItemScope scope) {
        this.caseIndex = 1;
        this.modifier = ref;
        this.modelWrapper = slot;
        this.animationState = scope;
    }

    public ContentDrawer(Modifier modifier, TimelineState timelineState,
            ContentSlot slot) {
        this.caseIndex = 0;
        this.modifier = modifier;
        this.animationState = timelineState;
        this.modelWrapper = slot;
    }

    private Object _invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Same mask test as in _invoke2: changed = 2 skips to the group end, while changed = 3
        // runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Wrapping order is padding first, then clipToBounds, then withScope with the
            // TimelineState, so the scope call wraps the other two.
            Modifier scopedModifier = TimelineModifiers.withScope(
                    ClipModifiers.clipToBounds(ScrollInteropExtensions.padding(
                            (Modifier) this.modifier, 0.0F, 8.0F, 1)),
                    (TimelineState) this.animationState, true);
            MeasureState measureState = Measures.measure(Delays.DEFAULT,
                    Alignments.START, composer, 0);
            int keyHash = NumberParser.getCompositeKeyHash(composer);
            CompositionContext context = composer.getCompositionContext();
            Modifier materialized = Cancellation.materialize(composer,
                    scopedModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // A new node is created only while inserting; otherwise the current one is reused
            // before its measure state, context, key hash and modifier are set.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE, composer, measureState);
            Updaters.set(NodeSetters.SET_CONTEXT, composer, context);
            GroupKey groupKey = NodeSetters.GROUP_KEY;
            // Store the key hash when the node is new or the stored hash differs.
            if (composer.inserting || !ObjectUtils.areEqual(composer
                    .nextSlot(), keyHash)) {
                Updater.setDefaultValue(keyHash, composer, keyHash, groupKey);
            }
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The slot draws after the modifier is set, inside the node's group, which endGroup
            // then closes.
            this.modelWrapper.draw(ContentArgs.DEFAULT, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Object _invoke2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ItemRef ref = (ItemRef) this.modifier;
            // The ItemRef becomes a PathSegment and then an ActionModifier, which is materialized
            // as the node's modifier.
            PathSegment segment = new PathSegment(4, ref);
            ActionModifier actionModifier = new ActionModifier(segment);
            ItemScope itemScope = (ItemScope) this.animationState;
            MeasurePolicy measurePolicy = BoxMeasures.rememberBox(
                    Alignments.CENTER, false);
            int keyHash = NumberParser.getCompositeKeyHash(composer);
            CompositionContext context = composer.getCompositionContext();
            Modifier materialized = Cancellation.materialize(composer,
                    actionModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE, composer, measurePolicy);
            Updaters.set(NodeSetters.SET_CONTEXT, composer, context);
            GroupKey groupKey = NodeSetters.GROUP_KEY;
            // Store the key hash when the node is new or the stored hash differs.
            if (composer.inserting || !ObjectUtils.areEqual(composer
                    .nextSlot(), keyHash)) {
                Updater.setDefaultValue(keyHash, composer, keyHash, groupKey);
            }
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Unlike variant 0, the slot receives the ItemScope instead of ContentArgs.DEFAULT.
            this.modelWrapper.draw(itemScope, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // Dispatch depends on caseIndex only; both arguments pass through unchanged.
        return switch (this.caseIndex) {
            case 0 -> this._invoke(composer, obj2);
            default -> this._invoke2(composer, obj2);
        };
    }
}
