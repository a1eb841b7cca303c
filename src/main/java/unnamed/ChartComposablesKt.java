/*
 * Builds the chart screen in Jetpack Compose. ChartScreen resolves a ChartViewModel through the
 * current ViewModelStoreOwner and Koin scope, fetches a ChartRequestHandler from that scope,
 * collects their flows as State, and lays out the chart area, header, text prompt and alert popup,
 * while applyChartWindowSettings runs effects keyed on the fullscreen flag. The other composables
 * draw parts of that screen: a status panel, an alert bar, a two-row stats grid, a toolbar of
 * timeframe chips and icon buttons, and scale chips. The composables share one pattern: fold
 * parameter changes into a dirty bitmask, skip the body when the mask shows nothing changed, and
 * register a restart lambda carrying the same arguments. shareChart is plain code that crops the
 * stored chart bounds and launches a share coroutine, guarded by a sharing flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;
import com.rallato.tabgreater.feature.chart.DrawingState;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;

import org.koin.core.scope.Scope;

public abstract class ChartComposablesKt {

    /**
     * Holds a Shape, not a spacing value. It clips the scale chips, the 20-unit clickable box of
     * each toolbar button and that button's badge dot, and ChartScaleChip also draws its 1-unit
     * border with it.
     */
    public static final Shape ChartHorizontalPadding = ChartSpacing.horizontal();
    /**
     * Shape that clips the 3-unit underline drawn beneath every timeframe chip, whether or not the
     * chip is selected.
     */
    public static final Shape ChartVerticalPadding = ChartSpacing.vertical();
    public static final float ChartLabelSpacing = 30.0f;
    public static final float ChartMaxWidth = 480.0f;
    /**
     * Size of the accent badge dot that ChartToolbarButton places in the badge corner of its box
     * when its active flag z is true.
     */
    public static final float ChartIndicatorDotSize = 6.0f;

    /**
     * Shows a padded status surface whose message is picked from the state. A ready chart gets no
     * panel at all.
     */
    public static final void chartStatePanel(ChartUiState chartUiState, Function0 dismissCallback, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-827156414);
        // Each parameter gets a three-bit slot. The code ORs 4 when the composer reports a change
        // and 2 when it does not, so the "unchanged" bits sit at 1, 4 and 7. Example: a new
        // chartUiState with the same callback and modifier gives 4 | 16 | 128 = 148, plus whatever
        // the caller put in changed.
        int dirty = changed | (composer.changed(chartUiState) ? 4 : 2) | (composer.changedInstance(dismissCallback) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the "unchanged" bit of each slot. The body is skipped only
        // when the result is 146, meaning all three slots read unchanged and bit 0 is clear. With
        // the 148 example the masked value is 144, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int messageRes;
            if (chartUiState instanceof ChartLoading) {
                messageRes = R.string.chart_loading;
            } else if (chartUiState instanceof ChartReady) {
                // A ready chart shows no status panel; only the restart scope is registered.
                ScopeUpdateScope readyScope = composer.endRestartGroup();
                // Closing the group before this early return keeps this startRestartGroup paired
                // with an endRestartGroup. The lambda here gets 0 as its last argument, where the
                // normal exit below passes 1.
                if (readyScope != null) {
                    readyScope.updateScope(new ConfirmActionLambda(chartUiState, dismissCallback, modifier, changed, 0));
                }
                return;
            } else if (chartUiState instanceof UnsupportedState) {
                messageRes = R.string.chart_renderer_unsupported;
            } else if (!(chartUiState instanceof ChartError)) {
                // Subtypes other than the four handled here go to RuntimeHelpers.unreachable.
                RuntimeHelpers.unreachable();
                return;
            } else {
                FailureKind reason = ((ChartError) chartUiState).reason;
                int reasonIndex;
                // A null reason maps to -1, which selects the renderer-unavailable message below.
                // Otherwise the enum ordinal indexes ChartWhenMappings.reasonIndex.
                if (reason == null) {
                    reasonIndex = -1;
                } else {
                    reasonIndex = ChartWhenMappings.reasonIndex[reason.ordinal()];
                }
                // Index to message: -1 gives renderer unavailable, 1 or 2 give rate limited, 3
                // gives market unavailable, and any other index gives the generic data-unavailable
                // text. Example: a reason whose table entry is 2 shows chart_data_rate_limited.
                messageRes = reasonIndex != -1
                        ? reasonIndex != 1 && reasonIndex != 2
                        ? reasonIndex != 3 ? R.string.chart_data_unavailable : R.string.chart_data_market_unavailable
                        : R.string.chart_data_rate_limited : R.string.chart_renderer_unavailable;
            }
            // The panel is padded 16 around the caller's modifier and 12 inside. The content
            // lambda gets the chosen message resource together with the state and the dismiss
            // callback.
            ChartSurface.show(FlowUtils.padding(modifier, 16.0f), ChartSpacing.all(12.0f), ChartColors.Content, ChartColors.Primary, 0.0f, 8.0f, UiBuilders.composableLambda(-502452259, new ChartStatusLambda(messageRes, chartUiState, dismissCallback), composer), composer, 12779520, 80);
        } else {
            // Nothing reported a change, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // The restart lambda carries the original arguments, so the runtime can rerun just this
        // panel when state it read changes.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConfirmActionLambda(chartUiState, dismissCallback, modifier, changed, 1));
        }
    }

    /**
     * Alert bar coloured by the direction of the price move, with both callbacks and the z flag
     * handed to its surface content.
     */
    public static final void chartAlertBar(ChartState chartState, boolean z, Function0 dismissCallback, Function0 dismissCallback2, Composer composer, int changed) {
        composer.startRestartGroup(1641860531);
        // Slots for chartState, dismissCallback and dismissCallback2 sit at bits 1, 7 and 10. The
        // mask 0x493 below checks bit 0 plus the "unchanged" bit of four slots, and 1170 is the
        // all-unchanged pattern.
        int dirty = (composer.changed(chartState) ? 4 : 2) | changed | (composer.changedInstance(dismissCallback) ? 256 : 128) | (composer.changedInstance(dismissCallback2) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Bullish colour when isPositive is set, bearish otherwise. The colour is captured by
            // the surface content lambda along with both callbacks, z and the state.
            long color = chartState.isPositive ? ChartColors.Bullish : ChartColors.Bearish;
            ComposeNodes.surface(null, UiBuilders.composableLambda(768136108, new SettingsLambda(dismissCallback, z, chartState, color, dismissCallback2), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StateChangeUpdate(chartState, z, dismissCallback, dismissCallback2, changed));
        }
    }

    /**
     * Top-level chart screen keyed by str. It collects ViewModel and handler state, then builds
     * the chart area, header and popups from it.
     */
    public static final void ChartScreen(String str, Function0 dismissCallback, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1189689009);
        // The modifier slot is set to 0x180 outright, so its bit 7 always reads unchanged. The
        // modifier therefore never forces this screen to run; only str and the callback are
        // compared.
        int dirty = changed | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(dismissCallback) ? 32 : 16) | 0x180;
        Modifier modifier2;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // keyChanged is 1 only when str's slot holds 4, the "changed" value. Then the
            // remembered ChartKeyHolder is rebuilt around the new str.
            int keyChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (keyChanged != 0 || objRememberedValue == companion) {
                objRememberedValue = new ChartKeyHolder(0, str);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The holder is handed to resolveViewModel as its last argument, which ties the
            // ViewModel lookup to the current str.
            Function0 chartKeyHolder = (Function0) objRememberedValue;
            ViewModelStoreOwner viewModelStoreOwnerCurrent = ViewModelOwners.current(composer);
            // Without a ViewModelStoreOwner there is no store to resolve the ChartViewModel from,
            // so composition fails with this message.
            if (viewModelStoreOwnerCurrent == null) {
                RuntimeHelpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras extras = ComposeUtils.defaultExtras(viewModelStoreOwnerCurrent);
            Scope koinScope = DependencyScopes.current(composer);
            // The ViewModel is resolved against the owner's ViewModelStore, its default creation
            // extras and the current Koin scope.
            ChartViewModel chartViewModel = (ChartViewModel) ComposeUtils.resolveViewModel(KClasses.of(ChartViewModel.class), viewModelStoreOwnerCurrent.getViewModelStore(), extras, koinScope, chartKeyHolder);
            Scope koinScope2 = DependencyScopes.current(composer);
            // The handler is looked up in the Koin scope once and looked up again only when the
            // composer reports the scope object changed.
            boolean scopeChanged = composer.changed(null) | composer.changed(koinScope2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (scopeChanged || objRememberedValue2 == companion) {
                objRememberedValue2 = koinScope2.get(KClasses.of(ChartRequestHandler.class), null, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ChartRequestHandler dataSource = (ChartRequestHandler) objRememberedValue2;
            // Four flows become State here: screen state, drawing state and a further ViewModel
            // state, plus the handler's chart view state. A new emission on any of them recomposes
            // the screen.
            State uiState = FlowCollectors.collectAsState(chartViewModel.uiState, composer);
            State drawingState = FlowCollectors.collectAsState(chartViewModel.stateHolder, composer);
            State scaleState = FlowCollectors.collectAsState(chartViewModel.state, composer);
            State chartStateView = FlowCollectors.collectAsState(dataSource.chartStateView, composer);
            // The expected request is built from the current market's key and the requested
            // timeframe. With no market the target stays null.
            Market market = ((ChartState) uiState.getValue()).market;
            ChartRequest target;
            if (market != null) {
                target = new ChartRequest(market.key, ((ChartState) uiState.getValue()).request.timeframe);
            } else {
                target = null;
            }
            // A state that belongs to another market or request falls back to loading.
            ChartUiState chartSnapshot = (ChartUiState) chartStateView.getValue();
            if (chartSnapshot instanceof ChartReady) {
                if (!UiKt.areEqual(((ChartReady) chartSnapshot).request, target)) {
                    chartSnapshot = new ChartLoading(target);
                }
            } else if (chartSnapshot instanceof UnsupportedState) {
                if (!UiKt.areEqual(((UnsupportedState) chartSnapshot).target, target)) {
                    chartSnapshot = new ChartLoading(target);
                }
            } else if (chartSnapshot instanceof ChartError) {
                if (!UiKt.areEqual(((ChartError) chartSnapshot).request, target)) {
                    chartSnapshot = new ChartLoading(target);
                }
            } else {
                // ChartLoading is the last subtype handled. Anything else reaches
                // RuntimeHelpers.unreachable.
                if (!(chartSnapshot instanceof ChartLoading)) {
                    RuntimeHelpers.unreachable();
                    return;
                }
                // Example: a loading state for market A while the screen has moved to market B is
                // replaced by ChartLoading for B's request. This keeps the screen from rendering
                // an older request.
                if (!UiKt.areEqual(((ChartLoading) chartSnapshot).request, target)) {
                    chartSnapshot = new ChartLoading(target);
                }
            }
            boolean z;
            // z is true only for a ChartReady whose request matched a non-null target. It gates
            // the drawing effect and the text prompt, and it is passed to the chart area, the
            // header and the alert popup.
            if (chartSnapshot instanceof ChartReady && target != null) {
                z = true;
            } else {
                z = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object[] objArr = new Object[0];
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == companion) {
                objRememberedValue3 = new DefaultProvider(11);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // fullscreen is created through SaveableStates with DefaultProvider(11) as its
            // initializer. Its Boolean value feeds the window settings, the header and both
            // popups.
            MutableState fullscreen = (MutableState) SaveableStates.rememberSaved(objArr, (Function0) objRememberedValue3, composer);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == companion) {
                // chartCounter is only remembered, not created through SaveableStates like
                // chartCounter2 below.
                objRememberedValue4 = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableIntState chartCounter = (MutableIntState) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == companion) {
                // sheet holds the open ChartSheet, or null when there is none. The header receives
                // it together with TickerNotifier(sheet, 5) as its dismiss action.
                objRememberedValue5 = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            MutableState sheet = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == companion) {
                // alertVisible starts false. While it is true, the checkbox popup below is
                // composed.
                objRememberedValue6 = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue6);
            }
            MutableState alertVisible = (MutableState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == companion) {
                // The text prompt is hidden while its id equals the value held here. The prompt's
                // confirm and dismiss lambdas both receive this state.
                objRememberedValue7 = RuntimeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            State dismissedPromptId = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composer.rememberedValue();
            if (objRememberedValue8 == companion) {
                objRememberedValue8 = new ShareHelper();
                composer.updateRememberedValue(objRememberedValue8);
            }
            ShareHelper shareHelper = (ShareHelper) objRememberedValue8;
            Object[] objArr2 = new Object[0];
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == companion) {
                objRememberedValue9 = new DefaultProvider(12);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Function0 timelineInit = (Function0) objRememberedValue9;
            // The timeline scroll position is stored with ScrollState's own Saver, and
            // DefaultProvider(12) creates the initial ScrollState.
            ScrollState timelineState = (ScrollState) SaveableStates.rememberSavedWith(objArr2, ScrollState.Companion.getSaver(), timelineInit, composer, 384);
            Object[] objArr3 = new Object[0];
            Object objRememberedValue10 = composer.rememberedValue();
            if (objRememberedValue10 == companion) {
                objRememberedValue10 = new DefaultProvider(13);
                composer.updateRememberedValue(objRememberedValue10);
            }
            MutableIntState chartCounter2 = (MutableIntState) SaveableStates.rememberSaved(objArr3, (Function0) objRememberedValue10, composer);
            Object objRememberedValue11 = composer.rememberedValue();
            if (objRememberedValue11 == companion) {
                // A one-slot array rather than State. It is passed to the chart area, and
                // shareChart reads slot 0 as the chart's bounds. Because it is a plain array,
                // storing into it triggers no recomposition.
                objRememberedValue11 = new Bounds[1];
                composer.updateRememberedValue(objRememberedValue11);
            }
            Bounds[] boundsArr = (Bounds[]) objRememberedValue11;
            Object objRememberedValue12 = composer.rememberedValue();
            if (objRememberedValue12 == companion) {
                objRememberedValue12 = RuntimeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue12);
            }
            MutableState sharing = (MutableState) objRememberedValue12;
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            Density density = (Density) composer.consume(UiLocals.density);
            Object objRememberedValue13 = composer.rememberedValue();
            if (objRememberedValue13 == companion) {
                // The coroutine scope is remembered once, so callbacks built on later passes reuse
                // the same scope.
                objRememberedValue13 = ComposeEffects.coroutineScope(composer);
                composer.updateRememberedValue(objRememberedValue13);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue13;
            // The failure text is resolved now, while the composer is available, and passed on as
            // a plain String for use inside coroutines.
            String stringResource = MissingFieldHelper.stringResource(R.string.chart_share_failed, composer);
            WeakHashMap viewMap = InsetsRegistry.viewMap;
            // An int taken from the theme palette's current primary value. It is passed to the
            // chart area, and shareChart takes its own int argument as the lowest allowed top edge
            // of the crop.
            int topInset = MarketThemeProvider.themeOf(composer).palette.current().primary;
            // The window effects are composed first on every executed pass, with the current
            // fullscreen value.
            applyChartWindowSettings((Boolean) fullscreen.getValue(), composer, 0);
            boolean isFullscreen = (Boolean) fullscreen.getValue();
            boolean fullscreenChanged = composer.changed(fullscreen);
            Object objRememberedValue14 = composer.rememberedValue();
            if (fullscreenChanged || objRememberedValue14 == companion) {
                objRememberedValue14 = new TickerNotifier(fullscreen, 4);
                composer.updateRememberedValue(objRememberedValue14);
            }
            EffectUtils.effect(isFullscreen, (Function0) objRememberedValue14, composer, 0);
            // drawingActive requires a ready chart that is either in drawing mode or has a
            // selected drawing. Example: z true, drawing false and selectedId "x" give true; any
            // state with z false gives false.
            boolean drawingActive = z && (((DrawingState) drawingState.getValue()).drawing || ((DrawingState) drawingState.getValue()).selectedId != null);
            // The callback is rebuilt when the ViewModel instance or the drawing State object
            // changes, so it does not hold an older one.
            boolean drawingChanged = composer.changedInstance(chartViewModel) | composer.changed(drawingState);
            Object objRememberedValue15 = composer.rememberedValue();
            if (drawingChanged || objRememberedValue15 == companion) {
                objRememberedValue15 = new ParamLambda(11, chartViewModel, drawingState);
                composer.updateRememberedValue(objRememberedValue15);
            }
            EffectUtils.effect(drawingActive, (Function0) objRememberedValue15, composer, 0);
            boolean contextChanged = composer.changedInstance(chartViewModel) | composer.changedInstance(context);
            Object objRememberedValue16 = composer.rememberedValue();
            if (contextChanged || objRememberedValue16 == companion) {
                objRememberedValue16 = new CoroutineNotifier(chartViewModel, shareHelper, context, null, 12);
                composer.updateRememberedValue(objRememberedValue16);
            }
            // This effect is keyed on chartViewModel. Its CoroutineNotifier captures the
            // ViewModel, the share helper and the context, and is rebuilt when the ViewModel or
            // context instance changes.
            ComposeEffects.launchedEffect((Function2) objRememberedValue16, composer, chartViewModel);
            Boolean fullscreenValue = (Boolean) fullscreen.getValue();
            boolean timelineChanged = composer.changed(fullscreen) | composer.changed(chartCounter2) | composer.changed(timelineState);
            Object objRememberedValue17 = composer.rememberedValue();
            if (timelineChanged || objRememberedValue17 == companion) {
                objRememberedValue17 = new CoroutineNotifier(timelineState, fullscreen, chartCounter2, null, 13);
                composer.updateRememberedValue(objRememberedValue17);
            }
            // Keyed on the fullscreen value and the timeline ScrollState. The coroutine also
            // captures chartCounter2 and the fullscreen state itself.
            ComposeEffects.launchedEffect2(fullscreenValue, timelineState, (Function2) objRememberedValue17, composer);
            Modifier screenModifier = WebViewBridge.background(Sizes.Fill, ChartColors.Background, ChartShapes.Rectangle);
            // The chart-area content captures most screen state, including the bounds array,
            // coroutine scope, failure text and density. It gets the matched chartSnapshot rather
            // than the raw handler state.
            ChartScreenLambda chartScreenLambda = new ChartScreenLambda(dismissCallback, chartViewModel, boundsArr, z, timelineState, activity, uiState, coroutineScope, stringResource, fullscreen, density, topInset, chartCounter2, dataSource, chartSnapshot, shareHelper, chartCounter, scaleState, sharing, drawingState, sheet);
            UiBuilders.box(screenModifier, null, UiBuilders.composableLambda(1652012059, chartScreenLambda, composer), composer, 3072);
            ChartSheet chartSheet = (ChartSheet) sheet.getValue();
            ChartState chartState = (ChartState) uiState.getValue();
            Object objRememberedValue18 = composer.rememberedValue();
            if (objRememberedValue18 == companion) {
                objRememberedValue18 = new TickerNotifier(sheet, 5);
                composer.updateRememberedValue(objRememberedValue18);
            }
            Function0 onSheetDismiss = (Function0) objRememberedValue18;
            boolean candleChanged = composer.changedInstance(chartViewModel);
            Object objRememberedValue19 = composer.rememberedValue();
            if (candleChanged || objRememberedValue19 == companion) {
                // Each ViewModel method reference is remembered and rebuilt only when the
                // ViewModel instance changes, so the header gets the same callback objects between
                // recompositions.
                objRememberedValue19 = new ChartFunctionRef(1, chartViewModel, ChartViewModel.class, "setCandleType",
                        "setCandleType(Lcom/rallato/tabgreater/feature/chart/CandleType;)V", 0, 6);
                composer.updateRememberedValue(objRememberedValue19);
            }
            Function1 onCandleType = (Function1) (KFunction) objRememberedValue19;
            boolean indicatorChanged = composer.changedInstance(chartViewModel);
            Object objRememberedValue20 = composer.rememberedValue();
            if (indicatorChanged || objRememberedValue20 == companion) {
                objRememberedValue20 = new ChartFunctionRef(1, chartViewModel, ChartViewModel.class, "toggleIndicator", "toggleIndicator(Ljava/lang/String;)V", 0, 7);
                composer.updateRememberedValue(objRememberedValue20);
            }
            Function1 onToggleIndicator = (Function1) (KFunction) objRememberedValue20;
            DrawingState currentDrawing = (DrawingState) drawingState.getValue();
            boolean drawingCallbackChanged = composer.changedInstance(chartViewModel);
            Object objRememberedValue21 = composer.rememberedValue();
            if (drawingCallbackChanged || objRememberedValue21 == companion) {
                objRememberedValue21 = new ReceiverLambda(9, chartViewModel);
                composer.updateRememberedValue(objRememberedValue21);
            }
            Function1 onDrawingAction = (Function1) objRememberedValue21;
            boolean magnetChanged = composer.changedInstance(chartViewModel);
            Object objRememberedValue22 = composer.rememberedValue();
            if (magnetChanged || objRememberedValue22 == companion) {
                objRememberedValue22 = new ChartFunctionRef(1, chartViewModel, ChartViewModel.class, "setMagnetMode",
                        "setMagnetMode(Lcom/rallato/tabgreater/feature/chart/MagnetMode;)V", 0, 1);
                composer.updateRememberedValue(objRememberedValue22);
            }
            Function1 onMagnetMode = (Function1) (KFunction) objRememberedValue22;
            boolean visibilityChanged = composer.changedInstance(chartViewModel);
            Object objRememberedValue23 = composer.rememberedValue();
            if (visibilityChanged || objRememberedValue23 == companion) {
                objRememberedValue23 = new ChartFunctionRef(1, chartViewModel, ChartViewModel.class, "setDrawingsVisible", "setDrawingsVisible(Z)V", 0, 2);
                composer.updateRememberedValue(objRememberedValue23);
            }
            Function1 onDrawingsVisible = (Function1) (KFunction) objRememberedValue23;
            Object objRememberedValue24 = composer.rememberedValue();
            if (objRememberedValue24 == companion) {
                objRememberedValue24 = new TickerNotifier(alertVisible, 6);
                composer.updateRememberedValue(objRememberedValue24);
            }
            ChartHeaderBar.chartHeader(chartSheet, chartState, onSheetDismiss, onCandleType, onToggleIndicator, currentDrawing, onDrawingAction, onMagnetMode, onDrawingsVisible, (Function0) objRememberedValue24, z, (Boolean) fullscreen.getValue(), composer,
                    805306752);
            String promptId = ((DrawingState) drawingState.getValue()).needsTextId;
            // Example: needsTextId "a" with dismissedPromptId "a" shows nothing. When the drawing
            // state asks again with "b", the ids differ and the prompt appears. A null id, or z
            // false, shows nothing.
            if (z && promptId != null && !promptId.equals((String) dismissedPromptId.getValue())) {
                // Both branches open a replace group with its own key, even the empty branch, so
                // the group structure keeps a fixed shape whichever branch runs.
                composer.startReplaceGroup(-30443169);
                String promptText = ((DrawingState) drawingState.getValue()).needsTextTool;
                // The confirm and dismiss lambdas are rebuilt when the prompt id or the ViewModel
                // instance changes, so each one captures the id currently shown.
                boolean confirmChanged = composer.changed(promptId) | composer.changedInstance(chartViewModel);
                Object objRememberedValue25 = composer.rememberedValue();
                if (confirmChanged || objRememberedValue25 == companion) {
                    objRememberedValue25 = new DrawingConfirmLambda(promptId, chartViewModel, dismissedPromptId, 2);
                    composer.updateRememberedValue(objRememberedValue25);
                }
                Function1 onConfirm = (Function1) objRememberedValue25;
                boolean dismissChanged = composer.changed(promptId) | composer.changedInstance(chartViewModel);
                Object objRememberedValue26 = composer.rememberedValue();
                if (dismissChanged || objRememberedValue26 == companion) {
                    objRememberedValue26 = new DrawingLambda(promptId, chartViewModel, dismissedPromptId, 3);
                    composer.updateRememberedValue(objRememberedValue26);
                }
                ChartPopups.showTitled(promptText, onConfirm, (Function0) objRememberedValue26, (Boolean) fullscreen.getValue(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-30026095);
                composer.endReplaceGroup();
            }
            if ((Boolean) alertVisible.getValue()) {
                composer.startReplaceGroup(-29971721);
                // The title is the symbol part of the state's currencyId parsed as a MarketKey,
                // then a space, then the price string.
                String title = ChartStatsPanelKt.join(new MarketKey(((ChartState) uiState.getValue()).currencyId).parts().symbol, " ", ((ChartState) uiState.getValue()).price);
                boolean isFullscreenValue = (Boolean) fullscreen.getValue();
                boolean alertChanged = composer.changedInstance(chartViewModel);
                Object objRememberedValue27 = composer.rememberedValue();
                if (alertChanged || objRememberedValue27 == companion) {
                    // Confirm gets the ViewModel and alertVisible. The dismiss action,
                    // TickerNotifier(alertVisible, 3), is created once because alertVisible keeps
                    // the same identity for the life of this composition.
                    objRememberedValue27 = new VisibilityLambda(chartViewModel, alertVisible, 0);
                    composer.updateRememberedValue(objRememberedValue27);
                }
                Function0 onAlertConfirm = (Function0) objRememberedValue27;
                Object objRememberedValue28 = composer.rememberedValue();
                if (objRememberedValue28 == companion) {
                    objRememberedValue28 = new TickerNotifier(alertVisible, 3);
                    composer.updateRememberedValue(objRememberedValue28);
                }
                ChartPopups.showCheckbox(title, onAlertConfirm, (Function0) objRememberedValue28, z, isFullscreenValue, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-29602511);
                composer.endReplaceGroup();
            }
            // On an executed pass the restart block receives Modifier.Companion rather than the
            // caller's modifier. A skipped pass forwards the original.
            modifier2 = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartLabelUpdate(str, dismissCallback, modifier2, changed, 4));
        }
    }

    /**
     * Crops the stored chart bounds and starts the share coroutine, or starts the failure
     * coroutine when bounds, activity or market is missing.
     */
    public static final void shareChart(boolean z, Bounds[] boundsArr, Activity activity, CoroutineScope coroutineScope, Density density, int i, MutableState mutableState, State mutableState2, ShareHelper shareHelper, String str, MutableState mutableState3, ChartViewModel chartViewModel) {
        // Returns with no effect while the first flag is already true or when z is false.
        if ((Boolean) mutableState.getValue() || !z) {
            return;
        }
        Bounds bounds = boundsArr[0];
        // All three are required: the bounds give the crop, the activity goes to the capture
        // coroutine, and the chart state must have a market. If any is missing, the failure
        // coroutine runs instead.
        if (bounds != null && activity != null && ((ChartState) mutableState2.getValue()).market != null) {
            // When mutableState3 is true, 40 dp rounded to pixels is trimmed from the bottom.
            // Example: at density 2.0 that is 80 px, so a bottom edge of 900 becomes 820.
            int iPx = ((Boolean) mutableState3.getValue()).booleanValue() ? Densities.roundToPx(density, 40.0f) : 0;
            // Float edges are truncated to int, and the top is raised to at least i. Example: a
            // bounds top of 10 with i = 60 gives a top of 60.
            Rect rect = new Rect((int) bounds.left, Math.max((int) bounds.top, i), (int) bounds.right, (int) bounds.bottom - iPx);
            // The flag is set before the launch, so a second call arriving while the capture runs
            // returns at the first check. The coroutine receives the flag as well.
            mutableState.setValue(Boolean.TRUE);
            CoroutineUtils.launch(coroutineScope, null, null, new TickerRefreshCoroutine(chartViewModel, activity, rect, shareHelper, str, mutableState2, mutableState, null), 3);
            return;
        }
        // Launches ShareFailureCoroutine with the share helper and the failure text str in the
        // same scope.
        CoroutineUtils.launch(coroutineScope, null, null, new ShareFailureCoroutine(shareHelper, str, null, 17), 3);
    }

    /**
     * Two rows of three weighted stat entries in a 44-tall column padded 16: 24h change, ask and
     * high on top, then volume, bid and low below.
     */
    public static final void ChartStatsPanel(ChartState event, Composer composer, int changed) {
        composer.startRestartGroup(1603931661);
        int dirty = changed | (composer.changed(event) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fillWidth = Sizes.FillWidth;
            Modifier columnModifier = FlowUtils.padding(Sizes.height(fillWidth, 44.0f), 16.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.ColumnTop, Alignments.ColumnStart, composer, 0);
            // The composite key hash and the current locals are read before the node starts, then
            // written into it alongside the measure policy and modifier.
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, columnModifier);
            Function0 constructor = NodeSetters.Constructor;
            // On the first composition the node is created. On later passes the existing node is
            // reused and only the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(setLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            Function2 setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.set(setKeyHash, composer, numValueOf);
            Function1 initLocals = NodeSetters.InitLocals;
            NodeUpdater.init(composer, initLocals);
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, modifierMaterialize);
            Modifier firstRowModifier = ColumnWeights.weight(fillWidth);
            Alignment.Vertical rowCenter = Alignments.RowCenter;
            Arrangement.Horizontal rowStart = Arrangements.RowStart;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowStart, rowCenter, composer, 48);
            int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposeNodes.materializeModifier(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, localsMap2);
            ChartStatsPanelKt.updateCompositeKeyHash(compositeHash2, composer, setKeyHash, composer, initLocals);
            NodeUpdater.set(setModifier, composer, modifierMaterialize2);
            String label24h = MissingFieldHelper.stringResource(R.string.chart_stat_24h, composer);
            String change24h = event.change24h;
            String bid = event.bid;
            String ask = event.ask;
            boolean isLive = event.isLive;
            AnnotatedString changeText = ChartTexts.plain(change24h);
            // The colour is primary when the state has no change value, otherwise bullish for
            // positive and bearish for negative. Example: hasChange true with isPositive false
            // gives ChartColors.Bearish.
            long changeColor = event.hasChange ? event.isPositive ? ChartColors.Bullish : ChartColors.Bearish : ChartColors.Primary;
            ChartStatRow(label24h, changeText, new LayoutWeightElement(1.0f, true), changeColor, composer, 0, 0);
            String labelAsk = MissingFieldHelper.stringResource(R.string.chart_stat_ask, composer);
            AnnotatedString askText = PriceFormatter.format(ask, isLive, composer, 0);
            long bearish = ChartColors.Bearish;
            // When the ask text is the dash string it is drawn muted instead of bearish. The bid
            // below follows the same rule with bullish.
            long askColor = ask.equals("\u2014") ? ChartColors.Muted : bearish;
            ChartStatRow(labelAsk, askText, new LayoutWeightElement(1.0f, true), askColor, composer, 0, 0);
            // Passing 8 as the defaults mask makes ChartStatRow ignore the 0L colour and use
            // ChartColors.Primary.
            ChartStatRow(MissingFieldHelper.stringResource(R.string.chart_stat_high, composer), PriceFormatter.format(event.high, isLive, composer, 0), new LayoutWeightElement(1.0f, true), 0L, composer, 0, 8);
            // The endNode order matters: this call closes the first row, and the next two close
            // the second row and then the column.
            composer.endNode();
            Modifier secondRowModifier = ColumnWeights.weight(fillWidth);
            MeasurePolicy rowPolicy2 = RowPolicies.rowPolicy(rowStart, rowCenter, composer, 48);
            int compositeHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposeNodes.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy2);
            NodeUpdater.set(setLocals, composer, localsMap3);
            ChartStatsPanelKt.updateCompositeKeyHash(compositeHash3, composer, setKeyHash, composer, initLocals);
            NodeUpdater.set(setModifier, composer, modifierMaterialize3);
            String labelVolume = MissingFieldHelper.stringResource(R.string.chart_stat_volume, composer);
            String volume = event.volume;
            ChartStatRow(labelVolume, ChartTexts.plain(volume), new LayoutWeightElement(1.0f, true), 0L, composer, 0, 8);
            String labelBid = MissingFieldHelper.stringResource(R.string.chart_stat_bid, composer);
            AnnotatedString bidText = PriceFormatter.format(bid, isLive, composer, 0);
            long bullish = ChartColors.Bullish;
            long bidColor = bid.equals("\u2014") ? ChartColors.Muted : bullish;
            ChartStatRow(labelBid, bidText, new LayoutWeightElement(1.0f, true), bidColor, composer, 0, 0);
            ChartStatRow(MissingFieldHelper.stringResource(R.string.chart_stat_low, composer), PriceFormatter.format(event.low, isLive, composer, 0), new LayoutWeightElement(1.0f, true), 0L, composer, 0, 8);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartStatsUpdate(changed, 1, event));
        }
    }

    /**
     * Toolbar row: a scrollable strip of timeframe chips, a divider, then share, draw,
     * candle-type, indicators and fullscreen buttons.
     */
    public static final void ChartToolbar(Timeframe value, boolean z, boolean z2, float f, ScrollState scrollState, Function1 onTimeframeSelected, Function0 onShare, Function0 onDraw, boolean z3, Function0 onCandleType, Function0 onIndicators, Function0 onFullscreen, Modifier modifier, Composer composer, int i, int i2) {
        composer.startRestartGroup(1230270846);
        // The timeframe is compared by ordinal, so the same enum constant always reads unchanged.
        int dirtyBase = i | (composer.changed(value.ordinal()) ? 4 : 2);
        boolean enabledChanged = composer.changed(z);
        int fullscreenFlag = 16;
        // The "changed" values sit at bits 2, 5, 14, 17, 20 and 26 for value, z, scrollState,
        // onTimeframeSelected, onShare and z3. The rest of this word comes from i.
        int dirty = dirtyBase | (enabledChanged ? 32 : 16) | (composer.changed(scrollState) ? 16384 : 8192) | (composer.changedInstance(onTimeframeSelected) ? 131072 : 65536)
                | (composer.changedInstance(onShare) ? 1048576 : 524288) | (composer.changed(z3) ? 67108864 : 33554432);
        if (composer.changedInstance(onFullscreen)) {
            fullscreenFlag = 32;
        }
        // dirty1 is a second mask for later parameters. 6 fills its first slot, and fullscreenFlag
        // records whether onFullscreen changed (32) or not (16).
        int dirty1Base = 6 | fullscreenFlag;
        // Bit 12 of i2 means the caller omitted the modifier, and Modifier.Companion is used.
        int modifierDefault = i2 & 0x1000;
        int dirty1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // 0x186 marks the modifier slot unchanged, since an omitted modifier always resolves
            // to Modifier.Companion.
            dirty1 = fullscreenFlag | 0x186;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty1 = dirty1Base | (composer.changed(modifier) ? 256 : 128);
        }
        // The body runs when either mask departs from its all-unchanged pattern: 306783378 for the
        // first word, 146 for dirty1.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = empty;
            }
            Modifier modifierBackground = WebViewBridge.background(modifier2.then(Sizes.FillWidth), ChartColors.Content, ChartShapes.Rectangle);
            Modifier modifierColored;
            // With z2 true the toolbar gets no extra colour modifier. Otherwise the theme's accent
            // is applied over the background.
            if (z2) {
                composer.startReplaceGroup(1174293318);
                composer.endReplaceGroup();
                modifierColored = empty;
            } else {
                composer.startReplaceGroup(1174294094);
                WeakHashMap viewMap = InsetsRegistry.viewMap;
                modifierColored = UiBuilders.colored(empty, MarketThemeProvider.themeOf(composer).accent);
                composer.endReplaceGroup();
            }
            // The row is f tall. The divider further down is f - 16 tall, so f = 48 gives a
            // 32-tall divider.
            Modifier modifierSize = Sizes.height(modifierBackground.then(modifierColored), f);
            Alignment.Vertical rowCenter = Alignments.RowCenter;
            Arrangement.Horizontal rowStart = Arrangements.RowStart;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(rowStart, rowCenter, composer, 48);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, modifierSize);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(setLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            Function2 setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.set(setKeyHash, composer, numValueOf);
            Function1 initLocals = NodeSetters.InitLocals;
            NodeUpdater.init(composer, initLocals);
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, modifierMaterialize);
            // The chip strip takes the remaining width with weight 1, fills the height, scrolls
            // horizontally with scrollState, and is padded 12.
            Modifier scrollModifier = FlowUtils.padding(EffectUtils.horizontalScroll(new LayoutWeightElement(1.0f, true).then(Sizes.FillHeight), scrollState, false), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            MeasurePolicy rowPolicy2 = RowPolicies.rowPolicy(rowStart, rowCenter, composer, 48);
            int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposeNodes.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy2);
            NodeUpdater.set(setLocals, composer, localsMap2);
            ChartStatsPanelKt.updateCompositeKeyHash(compositeHash2, composer, setKeyHash, composer, initLocals);
            NodeUpdater.set(setModifier, composer, modifierMaterialize2);
            composer.startReplaceGroup(1849660225);
            // A chip is emitted for each entry of ChartTimeframeList.all inside one replace group.
            // A chip counts as selected when its entry is the same constant as value.
            for (Timeframe timeframe : (List<Timeframe>) ChartTimeframeList.all) {
                String label = timeframe.label;
                boolean selected = timeframe == value;
                // (dirty & 0x70000) == 131072 means onTimeframeSelected's slot reads changed.
                // Either that or a changed ordinal rebuilds the chip's lambda, which binds the
                // callback to this timeframe.
                boolean callbackChanged = (dirty & 0x70000) == 131072 | composer.changed(timeframe.ordinal());
                Object objRememberedValue = composer.rememberedValue();
                if (callbackChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new ParamLambda(12, onTimeframeSelected, timeframe);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // dirty << 3 & 0x380 moves z's slot from bits 4-6 to bits 7-9, the chip's slot for
                // its third parameter. Example: z changed gives 32 << 3 = 256, which the chip
                // reads as changed.
                ChartTimeframeChip(label, selected, z, (Function0) objRememberedValue, composer, dirty << 3 & 0x380);
            }
            composer.endReplaceGroup();
            composer.endNode();
            WebViewBridge.divider(Sizes.height(empty, f - 16.0f), 1.0f, ChartColors.Tertiary, composer, 48);
            // On first use the share icon is built from fixed 24 by 24 path commands with a black
            // solid fill and stored in ShareIconCache.icon. Later compositions reuse the stored
            // vector.
            ImageVector shareIcon = ShareIconCache.icon;
            if (shareIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.fillType;
                SolidColor fill = ComposeValues.solidColor(UiColors.Black);
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(18.0f, 16.08f);
                path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                path.lineTo(8.91f, 12.7f);
                path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                path.lineToRelative(7.05f, -4.11f);
                path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                path.lineTo(8.04f, 9.81f);
                path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                path.lineToRelative(7.12f, 4.16f);
                path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f);
                path.curveToRelative(0.0f, -1.61f, -1.31f, -2.92f, -2.92f, -2.92f);
                path.close();
                path.moveTo(18.0f, 4.0f);
                path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.close();
                path.moveTo(6.0f, 13.0f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                path.moveTo(18.0f, 20.02f);
                path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                path.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill, null, 1.0f, 0, 2, 1.0f);
                shareIcon = builder.build();
                ShareIconCache.icon = shareIcon;
            }
            String shareLabel = MissingFieldHelper.stringResource(R.string.cd_chart_share, composer);
            // enabledFlags shifts z's slot up nine bits into the button's fifth slot at bits
            // 13-15. Example: 32 << 9 = 16384, which the button reads as changed.
            int enabledFlags = dirty << 9 & 0xe000;
            // dirty >> 12 & 0x380 moves onShare's slot from bits 19-21 to the button's callback
            // slot at 7-9. The defaults mask 8 makes the active flag false.
            ChartToolbarButton(shareIcon, shareLabel, onShare, false, z, composer, dirty >> 12 & 0x380 | enabledFlags, 8);
            // dirty >> 15 & 0x1f80 moves onDraw (bits 22-24) and z3 (bits 25-27) into the button's
            // callback and active slots at 7-9 and 10-12. z3 also picks the hidden or normal
            // description.
            ChartToolbarButton((ImageVector) ChartIcons.drawIcon.getValue(), MissingFieldHelper.stringResource(z3 ? R.string.cd_chart_draw_hidden : R.string.cd_chart_draw, composer), onDraw, z3,
                    z, composer, dirty >> 15 & 0x1f80 | enabledFlags, 0);
            // 0x180 fills the callback slot, so the button takes the callback as given and does
            // not compare it itself.
            ChartToolbarButton((ImageVector) ChartIcons.candleTypeIcon.getValue(), MissingFieldHelper.stringResource(R.string.cd_chart_type, composer), onCandleType, false, z, composer, 0x180 | enabledFlags, 8);
            ChartToolbarButton((ImageVector) ChartIcons.indicatorsIcon.getValue(), MissingFieldHelper.stringResource(R.string.cd_chart_indicators, composer), onIndicators, false, z, composer, 0x180 | enabledFlags, 8);
            // The defaults mask 24 sets both default bits, so this button ends up inactive and
            // enabled even though false is passed. dirty1 << 3 & 0x380 moves onFullscreen's slot
            // to the callback slot.
            ChartToolbarButton(z2 ? (ImageVector) ChartIcons.fullscreenExitIcon.getValue() : (ImageVector) ChartIcons.fullscreenIcon.getValue(),
                    MissingFieldHelper.stringResource(z2 ? R.string.cd_chart_fullscreen_exit : R.string.cd_chart_fullscreen, composer), onFullscreen, false, false,
                    composer, dirty1 << 3 & 0x380, 24);
            // A 12-wide spacer follows the last button inside the row.
            DelayHelper.spacer(composer, Sizes.width(empty, 12.0f));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartScreenUpdate(value, z, z2, f, scrollState, onTimeframeSelected, onShare, onDraw, z3, onCandleType, onIndicators, onFullscreen, modifier2, i, i2));
        }
    }

    /**
     * Runs three window-level effects for the flag z, using the current activity and view.
     */
    public static final void applyChartWindowSettings(boolean z, Composer composer, int i) {
        composer.startRestartGroup(1779117711);
        int dirty = (composer.changed(z) ? 4 : 2) | i;
        boolean matched = true;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            View view = (View) composer.consume(AndroidLocals.view);
            Boolean key = z;
            boolean zChangedInstance = composer.changedInstance(activity);
            int fullscreenBits = dirty & 0xe;
            // fullscreenBits == 4 means z changed. That, or a new activity instance, rebuilds the
            // orientation effect.
            boolean orientationChanged = zChangedInstance | fullscreenBits == 4;
            Object objRememberedValue = composer.rememberedValue();
            Object companion = Composer.Companion.getEmpty();
            if (orientationChanged || objRememberedValue == companion) {
                objRememberedValue = new OrientationEffect(activity, z, null, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The keys are the activity and z, so a change to either gives the effect new keys.
            ComposeEffects.launchedEffect2(activity, key, (Function2) objRememberedValue, composer);
            Boolean key2 = z;
            // matched is always true, so this term reduces to fullscreenBits == 4. A new view
            // instance also rebuilds the ViewEffect.
            boolean zChangedInstance2 = composer.changedInstance(activity) | (fullscreenBits != 4 ? false : matched) | composer.changedInstance(view);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == companion) {
                objRememberedValue2 = new ViewEffect(0, activity, view, z);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Disposable effect keyed on the view, the activity and z, running the remembered
            // ViewEffect.
            ComposeEffects.disposableEffect3(view, activity, key2, (Function1) objRememberedValue2, composer);
            boolean zChangedInstance3 = composer.changedInstance(activity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == companion) {
                objRememberedValue3 = new ReceiverLambda(11, activity);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // A third effect keyed only on the activity, so it is unaffected by z.
            ComposeEffects.disposableEffect(activity, (Function1) objRememberedValue3, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToggleUpdate(i, z));
        }
    }

    /**
     * Clickable scale label in a 20-tall clipped pill with a 1-unit border. It is clickable only
     * when z2 is true.
     */
    public static final void ChartScaleChip(String str, boolean z, boolean z2, Function0 dismissCallback, Composer composer, int i) {
        composer.startRestartGroup(1927117213);
        int i2;
        // A slot is compared only when the caller left its bits zero. A parent that already knows
        // a parameter's state passes those bits in i, as ChartScaleOptions does.
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z2) ? 256 : 128;
        }
        int dirty = (i & 0xc00) == 0 ? i2 | (composer.changedInstance(dismissCallback) ? 2048 : 1024) : i2;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier modifierHeight = Sizes.height(Modifier.Companion, 20.0f);
            Shape shape = ChartComposablesKt.ChartHorizontalPadding;
            Modifier modifierBackground = WebViewBridge.background(ComposeEffects.clip(modifierHeight, shape), ChartColors.Secondary, ChartShapes.Rectangle);
            // The order is height, clip, background, border, click handling with z2 as the enabled
            // flag, then padding 10. Because padding comes after click handling, the clickable
            // area includes the padding.
            Modifier modifierPaddingHV = FlowUtils.padding(UiKt.clickable(UiKt.border(1.0f, ChartColors.Tertiary, modifierBackground, shape), z2, null, null, dismissCallback, 14), 10.0f, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BoxCenter, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, modifierPaddingHV);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeSetters.SetLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            NodeUpdater.set(NodeSetters.SetKeyHash, composer, numValueOf);
            NodeUpdater.init(composer, NodeSetters.InitLocals);
            NodeUpdater.set(NodeSetters.SetModifier, composer, modifierMaterialize);
            TextStyle labelStyle = TextStyles.labelStyle;
            // The text is disabled-coloured when z2 is false, primary when selected, and muted
            // otherwise. Example: z true with z2 false still gives ChartColors.Disabled.
            MaterialText.text(str, null, !z2 ? ChartColors.Disabled : z ? ChartColors.Primary : ChartColors.Muted, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty & 0xe, 24576,
                    114682);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartTextUpdate(str, z, z2, dismissCallback, i, 1));
        }
    }

    /**
     * Row holding a log-scale chip bound to dismissCallback and an auto chip bound to
     * dismissCallback2.
     */
    public static final void ChartScaleOptions(boolean z, Function0 dismissCallback, Function0 dismissCallback2, boolean z2, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(823273030);
        int dirty = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(dismissCallback) ? 32 : 16) | (composer.changed(z2) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new gi(6.0f, new c(1)), Alignments.RowAlignment, composer, 6);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, modifier);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SetLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            NodeUpdater.set(NodeSetters.SetKeyHash, composer, numValueOf);
            NodeUpdater.init(composer, NodeSetters.InitLocals);
            NodeUpdater.set(NodeSetters.SetModifier, composer, modifierMaterialize);
            String logLabel = MissingFieldHelper.stringResource(R.string.chart_scale_log, composer);
            int enabledFlags = dirty >> 3 & 0x380;
            // Slots are remapped into the chip: z from bits 1-3 to 4-6, z2 from 10-12 to 7-9, and
            // dismissCallback from 4-6 to 10-12. Example: z changed gives 4 << 3 = 32.
            ChartScaleChip(logLabel, z, z2, dismissCallback, composer, dirty << 3 & 0x70 | enabledFlags | dirty << 6 & 0x1c00);
            // The auto chip is never selected. 0xc30 fills its selected and callback slots and
            // enabledFlags supplies z2, so only the label is compared inside the chip.
            ChartScaleChip(MissingFieldHelper.stringResource(R.string.chart_scale_auto, composer), false, z2, dismissCallback2, composer, enabledFlags | 0xc30);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartLayoutLambda(z, dismissCallback, dismissCallback2, z2, modifier, i));
        }
    }

    /**
     * Label, a 4-wide gap and a coloured value in a vertically centred row.
     */
    public static final void ChartStatRow(String str, AnnotatedString annotatedString, Modifier modifier, long j, Composer composer, int i, int i2) {
        composer.startRestartGroup(308801597);
        int dirtyBase = i | (composer.changed(str) ? 4 : 2) | (composer.changed(annotatedString) ? 32 : 16);
        // Defaults mask: bit 2 (4) means no modifier was given, and bit 3 (8) means no colour was
        // given.
        int modifierDefault = i2 & 4;
        int dirtyWithModifier;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirtyWithModifier = dirtyBase | 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirtyWithModifier = dirtyBase | (composer.changed(modifier) ? 256 : 128);
        }
        int colorFlag;
        // A defaulted colour is treated as unchanged (1024) without comparing j.
        if ((i2 & 8) == 0 && composer.changed(j)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirty = dirtyWithModifier | colorFlag;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier empty = Modifier.Companion;
            // When bit 0 is set and defaults are still valid, default evaluation is skipped and
            // only the colour slot is cleared. Otherwise missing arguments become
            // Modifier.Companion and ChartColors.Primary.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = empty;
                }
                if ((i2 & 8) != 0) {
                    j = ChartColors.Primary;
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            Alignment.Vertical rowCenter = Alignments.RowCenter;
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.RowStart, rowCenter, composer, 48);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, modifier2);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(NodeSetters.SetLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            NodeUpdater.set(NodeSetters.SetKeyHash, composer, numValueOf);
            NodeUpdater.init(composer, NodeSetters.InitLocals);
            NodeUpdater.set(NodeSetters.SetModifier, composer, modifierMaterialize);
            MaterialText.text(str, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, TextStyles.statLabelStyle, composer, dirty & 0xe, 24576, 114686);
            DelayHelper.spacer(composer, Sizes.width(empty, 4.0f));
            // dirty >> 3 & 0x38e moves the text's slot from bits 4-6 to 1-3 and the colour slot
            // from bits 10-12 to 7-9 of the value text.
            MaterialText.styledText(annotatedString, null, j, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, TextStyles.statValueStyle, composer, dirty >> 3 & 0x38e, 24960, 241658);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartStatUpdate(str, annotatedString, modifier2, j, i, i2));
        }
    }

    /**
     * Clickable timeframe label centred in a full-height column, with a 3-tall underline at its
     * bottom.
     */
    public static final void ChartTimeframeChip(String str, boolean z, boolean z2, Function0 dismissCallback, Composer composer, int i) {
        composer.startRestartGroup(1397447668);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(z2) ? 256 : 128;
        }
        int dirty = (i & 0xc00) == 0 ? i2 | (composer.changedInstance(dismissCallback) ? 2048 : 1024) : i2;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The column fills the toolbar height and is clickable only when z2 is true. The
            // padding 10 lies inside the clickable area.
            Modifier modifierPaddingHV = FlowUtils.padding(UiKt.clickable(UiBuilders.fill(Sizes.FillHeight), z2, null, null, dismissCallback, 14), 10.0f, 0.0f, 2);
            Alignment.Horizontal columnCenter = Alignments.ColumnCenter;
            MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.ColumnTop, columnCenter, composer, 48);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, modifierPaddingHV);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SetLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            NodeUpdater.set(NodeSetters.SetKeyHash, composer, numValueOf);
            NodeUpdater.init(composer, NodeSetters.InitLocals);
            NodeUpdater.set(NodeSetters.SetModifier, composer, modifierMaterialize);
            Modifier empty = Modifier.Companion;
            // Equal weighted spacers above and below the label centre it vertically within the
            // toolbar height.
            DelayHelper.spacer(composer, ColumnWeights.weight(empty));
            TextStyle labelStyle = TextStyles.labelStyle;
            // The label is disabled-coloured when z2 is false, accent when selected, and muted
            // otherwise.
            MaterialText.text(str, null, !z2 ? ChartColors.Disabled : z ? ChartColors.Accent : ChartColors.Muted, 0L, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty & 0xe, 24576,
                    114682);
            DelayHelper.spacer(composer, ColumnWeights.weight(empty));
            // Selection underline below the label.
            BoxPolicies.box(WebViewBridge.background(ComposeEffects.clip(Sizes.height(Sizes.FillWidth, 3.0f), ChartVerticalPadding), z ? ChartColors.Accent : UiColors.Transparent, ChartShapes.Rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartTextUpdate(str, z, z2, dismissCallback, i, 0));
        }
    }

    /**
     * Icon button: a 16-wide leading spacer, then a box holding a 20-unit clipped clickable icon
     * and an optional accent badge dot.
     */
    public static final void ChartToolbarButton(ImageVector imageVector, String str, Function0 dismissCallback, boolean z, boolean z2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1346133891);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(imageVector) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(dismissCallback) ? 256 : 128;
        }
        // Bit 3 (8) of i2 means the active flag was omitted, and bit 4 (16) means the enabled flag
        // was omitted. Their slots are then marked unchanged without comparing.
        int activeDefault = i2 & 8;
        if (activeDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changed(z) ? 2048 : 1024;
        }
        int enabledDefault = i2 & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composer.changed(z2) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Omitted values become active false and enabled true.
            if (activeDefault != 0) {
                z = false;
            }
            if (enabledDefault != 0) {
                z2 = true;
            }
            Modifier empty = Modifier.Companion;
            // The spacer is emitted before the box, so each button carries its own 16 of leading
            // gap.
            DelayHelper.spacer(composer, Sizes.width(empty, 16.0f));
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BoxDefault, false);
            int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodes.materializeModifier(composer, empty);
            Function0 constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            Function2 setLocals = NodeSetters.SetLocals;
            NodeUpdater.set(setLocals, composer, localsMap);
            Integer numValueOf = compositeHash;
            Function2 setKeyHash = NodeSetters.SetKeyHash;
            NodeUpdater.set(setKeyHash, composer, numValueOf);
            Function1 initLocals = NodeSetters.InitLocals;
            NodeUpdater.init(composer, initLocals);
            Function2 setModifier = NodeSetters.SetModifier;
            NodeUpdater.set(setModifier, composer, modifierMaterialize);
            Modifier modifierSize = Sizes.size(empty, 20.0f);
            Shape shape = ChartComposablesKt.ChartHorizontalPadding;
            Modifier modifierClickable = UiKt.clickable(ComposeEffects.clip(modifierSize, shape), z2, null, null, dismissCallback, 14);
            MeasurePolicy boxPolicy2 = BoxPolicies.boxPolicy(Alignments.BoxCenter, false);
            int compositeHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localsMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposeNodes.materializeModifier(composer, modifierClickable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy2);
            NodeUpdater.set(setLocals, composer, localsMap2);
            ChartStatsPanelKt.updateCompositeKeyHash(compositeHash2, composer, setKeyHash, composer, initLocals);
            NodeUpdater.set(setModifier, composer, modifierMaterialize2);
            // The tint is muted when enabled and the disabled colour otherwise. The click handler
            // above also uses z2 as its enabled flag.
            long tint = z2 ? ChartColors.Muted : ChartColors.Disabled;
            // The icon's image and description slots are forwarded from this button's mask, and
            // its modifier slot is filled with 0x180.
            ChartIcon.icon(imageVector, str, Sizes.size(empty, 20.0f), tint, composer, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            composer.endNode();
            if (z) {
                composer.startReplaceGroup(687262053);
                Alignment badgeCorner = Alignments.BadgeCorner;
                // The dot is emitted inside the outer box after the clickable box and aligned to
                // BadgeCorner. Box children overlap, so it sits over the icon without adding
                // width.
                BoxPolicies.box(WebViewBridge.background(ComposeEffects.clip(Sizes.size(BoxScopeInstance.INSTANCE.align(empty, badgeCorner), ChartIndicatorDotSize), shape), ChartColors.Accent, ChartShapes.Rectangle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(687483083);
                composer.endReplaceGroup();
            }
            // Closes the outer box, after the optional dot.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ChartToolbarUpdate(imageVector, str, dismissCallback, z, z2, i, i2, 1));
        }
    }
}
