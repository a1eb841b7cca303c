/*
 * Builds the chart screen's visible pieces in Compose: a status panel with optional Retry, a top
 * bar, bottom sheets, two dialogs, a drawing toolbar, and the chart area that hosts a WebView.
 * chartArea is the hub. It reads the view model's state, gets the WebView from
 * ChartWebViews.obtain, and pushes each setting to the page as a tg.* script once its loaded flag
 * is true. The other composables take plain values and callbacks and keep no state beyond
 * remembered text. Colours arrive as packed Long values and go through color.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.rallato.tabgreater.R
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.DrawingState
import com.rallato.tabgreater.feature.chart.IndicatorSpec
import com.rallato.tabgreater.feature.chart.JsIndicatorSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer

/*
 * The chart screen's parts that its compiled composables call and the first commit does not hold:
 * the status panel's content, the top bar, the sheets, the dialogs, the drawing toolbar and the
 * chart area with its WebView.
 */

private fun color(packed: Long) = Color(packed.toULong())

/** The status panel: the message, and Retry for a failure that can be retried. */
@Composable
fun statusContent(messageRes: Int, state: ChartUiState, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(messageRes), color = color(ChartColors.Primary), fontSize = 14.sp)
        // Retry appears for a ChartError that is retryable or has no reason. Any other state,
        // including an error with a reason that is not retryable, shows the message alone.
        if (state is ChartError && (state.retryable || state.reason == null)) {
            TextButton(onClick = onRetry) { Text(stringResource(R.string.chart_retry), color = color(ChartColors.Accent)) }
        }
    }
}

/** The status panel's surface (ChartSurface.show). */
@Composable
fun statusSurface(modifier: Modifier, padding: PaddingValues, background: Long, content: Long, corner: Float, body: @Composable () -> Unit) {
    // corner is in dp. padding is applied inside the surface, so the background colour also fills
    // the padded area around body.
    Surface(modifier, shape = RoundedCornerShape(corner.dp), color = color(background), contentColor = color(content)) {
        Box(Modifier.padding(padding)) { body() }
    }
}

