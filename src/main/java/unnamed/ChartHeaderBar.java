/*
 * Forwards the chart header's arguments to ChartPartsKt.chartSheets, which draws the bottom sheet
 * for the open ChartSheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.rallato.tabgreater.feature.chart.DrawingState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The chart's bottom sheets (drawing tools, candle type, indicators), for the sheet that is open. */
public final class ChartHeaderBar {
    private ChartHeaderBar() {
    }

    public static void chartHeader(ChartSheet sheet, ChartState state, Function0 onDismiss, Function1 onCandleType,
            Function1 onToggleIndicator, DrawingState drawing, Function1 onDrawingAction, Function1 onMagnetMode,
            Function1 onDrawingsVisible, Function0 onClearDrawings, boolean ready, boolean fullscreen, Composer composer, int changed) {
        // The fullscreen flag and the caller's change mask are not passed on; both masks given to
        // chartSheets are 0.
        ChartPartsKt.chartSheets(sheet, state, onDismiss, onCandleType, onToggleIndicator, drawing, onDrawingAction, onMagnetMode,
                onDrawingsVisible, onClearDrawings, ready, composer, 0, 0);
    }
}
