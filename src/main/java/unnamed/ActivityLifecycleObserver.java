/*
 * Handles lifecycle events for an l30 activity, with kind choosing the job. Kind 0 cancels pending
 * input events on the decor view when the activity stops. Any other kind tears down on destroy: it
 * clears the context holder, clears the store unless a configuration change is under way, and
 * unhooks the draw listener from its activity's decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements dn1 {
   @Override
   public final void m(Provider source, LifecycleEvent event) {
      switch (kind) {
         case 0:
            if (event == LifecycleEvent.ON_STOP) {
               Window w = activity.getWindow();
               if (w != null) {
                  // peekDecorView does not create the decor view, so a stop before any view exists
                  // does nothing.
                  View decor = w.peekDecorView();
                  if (decor != null) {
                     decor.cancelPendingInputEvents();
                  }
               }
            }
            return;
         default:
            if (event == LifecycleEvent.ON_DESTROY) {
               activity.contextHolder.context = null;
               // The store is kept across a configuration change so the recreated activity still
               // sees its contents.
               if (!activity.isChangingConfigurations()) {
                  activity.getStore().clear();
               }
               DrawListener dl = activity.drawListener;
               Activity owner = dl.activity;
               View v = owner.getWindow().getDecorView();
               v.removeCallbacks(dl);
               owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(dl);
            }
            return;
      }
   }

   public final l30 activity;
   public final int kind;

   public ActivityLifecycleObserver(l30 activity, int kind) {
      super();
      this.kind = kind;
      this.activity = activity;
   }
}
