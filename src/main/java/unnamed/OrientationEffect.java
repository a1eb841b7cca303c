/*
 * Packs five small coroutine bodies into one class, chosen by caseId, each with a captured target
 * and a boolean flag. invoke calls create to build a fresh instance for the given continuation,
 * then runs invokeSuspend on it with Unit and returns Unit. Case 0 releases a Releasable when the
 * flag is false. Case 1 sets an activity's orientation and system bars. Case 2 starts an
 * exchange's ticker poll loop unless one is active. Case 3 enables or disables RescheduleReceiver.
 * The default case, which case 4 reaches, runs a callback when the flag is true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class OrientationEffect extends ContinuationBase implements Function2<Object, Object, Object> {
    public final Object target;

    /**
     * Drives each body. Cases 0 and 3 get it from invoke's Boolean argument inside create; the
     * others copy it from the creating instance.
     */
    public boolean flag;
    public final int caseId;

    /**
     * Case 4 constructor, used by create's default branch to copy the flag and callback.
     */
    public OrientationEffect(boolean z, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.caseId = 4;
        this.flag = z;
        this.target = callback;
    }

    public OrientationEffect(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.caseId = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Constructor for cases 0 and 3, which leave flag false until create assigns it.
     */
    public OrientationEffect(int i, Continuation continuation, Object obj) {
        super(2, continuation);
        this.caseId = i;
        this.target = obj;
    }

    // invoke
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The Boolean argument becomes the new instance's flag through create.
                OrientationEffect orientationEffect = (OrientationEffect) create((Continuation) obj2, Boolean.valueOf(booleanValue));
                Unit unitValue = Unit.INSTANCE;
                orientationEffect.invokeSuspend(Unit.INSTANCE);
                return unitValue;
            }
            case 1: {
                // create ignores the scope argument here; the new instance carries this.flag.
                OrientationEffect eVar = (OrientationEffect) create((Continuation) obj2, (CoroutineScope) obj);
                eVar.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                OrientationEffect eVar2 = (OrientationEffect) create((Continuation) obj2, (FlowCollector) obj);
                eVar2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                OrientationEffect orientationEffect2 = (OrientationEffect) create((Continuation) obj2, Boolean.valueOf(booleanValue2));
                orientationEffect2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                OrientationEffect fVar = (OrientationEffect) create((Continuation) obj2, (CoroutineScope) obj);
                fVar.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    // create
    @Override
    public final Continuation create(Continuation cVar, Object obj) {
        switch (this.caseId) {
            case 0: {
                OrientationEffect OrientationEffectVar = new OrientationEffect(0, cVar, (Releasable) this.target);
                OrientationEffectVar.flag = ((Boolean) obj).booleanValue();
                return OrientationEffectVar;
            }
            case 1: {
                OrientationEffect gVar = new OrientationEffect((Activity) this.target, this.flag, cVar, 1);
                return gVar;
            }
            case 2: {
                OrientationEffect h = new OrientationEffect((MexcExchange) this.target, this.flag, cVar, 2);
                return h;
            }
            case 3: {
                OrientationEffect value = new OrientationEffect(3, cVar, (Context) this.target);
                value.flag = ((Boolean) obj).booleanValue();
                return value;
            }
            default: {
                OrientationEffect fVar = new OrientationEffect(this.flag, (Function0) this.target, cVar);
                return fVar;
            }
        }
    }

    // invokeSuspend
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                zeroMore.throwOnFailure(obj);
                // Release happens only when the flag is false.
                if (!this.flag) {
                    ((Releasable) this.target).release();
                }
                return Unit.INSTANCE;
            case 1: {
                Unit unitValue = Unit.INSTANCE;
                boolean z = this.flag;
                zeroMore.throwOnFailure(obj);
                Activity activity = (Activity) this.target;
                // A null activity or window makes this case do nothing.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // Landscape while the flag is set, system default otherwise
                        activity.setRequestedOrientation(z ? 0 : -1);
                        View decorView = window.getDecorView();
                        ControllerCallback callback = new ControllerCallback(decorView);
                        // The controller depends on the API level. Level 35 and up uses
                        // InsetsControllerApi30, levels 30 to 34 use InsetsControllerImpl with
                        // mode 1, and older levels use mode 0. Each gets a callback on the decor
                        // view.
                        InsetsController blVar = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi30(window, callback, 1) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerImpl(window, callback, 1) : new InsetsControllerImpl(window, callback, 0);
                        blVar.configureBehavior();
                        // Bars are hidden while the flag is set and shown otherwise, matching the
                        // orientation chosen above.
                        if (z) {
                            blVar.hideBars();
                        } else {
                            blVar.showBars();
                        }
                    }
                }
                return unitValue;
            }
            case 2: {
                zeroMore.throwOnFailure(obj);
                MexcExchange mexcExchange = (MexcExchange) this.target;
                boolean z2 = this.flag;
                MexcExchange.Companion companion = MexcExchange.Companion;
                Object obj2 = mexcExchange.lock;
                // The check and the launch happen under mexcExchange.lock, so concurrent calls
                // cannot both start a loop while the stored job is active.
                synchronized (obj2) {
                    Job job = mexcExchange.pollJob;
                    if (job == null || !job.isActive()) {
                        // z2 is only reported in the log line.
                        mexcExchange.logger.invoke("mexc: starting ticker poll loop (book was empty: " + z2 + ")");
                        mexcExchange.pollJob = CoroutineUtils.launch(mexcExchange.scope, null, null, new TickerPollTask(16, null, mexcExchange), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                zeroMore.throwOnFailure(obj);
                boolean z3 = this.flag;
                // A true flag enables RescheduleReceiver; a false flag disables it.
                ComponentToggler.setComponentEnabled((Context) this.target, RescheduleReceiver.class, z3);
                return Unit.INSTANCE;
            }
            default:
                zeroMore.throwOnFailure(obj);
                // The callback runs only when the flag is true.
                if (this.flag) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
