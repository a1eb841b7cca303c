/*
 * Links androidx lifecycle events to an effect whose result is kept in a shared StateHolder. With
 * flags 0 the action runs on ON_RESUME, and with any other flags it runs on ON_START; either way
 * this.owner is cast to the matching effect scope and the result is stored in job.value. On
 * ON_PAUSE or ON_STOP the stored result's pause or stop block runs and the slot is cleared, and
 * all other events are ignored. The holder therefore carries each result from its start event to
 * the matching end event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle observer that runs an effect on resume or start and clears its result on the
 * matching pause or stop event. The variant is chosen by {@link #flags}.
 */
public final class LifecycleEffectObserver implements LifecycleEventObserver {

    /** 0 = resume/pause variant, otherwise start/stop variant. */
    public final int flags;
    public final LifecycleOwner owner;
    public final StateHolder job;
    public final Function1 action;

    public LifecycleEffectObserver(LifecycleOwner owner, StateHolder job, Function1 action, int flags) {
        this.flags = flags;
        this.owner = owner;
        this.job = job;
        this.action = action;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (flags) {
            case 0:
                // The cast uses the owner given at construction, not the owner passed with the
                // event, so that object must be a LifecycleResumePauseEffectScope or this line
                // throws ClassCastException.
                LifecycleResumePauseEffectScope resumable = (LifecycleResumePauseEffectScope) this.owner;
                switch (event) {
                    case ON_RESUME:
                        // A second ON_RESUME with no pause in between replaces the stored result,
                        // so the earlier result's pause block is not run.
                        job.value = action.invoke(resumable);
                        break;
                    case ON_PAUSE:
                        LifecyclePauseOrDisposeEffectResult current = (LifecyclePauseOrDisposeEffectResult) job.value;
                        // The effect's pause block runs, as the stop block does below.
                        if (current != null) {
                            current.runPauseOrOnDisposeEffect();
                        }
                        // Clearing the slot makes a repeated ON_PAUSE do nothing, because the null
                        // check above skips it.
                        job.value = null;
                        break;
                    default:
                        break;
                }
                return;
            default:
                // As in the resume variant, the scope comes from the constructor's owner, not from
                // the event's owner.
                LifecycleStartStopEffectScope startable = (LifecycleStartStopEffectScope) this.owner;
                switch (event) {
                    case ON_START:
                        job.value = action.invoke(startable);
                        break;
                    case ON_STOP:
                        LifecycleStopOrDisposeEffectResult current = (LifecycleStopOrDisposeEffectResult) job.value;
                        if (current != null) {
                            current.runStopOrDisposeEffect();
                        }
                        // Clearing the slot makes a repeated ON_STOP do nothing.
                        job.value = null;
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}
