/*
 * Turns system broadcasts into on/off updates for constraint trackers. onReceive acts only when
 * kind is 0, treating the target as a BroadcastTracker. It then branches on the tracker's own
 * kind: 0 handles power and charging actions, 1 handles battery low and okay, and any other value
 * handles storage low and ok. A matching action calls update with TRUE or FALSE. An action that
 * matches nothing, or a null action, leaves the tracker unchanged.
 */
package unnamed;

import android.content.Intent;

/**
 * The library half of the merged receiver SystemBroadcastReceiver: WorkManager's constraint
 * trackers' broadcast handling (kind 0), moved here verbatim; the app's half stays there.
 */
final class SystemBroadcastReceiverLibrary {
   /**
    * For any kind other than 0 the switch has no case, so the method returns without touching
    * target or intent. For kind 0, target must be a BroadcastTracker or the cast throws.
    */
   static void onReceive(int kind, Object target, Intent intent) {
      switch (kind) {
         case 0: {
            BroadcastTracker tracker = (BroadcastTracker)target;
            switch (tracker.kind) {
               case 0: {
                  String action = intent.getAction();
                  // A broadcast without an action is dropped before logging, so concat is never
                  // handed null.
                  if (action == null) {
                     break;
                  }

                  Logger.get().debug(ChargingTracker.TAG, "Received ".concat(action));
                  // Cable and charging-state actions feed the same flag: ACTION_POWER_CONNECTED
                  // and CHARGING both give update(TRUE), and their opposites give update(FALSE).
                  switch (action) {
                     case "android.intent.action.ACTION_POWER_DISCONNECTED":
                        tracker.update(Boolean.FALSE);
                        break;
                     case "android.os.action.DISCHARGING":
                        tracker.update(Boolean.FALSE);
                        break;
                     case "android.os.action.CHARGING":
                        tracker.update(Boolean.TRUE);
                        break;
                     case "android.intent.action.ACTION_POWER_CONNECTED":
                        tracker.update(Boolean.TRUE);
                        break;
                     default:
                        break;
                  }
                  break;
               }
               case 1: {
                  if (intent.getAction() == null) {
                     break;
                  }

                  Logger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                  String action = intent.getAction();
                  // The action is read a second time after logging, and this check covers that
                  // second read.
                  if (action != null) {
                     switch (action) {
                        case "android.intent.action.BATTERY_LOW":
                           tracker.update(Boolean.FALSE);
                           break;
                        case "android.intent.action.BATTERY_OKAY":
                           tracker.update(Boolean.TRUE);
                           break;
                        default:
                           break;
                     }
                  }
                  break;
               }
               // Every tracker kind other than 0 and 1 lands here and is treated as the storage
               // tracker.
               default: {
                  if (intent.getAction() == null) {
                     break;
                  }

                  Logger.get().debug(StorageTracker.TAG, "Received " + intent.getAction());
                  String action = intent.getAction();
                  if (action != null) {
                     switch (action) {
                        case "android.intent.action.DEVICE_STORAGE_LOW":
                           tracker.update(Boolean.FALSE);
                           break;
                        case "android.intent.action.DEVICE_STORAGE_OK":
                           tracker.update(Boolean.TRUE);
                           break;
                        default:
                           break;
                     }
                  }
                  break;
               }
            }
            return;
         }
      }
   }
}
