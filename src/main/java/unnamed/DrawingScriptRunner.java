/*
 * Coroutine step that turns one DrawingRequest into a JavaScript call on the page's tg object,
 * runs it in the given WebView, then passes the request to the drawing controller. It runs only
 * when a request exists, the enabled state holds true and chartHost still treats seriesId as
 * current. invoke makes a fresh copy through create and runs it at once with Unit.
 */
package unnamed;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import com.rallato.tabgreater.feature.chart.ChartRequestHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DrawingScriptRunner extends ContinuationBase implements Function2<Object, Object, Object> {
   public final DrawingRequest drawingState;
   public final ChartRequestHandler chartHost;
   public final long seriesId;
   public final WebView webView;
   public final Function1 drawingController;
   public final MutableState enabledFlow;

   public DrawingScriptRunner(DrawingRequest drawingState, ChartRequestHandler chartHost, long seriesId, WebView webView, Function1 drawingController, MutableState enabledFlow, Continuation completion) {
      super(2, completion);
      this.drawingState = drawingState;
      this.chartHost = chartHost;
      this.seriesId = seriesId;
      this.webView = webView;
      this.drawingController = drawingController;
      this.enabledFlow = enabledFlow;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // The copy carries the same captured values with the new completion; its result is dropped
      // and Unit is returned.
      DrawingScriptRunner runner = (DrawingScriptRunner) this.create((Continuation) completion, coroutineScope);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      Function1 controller = this.drawingController;
      MutableState enabled = this.enabledFlow;
      return new DrawingScriptRunner(this.drawingState, this.chartHost, this.seriesId, this.webView, controller, enabled, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      DrawingRequest request = this.drawingState;
      // In these cases neither a script nor the controller runs.
      if (request == null || !(Boolean) this.enabledFlow.getValue() || !this.chartHost.isCurrent(this.seriesId)) {
         return unit;
      }
      DrawingCommand command = request.command;
      String script;
      if (command instanceof StartDrawing) {
         // The window.tg&& prefix makes each call a no-op while the page has no tg; string
         // arguments pass through toJsString before they are spliced in.
         script = HashAndConcat.concat("window.tg&&tg.startDrawing(", WebViewBridge.toJsString(((StartDrawing) command).tool), ")");
      } else if (command.equals(CancelDrawing.INSTANCE)) {
         script = "window.tg&&tg.cancelDrawing()";
      } else if (command.equals(RemoveSelectedDrawing.INSTANCE)) {
         script = "window.tg&&tg.removeSelectedDrawing()";
      } else if (command.equals(ToggleSelectedLock.INSTANCE)) {
         script = "window.tg&&tg.toggleSelectedLock()";
      } else if (command.equals(DeselectDrawing.INSTANCE)) {
         script = "window.tg&&tg.deselectDrawing()";
      } else if (command.equals(CancelAndDeselect.INSTANCE)) {
         // Cancels an unfinished drawing, then clears the selection, in one script.
         script = "window.tg&&(tg.cancelDrawing(),tg.deselectDrawing())";
      } else if (command.equals(ClearDrawings.INSTANCE)) {
         script = "window.tg&&tg.clearDrawings()";
      } else if (command instanceof SetDrawingText) {
         // Id and text are converted separately and joined with a comma into two arguments.
         SetDrawingText textCommand = (SetDrawingText) command;
         StringBuilder builder = new StringBuilder();
         String drawingId = WebViewBridge.toJsString(textCommand.drawingId);
         String text = WebViewBridge.toJsString(textCommand.text);
         builder.append("window.tg&&tg.setDrawingText(");
         builder.append(drawingId);
         builder.append(",");
         builder.append(text);
         builder.append(")");
         script = builder.toString();
      } else {
         // Any other command is reported and ends the step with null, with no script run and no
         // controller call.
         if (!(command instanceof RemoveDrawing)) {
            ErrorReporter.reportUnexpected();
            return null;
         }

         script = HashAndConcat.concat("window.tg&&tg.removeDrawing(", WebViewBridge.toJsString(((RemoveDrawing) command).drawingId), ")");
      }

      WebViewBridge.evaluateScript(this.webView, script);
      // The controller gets the request only after the script has been handed to the WebView.
      drawingController.invoke(request);
      return unit;
   }
}
