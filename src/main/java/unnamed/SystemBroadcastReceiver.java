package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rallato.tabgreater.core.live.LiveTickerService;

/**
 * Refreshes the live ticker service on every broadcast (kind 1). Kind 0, WorkManager's constraint
 * trackers' receiver that R8 merged into this class, is in SystemBroadcastReceiverLibrary.
 */
public final class SystemBroadcastReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public SystemBroadcastReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      int kind = this.kind;
      Object target = this.target;
      context.getClass();
      intent.getClass();
      switch (kind) {
         default: {
            // The action only appears in the log; every broadcast leads to a refresh.
            Log.d("LiveTicker", "system broadcast " + intent.getAction());
            LiveTickerService service = (LiveTickerService)target;
            LiveTickerService.Companion companion = LiveTickerService.Companion;
            service.refresh();
            return;
         }
      }
   }
}