/** The top bar: back, the market and its price, and the star that adds it to the current watchlist. */
@Composable
fun topBarContent(onBack: () -> Unit, compact: Boolean, state: ChartState, priceColor: Long, onStar: () -> Unit) {
    // The middle column takes weight 1, so the back and star buttons keep their size and only the
    // market text is squeezed within the fixed 56 dp row.
    Row(Modifier.fillMaxWidth().height(56.dp).padding(end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(ComposeUtils.backIcon(), stringResource(R.string.cd_back), tint = color(ChartColors.Primary))
        }
        val market = state.market
        Column(Modifier.weight(1f)) {
            // Symbol and exchange are both split out of state.key by MarketKey, so they show even
            // while market is null. The price column appears only once a market is known.
            Text(MarketKey(state.key).parts().symbol, color = color(ChartColors.Primary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Text(MarketKey(state.key).parts().exchange.uppercase(), color = color(ChartColors.Muted), fontSize = 11.sp)
        }
        if (market != null) {
            Column(horizontalAlignment = Alignment.End) {
                // compact shrinks the price from 17 to 15 sp and adds the 24-hour change beneath
                // it. Otherwise only the price shows.
                Text(format(state.price, state.isLive), color = color(priceColor), fontSize = if (compact) 15.sp else 17.sp,
                    fontWeight = FontWeight.SemiBold)
                if (compact) Text(state.change24h, color = color(priceColor), fontSize = 11.sp)
            }
        }
        // Starring needs a known market: the button stays disabled while market is null.
        IconButton(onClick = onStar, enabled = market != null) {
            // The icon is remembered per starred value, so its provider is invoked again only when
            // the star flips.
            Icon(
                remember(state.starred) { (if (state.starred) IconProvider(6) else IconProvider(7)).invoke() as ImageVector },
                stringResource(if (state.starred) R.string.cd_chart_unstar else R.string.cd_chart_star),
                tint = color(if (state.starred) ChartColors.Accent else ChartColors.Muted),
            )
        }
    }
}

/** The overlay names of the drawing tools the page offers, with their labels. */
private val TOOLS = listOf(
    "segment" to R.string.chart_tool_segment,
    "straightLine" to R.string.chart_tool_straight_line,
    "rayLine" to R.string.chart_tool_ray_line,
    "horizontalStraightLine" to R.string.chart_tool_horizontal_line,
    "priceLine" to R.string.chart_tool_price_line,
    "parallelStraightLine" to R.string.chart_tool_parallel_line,
    "priceChannelLine" to R.string.chart_tool_price_channel,
    "fibonacciLine" to R.string.chart_tool_fibonacci,
    "simpleAnnotation" to R.string.chart_tool_annotation,
    "simpleTag" to R.string.chart_tool_tag,
)

/**
 * mapOf keeps insertion order, so the candle sheet lists the types in this order.
 */
private val CANDLE_LABELS = mapOf(
    CandleOptions.CANDLE_SOLID to R.string.chart_candle_solid,
    CandleOptions.CANDLE_STROKE to R.string.chart_candle_stroke,
    CandleOptions.OHLC to R.string.chart_candle_ohlc,
    CandleOptions.AREA to R.string.chart_candle_area,
)

/**
 * Also kept in insertion order, which sets the order of the snap-mode rows in the drawing sheet.
 */
private val MAGNET_LABELS = mapOf(
    MagnetMode.NORMAL to R.string.chart_magnet_normal,
    MagnetMode.WEAK to R.string.chart_magnet_weak,
    MagnetMode.STRONG to R.string.chart_magnet_strong,
)

/**
 * A full-width clickable row. With enabled false, clicks are ignored and the label turns
 * ChartColors.Disabled, but the trailing radio, checkbox or switch still draws.
 */
@Composable
private fun sheetRow(label: String, enabled: Boolean = true, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = color(if (enabled) ChartColors.Primary else ChartColors.Disabled), fontSize = 15.sp)
        trailing()
    }
}

@Composable
private fun sheetTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 20.dp, vertical = 8.dp), color = color(ChartColors.Muted), fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold)
}

