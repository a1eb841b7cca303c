/*
 * Composes the chart screen body inside a BoxWithConstraints scope. The measured maximum width
 * chooses a compact or a wide layout. The body then builds, by hand, a vertically arranged outer
 * node that holds an optional alert bar, an inner node and, last, the toolbar. The inner node
 * holds the stats panel or the compact alert bar, a WebViewBridge element and the main chart
 * content built from iw. All screen state comes in through the constructor. While loading is true,
 * the alert bar, stats panel, WebViewBridge element and toolbar are left out, but the chart
 * content still composes.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

import com.rallato.tabgreater.feature.chart.ChartRequestHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;

public final class ChartScreenLambda implements Function3 {
    public final Function0 onStar;
    public final ChartViewModel viewModel;
    public final Bounds[] timeframes;
    public final boolean expanded;
    public final ScrollState listState;
    public final Activity activity;
    public final State chartState;
    public final CoroutineScope preferences;
    public final String symbol;
    public final MutableState loading;
    public final Density density;
    public final int index;
    public final MutableIntState scope;
    public final ChartRequestHandler chartController;
    public final ChartUiState chartConfig;
    public final ShareHelper theme;
    public final MutableIntState modifier;
    public final State selectedTimeframe;
    public final MutableState tradeState;
    public final State selectedPair;
    public final MutableState tickerState;

    /**
     * Only stores the captured values; each field is read later in invoke, either directly or
     * passed on to iw, uw, yj or kc.
     */
    public ChartScreenLambda(Function0 onStar, ChartViewModel viewModel, Bounds[] timeframes, boolean expanded, ScrollState listState, Activity activity, 
                                State chartState, CoroutineScope preferences, String symbol, MutableState loading, Density density, 
                                int index, MutableIntState scope, ChartRequestHandler chartController, ChartUiState chartConfig, 
                                ShareHelper theme, MutableIntState modifier, State selectedTimeframe, MutableState tradeState, 
                                State selectedPair, MutableState tickerState) {
        this.onStar = onStar;
        this.viewModel = viewModel;
        this.timeframes = timeframes;
        this.expanded = expanded;
        this.listState = listState;
        this.activity = activity;
        this.chartState = chartState;
        this.preferences = preferences;
        this.symbol = symbol;
        this.loading = loading;
        this.density = density;
        this.index = index;
        this.scope = scope;
        this.chartController = chartController;
        this.chartConfig = chartConfig;
        this.theme = theme;
        this.modifier = modifier;
        this.selectedTimeframe = selectedTimeframe;
        this.tradeState = tradeState;
        this.selectedPair = selectedPair;
        this.tickerState = tickerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are the box scope, the active Composer and the integer of changed
        // flags that Compose passes to a composable lambda.
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        constraintsScope.getClass();
        // When both the 2 and 4 bits are clear, the caller left the scope's change state unknown,
        // so it is checked here: 4 records changed and 2 records unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(constraintsScope) ? 4 : 2;
        }
        // The body runs unless the bits under mask 19 read exactly 18, which needs the unchanged
        // mark 2 set and the low bit clear; otherwise the else branch calls skipToGroupEnd and the
        // previous output is kept.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // True when the available width is below the compact breakpoint
            boolean compact = Float.compare(BoxScopes.maxWidth(constraintsScope), ChartComposablesKt.ChartMaxWidth) < 0;
            Modifier outerFill = v33.c;
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = zs.d;
            androidx.compose.ui.Alignment.Horizontal alignment = gk2.s;
            MeasurePolicy outerPolicy = b20.a(arrangement, alignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = o44.L(composer, outerFill);
            d50.c_2.getClass();
            Function0 nodeFactory = c50.b;
            // startReusableNode is paired with the final endNode of the body; on first composition
            // getInserting is true and a fresh node comes from nodeFactory, while on later passes
            // the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The policy, locals, key hash and modifier are written into the new node in this
            // order, and the same setters are applied again, in the same order, for the inner node
            // below.
            Function2 setPolicy = c50.f;
            rg1.y(setPolicy, composer, outerPolicy);
            Function2 setLocals = c50.e;
            rg1.y(setLocals, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            Function2 setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, keyHash);
            Function1 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            Function2 setModifier = c50.d;
            rg1.y(setModifier, composer, outerModifier);
            MutableState loading = this.loading;
            boolean isLoading = (Boolean) loading.getValue();
            Function0 onStar = this.onStar;
            ChartViewModel viewModel = this.viewModel;
            State chartState = this.chartState;
            Object empty = j50.a;
            // In the wide layout the alert bar sits above the inner node; in compact mode it is
            // drawn inside the inner node instead, so at most one copy shows and none while
            // loading.
            if (!isLoading && !compact) {
                // Each branch opens a replace group with its own fixed key, and the else side
                // opens an empty one, so Compose can tell the branches apart when the condition
                // flips.
                composer.startReplaceGroup(750351379);
                ChartState state = (ChartState) chartState.getValue();
                boolean changed = composer.changedInstance(viewModel);
                // The toggleStar reference is rebuilt only when a different viewModel instance
                // arrives or the slot still holds empty on first composition; otherwise the
                // remembered one is reused.
                Object toggleStar = composer.rememberedValue();
                if (changed || toggleStar == empty) {
                    toggleStar = new m7(0, viewModel, ChartViewModel.class, "toggleStar", "toggleStar()V", 0, 1);
                    composer.updateRememberedValue(toggleStar);
                }
                ChartComposablesKt.chartAlertBar(state, false, onStar, (Function0) (KFunction) toggleStar, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(750576253);
                composer.endReplaceGroup();
            }
            Modifier baseModifier = by1.f;
            Modifier wrapped = f20.a(baseModifier);
            Modifier fill = v33.a;
            Modifier filled = wrapped.then(fill);
            Bounds[] timeframes = this.timeframes;
            boolean timeframesChanged = composer.changedInstance(timeframes);
            Object timeframeBlock = composer.rememberedValue();
            // The Function1 handed to MarketKeyParser.v0 wraps the timeframes array and is rebuilt
            // only for a different array instance, because changedInstance compares by identity.
            if (timeframesChanged || timeframeBlock == empty) {
                timeframeBlock = new a0(10, timeframes);
                composer.updateRememberedValue(timeframeBlock);
            }
            Modifier contentModifier = MarketKeyParser.v0(filled, (Function1) timeframeBlock);
            // The inner node repeats the outer setup with contentModifier, reusing arrangement,
            // alignment, nodeFactory and the setters; it closes at the endNode right after the
            // chart content.
            MeasurePolicy innerPolicy = b20.a(arrangement, alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = o44.L(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            rg1.y(setPolicy, composer, innerPolicy);
            rg1.y(setLocals, composer, innerLocals);
            d92.w(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, innerModifier);
            // When not loading, a compact width shows the alert bar with true, a wide width shows
            // ChartStatsPanel, and the WebViewBridge element follows in both cases.
            if (!(Boolean) loading.getValue()) {
                composer.startReplaceGroup(-763200124);
                if (compact) {
                    composer.startReplaceGroup(-763165838);
                    ChartState state = (ChartState) chartState.getValue();
                    boolean changed = composer.changedInstance(viewModel);
                    Object toggleStar = composer.rememberedValue();
                    if (changed || toggleStar == empty) {
                        toggleStar = new m7(0, viewModel, ChartViewModel.class, "toggleStar", "toggleStar()V", 0, 2);
                        composer.updateRememberedValue(toggleStar);
                    }
                    ChartComposablesKt.chartAlertBar(state, true, onStar, (Function0) (KFunction) toggleStar, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-762880142);
                    ChartComposablesKt.ChartStatsPanel((ChartState) chartState.getValue(), composer, 0);
                    composer.endReplaceGroup();
                }
                WebViewBridge.K(null, 1.0F, cd3.f, composer, 48, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-762724429);
                composer.endReplaceGroup();
            }
            // The main chart content is composed whatever the loading value; iw receives the chart
            // controller, config and every piece of screen state.
            s42.b(f20.a(baseModifier).then(fill), null,
                    s42.A(580636697,
                    new iw(chartController, expanded, viewModel, chartConfig, chartState, listState, timeframes, activity, preferences, symbol, loading,
                    density, index, theme, modifier, selectedTimeframe, tradeState, selectedPair, tickerState), composer), composer, 3072);
            // Closing the inner node here makes the toolbar below the last child of the outer
            // node.
            composer.endNode();
            if (!(Boolean) loading.getValue()) {
                composer.startReplaceGroup(756898083);
                Timeframe interval = ((ChartState) chartState.getValue()).request.timeframe;
                boolean changed = composer.changedInstance(viewModel);
                Object setTimeframe = composer.rememberedValue();
                if (changed || setTimeframe == empty) {
                    setTimeframe = new s(1, viewModel, ChartViewModel.class, "setTimeframe",
                            "setTimeframe(Lcom/rallato/tabgreater/core/model/Timeframe;)V", 0, 5);
                    composer.updateRememberedValue(setTimeframe);
                }
                Function1 onTimeframe = (Function1) (KFunction) setTimeframe;
                // The checks are joined with | rather than || so every changed call runs on every
                // pass; each one reads and updates its own remembered slot, and a short circuit
                // would skip some and shift the slots after them.
                boolean inputsChanged = composer.changed(expanded) | composer.changedInstance(timeframes) | composer.changedInstance(activity) | composer.changed(chartState) | composer.changedInstance(preferences)
                        | composer.changed(symbol) | composer.changed(loading) | composer.changed(density) | composer.changed(index) | composer.changedInstance(viewModel);
                Object chartAction = composer.rememberedValue();
                if (inputsChanged || chartAction == empty) {
                    chartAction = new uw(expanded, timeframes, activity, preferences, density, index, tradeState, chartState, theme, symbol, loading, viewModel, 1);
                    composer.updateRememberedValue(chartAction);
                }
                Function0 onChartAction = (Function0) chartAction;
                // The three kc callbacks differ only in the number 7, 8 or 9 and are built once,
                // on first composition only, since no change check guards them.
                Object firstTicker = composer.rememberedValue();
                if (firstTicker == empty) {
                    firstTicker = new kc(tickerState, 7);
                    composer.updateRememberedValue(firstTicker);
                }
                Function0 firstTickerAction = (Function0) firstTicker;
                // flagCleared is true when the chart's drawings are hidden.
                boolean flagCleared = !((ChartState) chartState.getValue()).drawingsVisible;
                Object secondTicker = composer.rememberedValue();
                if (secondTicker == empty) {
                    secondTicker = new kc(tickerState, 8);
                    composer.updateRememberedValue(secondTicker);
                }
                Function0 secondTickerAction = (Function0) secondTicker;
                Object thirdTicker = composer.rememberedValue();
                if (thirdTicker == empty) {
                    thirdTicker = new kc(tickerState, 9);
                    composer.updateRememberedValue(thirdTicker);
                }
                Function0 thirdTickerAction = (Function0) thirdTicker;
                MutableIntState scope = this.scope;
                // The yj list action is rebuilt whenever the scope state, the list state or the
                // loading state object changes.
                boolean scopeChanged = composer.changed(scope) | composer.changed(listState) | composer.changed(loading);
                Object listAction = composer.rememberedValue();
                if (scopeChanged || listAction == empty) {
                    listAction = new yj(listState, scope, loading, 4);
                    composer.updateRememberedValue(listAction);
                }
                ChartComposablesKt.ChartToolbar(interval, expanded, false, 48.0F, listState, onTimeframe, onChartAction, firstTickerAction, flagCleared, secondTickerAction,
                        thirdTickerAction, (Function0) listAction, null, composer, 817892736, 4096);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(757691869);
                composer.endReplaceGroup();
            }
            // Closes the outer node; every path through the body reaches this line, so the node
            // starts and ends stay balanced.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
