/*
 * Wraps a parent snapshot, or the global one when upstream is null, and forwards id, read-only
 * state, invalid ids, initialization and modification records to it. Its only addition is a read
 * observer, which it combines with the parent's at construction, and it reports no write observer.
 * Disposing can also dispose the parent. Nested snapshots are taken from the parent with this
 * snapshot's observer folded in.
 */
package unnamed;

public final class NestedSnapshot extends SnapshotBase {
   public final SnapshotBase upstream;
   public final boolean detachOnUpdate;
   public final boolean cancelUpstream;
   public Transformer context;
   public final long threadId;

   public NestedSnapshot(SnapshotBase upstream, Transformer observer, boolean detachOnUpdate, boolean cancelUpstream) {
      super(0L, IdSet.DEFAULT);
      SyncLock lock = Snapshots.lock;
      this.upstream = upstream;
      this.detachOnUpdate = detachOnUpdate;
      this.cancelUpstream = cancelUpstream;
      Transformer parentObserver;
      // Falls back to the global snapshot's observer when there is no upstream or the upstream has
      // no read observer.
      if (upstream == null || (parentObserver = upstream.readObserver()) == null) {
         parentObserver = Snapshots.global.observer;
      }

      this.context = Snapshots.mergeObservers(observer, parentObserver, detachOnUpdate);
      this.threadId = ThreadIds.current();
   }

   @Override
   public final void dispose() {
      this.disposed = true;
      // The upstream is disposed only when cancelUpstream was requested and an upstream exists.
      if (this.cancelUpstream) {
         SnapshotBase upstream = this.upstream;
         if (upstream != null) {
            upstream.dispose();
         }
      }

   }

   @Override
   public final IdSet invalidIds() {
      return this.upstreamOrDefault().invalidIds();
   }

   @Override
   public final Transformer readObserver() {
      return this.context;
   }

   @Override
   public final boolean isReadOnly() {
      return this.upstreamOrDefault().isReadOnly();
   }

   @Override
   public final long snapshotId() {
      return this.upstreamOrDefault().snapshotId();
   }

   @Override
   public final Transformer writeObserver() {
      return null;
   }

   @Override
   public final void onNestedActivated() {
      Failures.notSupported();
      throw null;
   }

   @Override
   public final void onNestedDeactivated() {
      Failures.notSupported();
      throw null;
   }

   @Override
   public final void notifyInitialized() {
      this.upstreamOrDefault().notifyInitialized();
   }

   @Override
   public final void recordModified(StateObject state) {
      this.upstreamOrDefault().recordModified(state);
   }

   @Override
   public final SnapshotBase takeNested(Transformer observer) {
      Transformer merged = Snapshots.mergeObservers(observer, this.context, true);
      // Without detachOnUpdate, the parent's nested snapshot is taken with no observer and wrapped
      // by nestWithObserver, which carries the merged observer. Otherwise the merged observer is
      // handed to the parent directly.
      if (!this.detachOnUpdate) {
         return Snapshots.nestWithObserver(this.upstreamOrDefault().takeNested(null), merged, true);
      }

      return this.upstreamOrDefault().takeNested(merged);
   }

   public final SnapshotBase upstreamOrDefault() {
      SnapshotBase upstream = this.upstream;
      return upstream == null ? Snapshots.global : upstream;
   }
}
