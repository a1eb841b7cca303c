/*
 * Acts as a per-kind collector callback: dispatch receives each emitted value plus a continuation
 * and routes it to the target, whose type depends on kind. Depending on kind it clears a holder,
 * prunes a cache, pushes cursor anchor info to the input method or reads store state. Other kinds
 * capture a value and abort, report error replies from a chart feed, update the live ticker
 * connection status, set progress, reset a flag, or delegate to a content observer factory.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import com.rallato.tabgreater.core.live.LiveTickerService;

import java.util.Set;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Unit;

public final class DispatchAction implements CoroutineScopeAlias {
    @Override
    public final Object dispatch(Object value, t80 completion) {
        switch (kind) {
            case 0: {
                Unit unitValue = (Unit) value;
                ((MultiRoleHolder) this.target).onClear();
                return Unit.INSTANCE;
            }
            case 1: {
                Set keys = (Set) value;
                return ((CacheMaintenance) this.target).prune(keys, completion);
            }
            case 2: {
                CursorAnchorInfo info = (CursorAnchorInfo) value;
                MultiRoleHolder hostViewWrapper = ((InputSession) this.target).host;
                hostViewWrapper.getInputMethodManager().updateCursorAnchorInfo((View) hostViewWrapper.primary, info);
                return Unit.INSTANCE;
            }
            case 3: {
                Unit unit = (Unit) value;
                StoreHandle $this$CoroutineScope = (StoreHandle) target;
                // State is read only while the store has not reached a FinalState; the suspension
                // marker from readState is passed back so the caller suspends.
                if (!($this$CoroutineScope.state.current() instanceof FinalState)) {
                    Object result = $this$CoroutineScope.readState(true, completion);
                    if (result == m90.COROUTINE_SUSPENDED) {
                        return m90.COROUTINE_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((ResultHolder) target).value = value;
                // Every value is stored and then ResumeException is thrown with this action, so
                // dispatch never returns normally here and the holder keeps the latest value.
                throw new ResumeException(this);
            case 5: {
                String message = (String) value;
                ChartFeed $this$invokeSuspend_u24lambda_u2d2 = (ChartFeed) this.target;
                CompanionRef companion = ChartFeed.companionInstance;
                // The substring check skips parsing for messages without "error"; a parse failure
                // is caught into ResultFailure, which is not a JsonObject, so it is ignored.
                if (StringUtils.contains(message, "\"error\"", false)) {
                    Object runCatching;
                    try {
                        runCatching = $this$invokeSuspend_u24lambda_u2d2.json.parse(message);
                    } catch (Throwable e) {
                        runCatching = new ResultFailure(e);
                    }
                    JsonObject cVar = runCatching instanceof JsonObject ? (JsonObject) runCatching : null;
                    if (cVar != null) {
                        Object jsonElement = cVar.get("error");
                        JsonPrimitive it = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                        if (it != null) {
                            JsonDescriptor descriptor = JsonCodec.descriptor;
                            String reason = it instanceof JsonNull ? null : it.getContent();
                            if (reason != null) {
                                Object jsonElement2 = cVar.get("method");
                                JsonPrimitive dVar = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement2 : null;
                                // An "error" key holding JSON null gives no event, while a missing
                                // or null method shows as the text null; for {"error":"bad
                                // pair","method":"subscribe"} the event ends with subscribe
                                // rejected: bad pair.
                                String method = dVar != null && !(dVar instanceof JsonNull) ? dVar.getContent() : null;
                                $this$invokeSuspend_u24lambda_u2d2.events.post("kraken: " + method + " rejected: " + reason);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ConnectionStatus $this$updateState = (ConnectionStatus) value;
                LiveTickerService $this$status_u24lambda_u2d12 = (LiveTickerService) this.target;
                LiveTickerServiceCompanion companion = LiveTickerService.Companion;
                LiveTickerStore $this$update = $this$status_u24lambda_u2d12.getStore();
                $this$update.getClass();
                $this$updateState.getClass();
                StateCell stateCell = $this$update.state;
                Object it;
                LiveTickerState updated;
                // The loop rereads the state and rebuilds the copy with the new connection status
                // until compareAndSet succeeds, so a concurrent update made between the read and
                // the write is not overwritten.
                do {
                    it = stateCell.getValue();
                    LiveTickerState $this$update_u24lambda_u2d5 = (LiveTickerState) it;
                    updated = LiveTickerState.copy($this$update_u24lambda_u2d5,
                            false,
                            null,
                            null,
                            false,
                            false,
                            false,
                            false,
                            $this$updateState,
                            0,
                            0L,
                            0L,
                            null,
                            null,
                            false,
                            false,
                            null,
                            65407);
                } while (!stateCell.compareAndSet(it, updated));
                return Unit.INSTANCE;
            }
            case 7: {
                float v = ((Number) value).floatValue();
                ((ProgressModel) target).progress.set(v);
                return Unit.INSTANCE;
            }
            case 8: {
                String it = (String) value;
                ((ChartSession) target).mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                // Kinds 9 and above hand the continuation and value to the factory's handle and
                // return its result.
                return ((ContentObserverFactory) target).handle(completion, value);
        }
    }

    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

}
