/*
 * Handles lifecycle broadcasts for a Glance widget whose content comes from the held widgetState.
 * Deletion clears cached sparkline bitmaps, then launches a deletion job. Restoration launches a
 * job given both the old and the new id arrays. Both jobs need a coroutine scope and a repository
 * resolved from Koin, and without them they end quietly. Enabling and updating call
 * PolicyConstants.scheduleAndUpdate and disabling calls scheduleAndRefresh. Disabling and updating
 * also cancel any job returned by MissingFieldHelper.receiver(), and updating then launches a
 * refresh job.
 */
package com.rallato.tabgreater.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import unnamed.CoroutineUtils;
import unnamed.MissingFieldHelper;
import unnamed.PolicyConstants;
import unnamed.ReceiverCompanion;
import unnamed.RefreshWidgetsJob;
import unnamed.SparklineCache;
import unnamed.WatchlistRepository2;
import unnamed.WidgetDeletedJob;
import unnamed.WidgetRestoredJob;
import unnamed.WidgetStateHolder;

public final class TickerWidgetReceiver extends GlanceAppWidgetReceiver {
    private static final ReceiverCompanion Companion = new ReceiverCompanion();
    public final WidgetStateHolder widgetState = new WidgetStateHolder();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        // The same holder instance is returned on every call, created once per receiver object.
        return widgetState;
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        context.getClass();
        appWidgetIds.getClass();
        // The base receiver runs first, then this class's own cleanup.
        super.onDeleted(context, appWidgetIds);
        // The sparkline bitmaps are removed one id at a time under the cache's lock; an empty
        // array removes nothing.
        for (int appWidgetId : appWidgetIds) {
            synchronized (SparklineCache.INSTANCE) {
                SparklineCache.bitmaps.remove(Integer.valueOf(appWidgetId));
            }
        }
        CoroutineScope scope = MissingFieldHelper.scope();
        WatchlistRepository2 watchlistRepository2;
        // Before the app has started Koin no repository is resolved and the deletion job is
        // skipped; the state removal above has already run.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            watchlistRepository2 = (WatchlistRepository2) koin.get(Reflection.getOrCreateKotlinClass(WatchlistRepository2.class), null, null);
        } else {
            watchlistRepository2 = null;
        }
        // Without a scope or a repository the deletion job never starts, but the bitmap removal
        // above still holds.
        if (scope == null || watchlistRepository2 == null) {
            return;
        }
        CoroutineUtils.launch(scope, null, null, new WidgetDeletedJob(context, appWidgetIds, watchlistRepository2, null), 3);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        super.onDisabled(context);
        // Any job from MissingFieldHelper.receiver() is cancelled before the call below, and a
        // null result is skipped.
        Job receiver = MissingFieldHelper.receiver();
        if (receiver != null) {
            receiver.cancel(null);
        }
        PolicyConstants.scheduleAndRefresh(context);
    }

    @Override
    public final void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);
        PolicyConstants.scheduleAndUpdate(context);
    }

    @Override
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        context.getClass();
        oldWidgetIds.getClass();
        newWidgetIds.getClass();
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        // Same guard as in onDeleted: a missing scope or an unstarted Koin leaves the restore job
        // unlaunched.
        CoroutineScope scope = MissingFieldHelper.scope();
        WatchlistRepository2 watchlistRepository2;
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            watchlistRepository2 = (WatchlistRepository2) koin.get(Reflection.getOrCreateKotlinClass(WatchlistRepository2.class), null, null);
        } else {
            watchlistRepository2 = null;
        }
        if (scope == null || watchlistRepository2 == null) {
            return;
        }
        // Both id arrays are passed as received, old before new.
        CoroutineUtils.launch(scope, null, null, new WidgetRestoredJob(context, oldWidgetIds, newWidgetIds, watchlistRepository2, null), 3);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Scheduling runs before the cancel and the refresh below, so it happens even when no
        // scope exists.
        PolicyConstants.scheduleAndUpdate(context);
        Job receiver = MissingFieldHelper.receiver();
        if (receiver != null) {
            receiver.cancel(null);
        }
        CoroutineScope scope = MissingFieldHelper.scope();
        if (scope != null) {
            // A new refresh job is launched only after the earlier job was cancelled in the step
            // above.
            CoroutineUtils.launch(scope, null, null, new RefreshWidgetsJob(2, null, 3), 3);
        }
    }
}