/**
 * The chart's bottom sheets (ChartHeaderBar.chartHeader): the drawing tools with the snap mode,
 * the hide switch and the selection's actions; the candle types; the indicators.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun chartSheets(
    sheet: ChartSheet?, state: ChartState, onDismiss: () -> Unit, onCandleType: (CandleOptions) -> Unit,
    onToggleIndicator: (String) -> Unit, drawing: DrawingState, onDrawingAction: (DrawingCommand) -> Unit,
    onMagnetMode: (MagnetMode) -> Unit, onDrawingsVisible: (Boolean) -> Unit, onClearDrawings: () -> Unit,
    ready: Boolean,
) {
    // No sheet shows without a selection, nor while the chart is not ready.
    if (sheet == null || !ready) return
    val settings = state.request
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = color(ChartColors.Content)) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 24.dp)) {
            when (sheet) {
                // Picking a type applies it and closes the sheet. The radio has no click handler
                // of its own and only mirrors settings.candleType, so the whole row takes the tap.
                ChartSheet.CANDLE_TYPE -> {
                    sheetTitle(stringResource(R.string.chart_sheet_candle_type))
                    for ((type, label) in CANDLE_LABELS) {
                        sheetRow(stringResource(label), onClick = { onCandleType(type); onDismiss() }) {
                            RadioButton(settings.candleType == type, onClick = null)
                        }
                    }
                }
                ChartSheet.INDICATORS -> {
                    sheetTitle(stringResource(R.string.chart_sheet_indicators))
                    // Indicators are matched by name: a registry entry is checked when a selected
                    // indicator has the same name. A toggle sends the name and leaves the sheet
                    // open, so several can be changed in one visit.
                    @Suppress("UNCHECKED_CAST")
                    val selected = (settings.indicators as List<IndicatorSpec>).map { it.name }.toSet()
                    for (spec in IndicatorRegistry.INDICATORS as List<IndicatorSpec>) {
                        sheetRow(spec.name, onClick = { onToggleIndicator(spec.name) }) {
                            Checkbox(spec.name in selected, onCheckedChange = null)
                        }
                    }
                }
                ChartSheet.DRAWING -> {
                    sheetTitle(stringResource(R.string.chart_sheet_drawing))
                    // Tool rows are disabled while drawings are hidden. A tap sends StartDrawing
                    // with the tool's overlay name, then closes the sheet.
                    for ((tool, label) in TOOLS) {
                        sheetRow(stringResource(label), enabled = state.drawingsVisible, onClick = { onDrawingAction(StartDrawing(tool)); onDismiss() })
                    }
                    sheetTitle(stringResource(R.string.chart_magnet))
                    // Unlike the candle sheet, choosing a snap mode keeps the sheet open.
                    for ((mode, label) in MAGNET_LABELS) {
                        sheetRow(stringResource(label), onClick = { onMagnetMode(mode) }) {
                            RadioButton(settings.magnet == mode, onClick = null)
                        }
                    }
                    // The switch is on when drawings are hidden, the inverse of drawingsVisible. A
                    // tap asks for the opposite visibility.
                    sheetRow(stringResource(R.string.chart_drawings_hide), onClick = { onDrawingsVisible(!state.drawingsVisible) }) {
                        Switch(!state.drawingsVisible, onCheckedChange = null)
                    }
                    // Remove needs a selected drawing and Clear needs at least one drawing. Clear
                    // dismisses the sheet before calling onClearDrawings, the reverse of the other
                    // rows' order.
                    sheetRow(stringResource(R.string.chart_drawing_remove), enabled = drawing.selectedId != null,
                        onClick = { onDrawingAction(RemoveSelectedDrawing); onDismiss() })
                    sheetRow(stringResource(R.string.chart_drawings_clear), enabled = drawing.count > 0,
                        onClick = { onDismiss(); onClearDrawings() })
                }
            }
        }
    }
}

/** The text prompt of a note or tag drawing (ChartPopups.showTitled). */
@Composable
fun textPrompt(tool: String?, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    // The text is remembered per tool, so a different tool starts from an empty field. OK stays
    // disabled while the text is blank, that is, empty or whitespace only.
    var text by remember(tool) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.chart_drawing_text)) },
        text = { OutlinedTextField(text, { text = it }, singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(text) }, enabled = text.isNotBlank()) { Text(stringResource(R.string.chart_ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.chart_cancel)) } },
    )
}

/** The confirmation before every drawing of the market goes (ChartPopups.showCheckbox). */
@Composable
fun clearDrawingsConfirm(title: String, onConfirm: () -> Unit, onDismiss: () -> Unit, enabled: Boolean) {
    // enabled gates only the confirm button. Cancel and dismissing outside the dialog both reach
    // onDismiss in every case.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(stringResource(R.string.chart_drawings_clear_confirm)) },
        confirmButton = { TextButton(onClick = onConfirm, enabled = enabled) { Text(stringResource(R.string.chart_drawings_clear)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.chart_cancel)) } },
    )
}

/**
 * The drawing toolbar over the chart (wv.c): while a drawing is in progress, Cancel; while one is
 * selected, lock or unlock, remove, and Done.
 */
