/*
 * Runs one of two composable bodies, chosen by caseId, with the four captured objects cast to the
 * types that case needs. Case 0 remembers a layout state and its holder, sets up a disposable
 * effect with a prefetch scheduler when data is present, and hands a remembered item-content
 * lambda to the lazy layout. Case 1 reads a label, requires it to be non-blank, and renders the
 * labeled item, or skips when its inputs are unchanged.
 */
package unnamed;

import android.view.View;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Watchlist;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

/**
 * ComposeContentLambda's cases 0 (the lazy layout's prefetch body) and 1 (the labeled item), moved
 * here from ComposeContentLambda.java with their lines unchanged; left out of the build until the
 * parts they use compile with them. Cases 2 (the search bar) and 3 (the widget's header row) are
 * back in ComposeContentLambda.
 */
public final class ComposeContentLambdaOther implements kx0 {
    public final int caseId;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor always sets caseId to 1, so the four arguments must be in the order case 1
     * casts them.
     */
    public ComposeContentLambdaOther(BinaryFunction first, LabelScope second, kx0 third, DismissCallback fourth) {
        this.caseId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        Unit unitValue = Unit.INSTANCE;
        EmptyMarker empty = SlotMarkers.empty;
        int changedBit = 4;
        PrefetchRunner prefetchRunner = null;
        switch (this.caseId) {
            case 0: {
                LazyItemsState data = (LazyItemsState) this.first;
                ey1 modifier2 = (ey1) this.second;
                LazyItemContent contentTransform = (LazyItemContent) this.third;
                t02 selected = (t02) this.fourth;
                ContentPadding paddingValues = (ContentPadding) obj;
                by0 $composer = (by0) obj2;
                ((Integer) obj3).getClass();
                // Each remembered slot follows the same pattern: read it, and only when it equals
                // the empty marker build a new value and store it with j0, so later compositions
                // reuse the same object.
                Object connectionSlot = $composer.L();
                if (connectionSlot == empty) {
                    StateReadLambda reader = new StateReadLambda(selected, 15);
                    connectionSlot = new ContentLayoutState(paddingValues, reader);
                    $composer.j0(connectionSlot);
                }
                ContentLayoutState connection = (ContentLayoutState) connectionSlot;
                Object observerSlot = $composer.L();
                if (observerSlot == empty) {
                    MultiRoleHolder holder = new MultiRoleHolder(connection);
                    observerSlot = new LayoutStateHolder(holder);
                    $composer.j0(observerSlot);
                }
                LayoutStateHolder lifecycleObserver = (LayoutStateHolder) observerSlot;
                // The group opened here is closed by the p(false) after the effect; the else
                // branch opens and closes its own group so both paths keep the groups balanced.
                if (data != null) {
                    $composer.Y(1743490539);
                    $composer.Y(887527095);
                    // A scheduler set in PrefetchDefaults takes precedence; only when it is null
                    // is one taken from the current View.
                    PrefetchRunner defaultScheduler = PrefetchDefaults.scheduler;
                    if (defaultScheduler != null) {
                        $composer.Y(1345554384);
                    } else {
                        $composer.Y(1345603457);
                        View view2 = (View) $composer.j(AndroidLocals.localView);
                        boolean changed = $composer.f(view2);
                        Object prefetchScheduler = $composer.L();
                        // The scheduler is rebuilt when the View changes, but the View's tag keeps
                        // it shared, so a second composition on the same View reuses the first
                        // one's runner.
                        if (changed || prefetchScheduler == empty) {
                            // Reuse the scheduler stored on the view, or create and store one
                            Object tag = view2.getTag(R.id.compose_prefetch_scheduler);
                            if (tag instanceof PrefetchRunner) {
                                prefetchRunner = (PrefetchRunner) tag;
                            }
                            if (prefetchRunner == null) {
                                prefetchRunner = new ViewPrefetchRunner(view2);
                                view2.setTag(R.id.compose_prefetch_scheduler, prefetchRunner);
                            }
                            prefetchScheduler = prefetchRunner;
                            $composer.j0(prefetchScheduler);
                        }
                        defaultScheduler = (PrefetchRunner) prefetchScheduler;
                    }
                    $composer.p(false);
                    $composer.p(false);
                    Object[] arr = {data, connection, lifecycleObserver, defaultScheduler};
                    // Any of the four keys changing makes a new setup lambda, and the same four
                    // are passed as the effect's keys, so the effect is disposed and restarted
                    // together with it.
                    boolean keysChanged = $composer.f(data) | $composer.h(connection) | $composer.h(lifecycleObserver)
                            | $composer.h(defaultScheduler);
                    Object effect = $composer.L();
                    if (keysChanged || effect == empty) {
                        EffectSetupLambda setup = new EffectSetupLambda(data, connection, lifecycleObserver, defaultScheduler, 3);
                        $composer.j0(setup);
                        effect = setup;
                    }
                    ChartUtils.disposableEffect(arr, (fx0) effect, $composer);
                    $composer.p(false);
                } else {
                    $composer.Y(1744076749);
                    $composer.p(false);
                }
                int layoutConstant = LayoutConstants.defaultValue;
                if (data != null) {
                    // The state modifier is added only when data is present; a null result from N
                    // keeps the original modifier.
                    ey1 modifier = modifier2.N(new StateModifierElement(data));
                    if (modifier != null) {
                        modifier2 = modifier;
                    }
                }
                // The content lambda is rebuilt only when the connection or the content transform
                // changes.
                boolean contentChanged = $composer.f(connection) | $composer.f(contentTransform);
                Object kxVar = $composer.L();
                if (contentChanged || kxVar == empty) {
                    kxVar = new ItemContentLambda(15, connection, contentTransform);
                    $composer.j0(kxVar);
                }
                CenterHorizontal.lazyLayout(lifecycleObserver, modifier2, (BinaryFunction) kxVar, $composer, 8);
                return unitValue;
            }
            case 1: {
                BinaryFunction bnd = (BinaryFunction) this.first;
                LabelScope labelScope = (LabelScope) this.second;
                kx0 trailing = (kx0) this.third;
                DismissCallback onClick = (DismissCallback) this.fourth;
                ItemScope paddingValues2 = (ItemScope) obj;
                by0 $composer2 = (by0) obj2;
                int cmp = (Integer) obj3;
                // When the caller leaves the item scope's bits (mask 6) unset, they are filled in
                // from changed(): 4 if it changed, 2 if not; for example, cmp 0 becomes 4 or 2.
                if ((cmp & 6) == 0) {
                    cmp |= !$composer2.f(paddingValues2) ? 2 : changedBit;
                }
                // The body is skipped only when the masked bits equal 18, for example cmp 18 (bits
                // 1 and 4); cmp 20 gives 0x10, not 18, so the label is rendered.
                if ($composer2.O(cmp & 1, (cmp & 0x13) != 18)) {
                    String str = (String) bnd.invoke($composer2, 0);
                    // A blank label fails before anything is drawn.
                    if (TextChecks.isBlank(str)) {
                        Failures.fail("Label must not be blank");
                    }
                    labelScope.getClass();
                    // The shift moves cmp's bits 1 to 3 into bits 10 to 12; for example, cmp 5
                    // gives 0xA00, masked to 0x800.
                    CoroutineUtils.labeledItem.render(str, Boolean.TRUE, paddingValues2, trailing, onClick, $composer2,
                            cmp << 9 & 0x1c00);
                } else {
                    // When nothing changed, the rest of the group is skipped and the previous
                    // output is kept.
                    $composer2.R();
                }
                return unitValue;
            }
        }
        return unitValue;
    }
}
