/*
 * Completion handler that, when run, tries to hand a finishing job off to its next child before
 * letting the job complete; it reports itself as not cancellable.
 */
package unnamed;

public final class CancelHandler extends CompletionNode {
    public final JobImpl job;
    public final FinishingState child;
    public final ChildNode continuation;
    public final Object proposedState;

    public CancelHandler(JobImpl parent, FinishingState impl, ChildNode block, Object obj) {
        this.job = parent;
        this.child = impl;
        this.continuation = block;
        this.proposedState = obj;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable throwable) {
        ChildNode block = this.continuation;
        ChildNode token = JobImpl.nextChild(block);
        JobImpl suspendedJob = this.job;
        FinishingState impl = this.child;
        Object obj = this.proposedState;
        // If there is no next child or waiting on it fails, the list gets ListMarker(2) and the
        // next child is looked up again; only when that second try also fails is the finishing
        // state finalized with proposedState and passed to afterCompletion.
        if (token == null || !suspendedJob.tryWaitForChild(impl, token, obj)) {
            impl.list.add(new ListMarker(2), 2);
            ChildNode token2 = JobImpl.nextChild(block);
            if (token2 == null || !suspendedJob.tryWaitForChild(impl, token2, obj)) {
                suspendedJob.afterCompletion(suspendedJob.finalizeFinishingState(impl, obj));
            }
        }
    }
}
