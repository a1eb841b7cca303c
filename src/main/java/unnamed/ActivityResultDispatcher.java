/*
 * Runnable that delivers one stored result to a target chosen by kind when it runs. Kind 0 reports
 * an IntentSender failure to a j30 as result code 0, using an intent that carries the exception as
 * an extra. Any other kind hands payload, with the same id, to the target's b.e.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultDispatcher implements Runnable {
   public final int kind;
   public final Object target;
   public final int id;
   public final Object payload;

   public ActivityResultDispatcher(final int id, final int kind, final Object target, final Object payload) {
      this.kind = kind;
      this.target = target;
      this.id = id;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      int id = this.id;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((j30)target).a(id, 0, (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException)payload));
            break;
         default:
            ((pe0)target).b.e(id, payload);
      }

   }
}