@Composable
fun drawingToolbar(
    state: DrawingState, enabled: Boolean, onCommand: (DrawingCommand) -> Unit, selected: Boolean, locked: Boolean,
) {
    // Shows only when enabled and a drawing is either in progress or selected. In-progress wins:
    // while drawing, only Cancel shows, even if a selection exists.
    if (!enabled || (!state.drawing && !selected)) return
    Surface(shape = RoundedCornerShape(20.dp), color = color(ChartColors.Secondary), contentColor = color(ChartColors.Primary)) {
        Row(Modifier.padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (state.drawing) {
                TextButton(onClick = { onCommand(CancelDrawing) }) { Text(stringResource(R.string.chart_drawing_cancel)) }
            } else {
                IconButton(onClick = { onCommand(ToggleSelectedLock) }) {
                    // The icon shows the current lock state, and the description names the action
                    // a tap takes. A locked drawing shows the lock icon with the unlock label.
                    Icon((if (locked) ChartIcons.lockIcon else ChartIcons.lockOpenIcon).value as ImageVector,
                        stringResource(if (locked) R.string.chart_drawing_unlock else R.string.chart_drawing_lock), Modifier.size(20.dp))
                }
                TextButton(onClick = { onCommand(RemoveSelectedDrawing) }) { Text(stringResource(R.string.chart_drawing_remove)) }
                // Done sends DeselectDrawing and leaves the drawing in place; Remove deletes it.
                TextButton(onClick = { onCommand(DeselectDrawing) }) { Text(stringResource(R.string.chart_drawing_done)) }
            }
        }
    }
}

/**
 * The chart area (iw): the chart page in its WebView, loaded and kept on the market, timeframe and
 * settings of [uiState]; the status panel while the chart is not ready; the drawing toolbar and the
 * scale options over it. [retry] counts the retries the status panel asks for; [events] carries the
 * view model's drawing commands to the page.
 */
