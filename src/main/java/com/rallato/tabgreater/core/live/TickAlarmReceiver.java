/*
 * Starts the live foreground service when an alarm fires. Only the heartbeat and sleep-tick
 * actions are handled, and every other action is dropped. The service intent comes from
 * LiveIntents, built from the context and the action.
 */
package com.rallato.tabgreater.core.live;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.LiveIntents;
import unnamed.TickAlarmCompanion;

public final class TickAlarmReceiver extends BroadcastReceiver {

    private static final TickAlarmCompanion Companion = new TickAlarmCompanion();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These getClass calls throw NullPointerException if the context or intent is null.
        context.getClass();
        intent.getClass();
        String action = intent.getAction();
        // Because && binds tighter than ||, this returns when the action is null or when it
        // matches neither accepted action.
        if (action == null || !action.equals("com.rallato.tabgreater.live.HEARTBEAT")
                && !action.equals("com.rallato.tabgreater.live.SLEEP_TICK")) {
            return;
        }
        Log.i("LiveAlarmRx", "alarm " + action);

        try {
            LiveTickerService.Companion.getClass();
            context.startForegroundService(LiveIntents.foregroundIntent(context, action));
        } catch (IllegalStateException e) {
            Log.w("LiveAlarmRx", "foreground start not allowed for " + action, e);
        }
    }
}
