package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chart page scripts that were merged into {@link BackgroundTask} (its cases 2 to 4): the
 * magnet mode (2), a resize (3) and the candle type (4), each run in owner, the chart WebView,
 * while the flag state says so.
 */
public final class ChartScriptTask extends ContinuationBase implements Function2<Object, Object, Object> {
	public final int caseIndex;
	public Object owner;
	public final Object firstArg;
	public final Object secondArg;

	public ChartScriptTask(Object ownerArg, Object first, Object second, Continuation t, int index) {
		super(2, t);
		this.caseIndex = index;
		this.owner = ownerArg;
		this.firstArg = first;
		this.secondArg = second;
	}

	@Override
	public final Object invoke(Object value, Object continuation) {
		int caseIndex = this.caseIndex;
		UnitValue unit = UnitValue.INSTANCE;
		switch (caseIndex) {
			case 2:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((ChartScriptTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 3:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((ChartScriptTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			case 4:
				{
					CoroutineScope scope = (CoroutineScope) value;
					((ChartScriptTask) create((Continuation) continuation, scope)).invokeSuspend(unit);
					return unit;
				}
			default:
				throw new IllegalStateException("chart script " + caseIndex);
		}
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		int caseIndex = this.caseIndex;
		Object secondArg = this.secondArg;
		Object firstArg = this.firstArg;
		switch (caseIndex) {
			case 2:
				return new ChartScriptTask((WebView) owner, (MagnetMode) firstArg, (MutableState) secondArg, continuation, 2);
			case 3:
				return new ChartScriptTask((WebView) owner, (MutableState) firstArg, (MutableState) secondArg, continuation, 3);
			case 4:
				return new ChartScriptTask((WebView) owner, (CandleOptions) firstArg, (MutableState) secondArg, continuation, 4);
			default:
				throw new IllegalStateException("chart script " + caseIndex);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int caseIndex = this.caseIndex;
		UnitValue unit = UnitValue.INSTANCE;
		Object firstArg = this.firstArg;
		Object secondArg = this.secondArg;
		switch (caseIndex) {
				case 3:
					{
						ResultUtils.throwOnFailure(result);
						// Resize the chart when the flag is set and the size is non-zero.
						if ((Boolean) ((MutableState) firstArg).getValue()
								&& !DurationValue.isEqual(((DurationValue) ((MutableState) secondArg).getValue()).value, 0L)) {
							WebViewBridge.evaluate((WebView) owner, "tg.resize()");
						}
						return unit;
					}
				case 4:
					ResultUtils.throwOnFailure(result);
					// Apply the selected candle type when the flag is set.
					if ((Boolean) ((MutableState) secondArg).getValue()) {
						WebViewBridge.evaluate((WebView) owner, "tg.setCandleType('" + ((CandleOptions) firstArg).type + "')");
					}
					return unit;
				case 2:
					{
						ResultUtils.throwOnFailure(result);
						// Apply the magnet setting; the script checks that window.tg exists.
						if ((Boolean) ((MutableState) secondArg).getValue()) {
							WebViewBridge.evaluate((WebView) owner, "window.tg&&tg.setMagnet(" + WebViewBridge.quote(((MagnetMode) firstArg).value) + ")");
						}
						return unit;
					}
			default:
				throw new IllegalStateException("chart script " + caseIndex);
		}
	}
}