@Composable
fun chartArea(
    handler: ChartRequestHandler, ready: Boolean, viewModel: ChartViewModel, chartSnapshot: ChartUiState,
    uiState: State<*>, retry: MutableIntState, events: State<*>, drawingState: State<*>,
) {
    // The three State parameters are cast here, so a value of another type throws
    // ClassCastException.
    val state = uiState.value as ChartState
    val drawing = drawingState.value as DrawingState
    val market = state.market
    val settings = state.request
    Box(Modifier.fillMaxSize()) {
        // The WebView, its effects and the overlays exist only while a market is known. With no
        // market, only the status panel below can show.
        if (market != null) {
            val context = LocalContext.current
            val owner = LocalLifecycleOwner.current
            // Remembered per handler. A new composition with the same handler can get the cached
            // WebView back from ChartWebViews.obtain with its page intact.
            val webView = remember(handler) { ChartWebViews.obtain(context, handler) }
            // magnet is kept across recompositions and reassigned on each one. The load coroutine
            // holds this State, so it reads the current snap mode rather than the value at launch.
            val magnet = remember { mutableStateOf(settings.magnet) }
            magnet.value = settings.magnet
            // loaded resets to false whenever the WebView changes, and each script effect below
            // waits for it.
            val loaded = remember(webView) { mutableStateOf(false) }
            // size packs the width into the high 32 bits and the height into the low 32 bits. For
            // example, 1080×1920 gives (1080 shl 32) or 1920, so the key changes when either
            // dimension does.
            val size = remember { mutableStateOf(DurationValue(0L)) }
            // factory first detaches the WebView from any previous parent. A cached view may still
            // be attached elsewhere, and Android refuses to add a View that already has a parent.
            AndroidView(
                factory = { (webView.parent as? ViewGroup)?.removeView(webView); webView },
                modifier = Modifier.fillMaxSize().onSizeChanged { size.value = DurationValue(it.width.toLong() shl 32 or it.height.toLong()) },
            )
            // While the screen is shown, chartShowing is true and a ChartBridge observes the
            // lifecycle owner. Dispose undoes both, and a new owner or WebView replaces them.
            DisposableEffect(owner, webView) {
                WebViewCache.chartShowing = true
                val bridge = ChartBridge(handler, ChartWebViews.idOf(webView), webView)
                owner.lifecycle.addObserver(bridge)
                onDispose {
                    owner.lifecycle.removeObserver(bridge)
                    WebViewCache.chartShowing = false
                }
            }
            // A new load for each market, timeframe and retry; the page stays while the screen stops and starts.
            val generation = (market.key.hashCode().toLong() shl 32) + settings.timeframe.ordinal * 1_000L + retry.intValue
            LaunchedEffect(market.key, settings.timeframe, retry.intValue) {
                // Cleared before each load, so the script effects below skip their work until
                // loaded turns true again.
                loaded.value = false
                chartLoadCoroutine(market, settings.timeframe, handler, generation, owner, webView, magnet, loaded)
            }
            // Each of these effects restarts when its setting or loaded changes. A setting is
            // therefore pushed after every fresh load as well as on every change.
            LaunchedEffect(settings.candleType, loaded.value, block = task(BackgroundTask(webView, settings.candleType, loaded, null, 4)))
            LaunchedEffect(settings.magnet, loaded.value, block = task(BackgroundTask(webView, settings.magnet, loaded, null, 2)))
            LaunchedEffect(size.value, loaded.value, block = task(BackgroundTask(webView, loaded, size, null, 3)))
            // All indicators go as one JSON list to tg.setIndicators. The window.tg&& guard makes
            // the script do nothing if the page has not defined tg.
            LaunchedEffect(settings.indicators, loaded.value) {
                if (!loaded.value) return@LaunchedEffect
                @Suppress("UNCHECKED_CAST")
                val specs = (settings.indicators as List<IndicatorSpec>).map { JsIndicatorSpec(it) }
                executeScript(webView, "window.tg&&tg.setIndicators(${chartJson.encodeToString(ListSerializer(JsIndicatorSpec.serializer()), specs)})")
            }
            LaunchedEffect(settings.logScale, loaded.value) {
                if (loaded.value) executeScript(webView, "window.tg&&tg.setLogScale(${settings.logScale})")
            }
            LaunchedEffect(state.drawingsVisible, loaded.value) {
                if (loaded.value) executeScript(webView, "window.tg&&tg.setDrawingsVisible(${state.drawingsVisible})")
            }
            // Each command runs once, when it comes; one that comes while the page is not ready is dropped.
            val request = events.value as DrawingRequest?
            LaunchedEffect(request, block = task(DrawingScriptRunner(request, handler, handler.pendingMarketSeq, webView, { }, loaded, null)))
            Box(Modifier.align(Alignment.TopCenter).padding(top = 8.dp)) {
                wv.c(drawing, settings.magnet, ready, { command: Any? -> viewModel.sendEvent(command as DrawingCommand) }, { },
                    { }, { viewModel.sendEvent(CancelAndDeselect) }, { }, drawing.selectedId != null, drawing.selectedLocked,
                    currentComposer, 0)
            }
            Box(Modifier.align(Alignment.BottomStart).padding(8.dp)) {
                // The log button asks the view model for the opposite of the current setting. The
                // auto button only runs tg.resetScale in the page and changes no setting.
                ChartComposablesKt.ChartScaleOptions(settings.logScale, { viewModel.setLogScale(!settings.logScale) },
                    { executeScript(webView, "window.tg&&tg.resetScale()") }, ready, Modifier, currentComposer, 0)
            }
        }
        // missing matters only without a market: then an INVALID_MARKET error replaces the
        // snapshot in the panel.
        val missing by viewModel.missing.collectAsState()
        val panel = if (market == null && missing) ChartError(null, null, false, 0L, FailureKind.INVALID_MARKET) else chartSnapshot
        if (!ready) {
            // Retry bumps retry.intValue, a key of the load effect, so the page loads again with a
            // new generation.
            ChartComposablesKt.chartStatePanel(panel, { retry.intValue += 1 }, Modifier.align(Alignment.Center), currentComposer, 0)
        }
    }
}

/** A compiled suspend lambda (a chart script task) as LaunchedEffect's block. */
@Suppress("UNCHECKED_CAST")
private fun task(lambda: Any): suspend CoroutineScope.() -> Unit = lambda as suspend CoroutineScope.() -> Unit
