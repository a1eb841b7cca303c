package unnamed;

import android.app.Activity;

import com.rallato.tabgreater.feature.chart.ChartRequestHandler;

/**
 * Content lambda for the chart screen. It receives the constraints scope, the composer and an int
 * of flag bits, and captures every piece of screen state it passes to its children.
 */
public final class ChartScreenLambda implements Function3 {
    public final DismissCallback onStar;
    public final ChartViewModel viewModel;
    public final Bounds[] timeframes;
    public final boolean expanded;
    public final TimelineState listState;
    public final Activity activity;
    public final MutableState chartState;
    public final CoroutineScope preferences;
    public final String symbol;
    public final MutableState loading;
    public final Density density;
    public final int index;
    public final ua2 scope;
    public final ChartRequestHandler chartController;
    public final uu chartConfig;
    public final ShareHelper theme;
    public final ua2 modifier;
    public final StateHolder selectedTimeframe;
    public final MutableState tradeState;
    public final StateHolder selectedPair;
    public final MutableState tickerState;

    public ChartScreenLambda(DismissCallback onStar, ChartViewModel viewModel, Bounds[] timeframes, boolean expanded, TimelineState listState, Activity activity, 
                                MutableState chartState, CoroutineScope preferences, String symbol, MutableState loading, Density density, 
                                int index, ua2 scope, ChartRequestHandler chartController, uu chartConfig, 
                                ShareHelper theme, ua2 modifier, MutableState selectedTimeframe, MutableState tradeState, 
                                MutableState selectedPair, MutableState tickerState) {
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
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        constraintsScope.getClass();
        // When bits 1 and 2 of the flags are both clear, the result for the scope decides whether
        // bit 4 or bit 2 is recorded before the flags are used below.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(constraintsScope) ? 4 : 2;
        }
        // The second argument is false only when bits 16 and 2 are set and bit 1 is clear, for
        // example when the flags are exactly 18.
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            Density scopeDensity = constraintsScope.a;
            long constraints = constraintsScope.b;
            // True when the available width is below the compact breakpoint
            boolean compact = zg0.a(p70.c(constraints) ? scopeDensity.F0(p70.g(constraints)) : Float.POSITIVE_INFINITY, yw.d) < 0;
            rq0 outerFill = v33.c;
            ei arrangement = zs.d;
            ym alignment = gk2.s;
            d20 outerPolicy = b20.a(arrangement, alignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            qc2 outerLocals = composer.l();
            ey1 outerModifier = o44.L(composer, outerFill);
            d50.c_2.getClass();
            b60 nodeFactory = c50.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            // Node properties are applied in this order: policy, locals, key hash, modifier. The
            // inner node below follows the same order through the same setters.
            qd setPolicy = c50.f;
            rg1.y(setPolicy, composer, outerPolicy);
            qd setLocals = c50.e;
            rg1.y(setLocals, composer, outerLocals);
            Integer keyHash = outerKeyHash;
            qd setKeyHash = c50.g;
            rg1.y(setKeyHash, composer, keyHash);
            q7 applyKeyHash = c50.h;
            rg1.w(composer, applyKeyHash);
            qd setModifier = c50.d;
            rg1.y(setModifier, composer, outerModifier);
            MutableState loading = this.loading;
            boolean isLoading = (Boolean) loading.getValue();
            DismissCallback onStar = this.onStar;
            ChartViewModel viewModel = this.viewModel;
            MutableState chartState = this.chartState;
            // Cached slot values are compared against this marker. A match, or a changed input,
            // causes the callback to be built again and stored, so callbacks survive recomposition
            // while their inputs stay the same.
            SwitchableHelper empty = j50.a;
            // In the wide layout the header is drawn here, outside the inner node. In the compact
            // layout the header is drawn further down, inside it. Neither is drawn while loading.
            // The empty else branch still keeps its own key and paired calls.
            if (!isLoading && !compact) {
                composer.Y(750351379);
                ChartState state = (ChartState) chartState.getValue();
                boolean changed = composer.h(viewModel);
                Object toggleStar = composer.L();
                if (changed || toggleStar == empty) {
                    toggleStar = new m7(0, viewModel, ChartViewModel.class, "toggleStar", "toggleStar()V", 0, 1);
                    composer.j0(toggleStar);
                }
                yw.b(state, false, onStar, (DismissCallback) (ux0) toggleStar, composer, 48);
                composer.p(false);
            } else {
                composer.Y(750576253);
                composer.p(false);
            }
            by1 baseModifier = by1.f;
            ey1 wrapped = f20.a(baseModifier);
            rq0 fill = v33.a;
            ey1 filled = wrapped.N(fill);
            Bounds[] timeframes = this.timeframes;
            boolean timeframesChanged = composer.h(timeframes);
            Object timeframeBlock = composer.L();
            if (timeframesChanged || timeframeBlock == empty) {
                timeframeBlock = new a0(10, timeframes);
                composer.j0(timeframeBlock);
            }
            ey1 contentModifier = MarketKeyParser.v0(filled, (Function1) timeframeBlock);
            d20 innerPolicy = b20.a(arrangement, alignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.T);
            qc2 innerLocals = composer.l();
            ey1 innerModifier = o44.L(composer, contentModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            rg1.y(setPolicy, composer, innerPolicy);
            rg1.y(setLocals, composer, innerLocals);
            d92.w(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            rg1.y(setModifier, composer, innerModifier);
            // Compact and wide layouts pass a different second argument to the header. Only the
            // wide layout also draws the extra content from the else branch.
            if (!(Boolean) loading.getValue()) {
                composer.Y(-763200124);
                if (compact) {
                    composer.Y(-763165838);
                    ChartState state = (ChartState) chartState.getValue();
                    boolean changed = composer.h(viewModel);
                    Object toggleStar = composer.L();
                    if (changed || toggleStar == empty) {
                        toggleStar = new m7(0, viewModel, ChartViewModel.class, "toggleStar", "toggleStar()V", 0, 2);
                        composer.j0(toggleStar);
                    }
                    yw.b(state, true, onStar, (DismissCallback) (ux0) toggleStar, composer, 48);
                    composer.p(false);
                } else {
                    composer.Y(-762880142);
                    yw.e((ChartState) chartState.getValue(), composer, 0);
                    composer.p(false);
                }
                WebViewBridge.K(null, 1.0F, cd3.f, composer, 48, 1);
                composer.p(false);
            } else {
                composer.Y(-762724429);
                composer.p(false);
            }
            s42.b(f20.a(baseModifier).N(fill), null,
                    s42.A(580636697,
                    new iw(chartController, expanded, viewModel, chartConfig, chartState, listState, timeframes, activity, preferences, symbol, loading,
                    density, index, theme, modifier, selectedTimeframe, tradeState, selectedPair, tickerState), composer), composer, 3072);
            composer.p(true);
            if (!(Boolean) loading.getValue()) {
                composer.Y(756898083);
                Interval interval = ((ChartState) chartState.getValue()).r.a;
                boolean changed = composer.h(viewModel);
                Object setTimeframe = composer.L();
                if (changed || setTimeframe == empty) {
                    setTimeframe = new s(1, viewModel, ChartViewModel.class, "setTimeframe",
                            "setTimeframe(Lcom/rallato/tabgreater/core/model/Timeframe;)V", 0, 5);
                    composer.j0(setTimeframe);
                }
                Function1 onTimeframe = (Function1) (ux0) setTimeframe;
                // tradeState and theme are captured by the action but are not among the checked
                // inputs. A change to only those two reuses the earlier action.
                boolean inputsChanged = composer.g(expanded) | composer.h(timeframes) | composer.h(activity) | composer.f(chartState) | composer.h(preferences)
                        | composer.f(symbol) | composer.f(loading) | composer.f(density) | composer.d(index) | composer.h(viewModel);
                Object chartAction = composer.L();
                if (inputsChanged || chartAction == empty) {
                    chartAction = new uw(expanded, timeframes, activity, preferences, density, index, tradeState, chartState, theme, symbol, loading, viewModel, 1);
                    composer.j0(chartAction);
                }
                DismissCallback onChartAction = (DismissCallback) (ux0) chartAction;
                // The three ticker callbacks are stored once with no keys. They keep referring to
                // the tickerState captured on first composition.
                Object firstTicker = composer.L();
                if (firstTicker == empty) {
                    firstTicker = new kc(tickerState, 7);
                    composer.j0(firstTicker);
                }
                DismissCallback firstTickerAction = (DismissCallback) firstTicker;
                boolean flagCleared = !((ChartState) chartState.getValue()).r.f;
                Object secondTicker = composer.L();
                if (secondTicker == empty) {
                    secondTicker = new kc(tickerState, 8);
                    composer.j0(secondTicker);
                }
                DismissCallback secondTickerAction = (DismissCallback) secondTicker;
                Object thirdTicker = composer.L();
                if (thirdTicker == empty) {
                    thirdTicker = new kc(tickerState, 9);
                    composer.j0(thirdTicker);
                }
                DismissCallback thirdTickerAction = (DismissCallback) thirdTicker;
                ua2 scope = this.scope;
                // The list action is rebuilt whenever the scope, listState or loading changes.
                boolean scopeChanged = composer.f(scope) | composer.f(listState) | composer.f(loading);
                Object listAction = composer.L();
                if (scopeChanged || listAction == empty) {
                    listAction = new yj(listState, scope, loading, 4);
                    composer.j0(listAction);
                }
                yw.f(interval, expanded, false, 48.0F, listState, onTimeframe, onChartAction, firstTickerAction, flagCleared, secondTickerAction,
                        thirdTickerAction, (DismissCallback) listAction, null, composer, 817892736, 4096);
                composer.p(false);
            } else {
                composer.Y(757691869);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }
}
