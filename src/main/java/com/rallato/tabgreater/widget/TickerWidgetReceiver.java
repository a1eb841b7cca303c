package com.rallato.tabgreater.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import unnamed.AppContainer;
import unnamed.AppHolder;
import unnamed.BaseWidgetReceiver;
import unnamed.ClassRefs;
import unnamed.ComponentContainer;
import unnamed.CoroutineScope;
import unnamed.CoroutineUtils;
import unnamed.MissingFieldHelper;
import unnamed.PolicyConstants;
import unnamed.Receiver;
import unnamed.ReceiverCompanion;
import unnamed.RefreshWidgetsJob;
import unnamed.WatchlistRepository2;
import unnamed.WidgetDeletedJob;
import unnamed.WidgetRestoredJob;
import unnamed.WidgetStateHolder;
import unnamed.WidgetStates;

/**
 * Widget receiver; background work goes to a coroutine scope and is quietly skipped when no scope
 * or repository is available.
 */
public final class TickerWidgetReceiver extends BaseWidgetReceiver {
    private static final ReceiverCompanion Companion = new ReceiverCompanion();
    public final WidgetStateHolder widgetState = new WidgetStateHolder();

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        context.getClass();
        appWidgetIds.getClass();
        super.onDeleted(context, appWidgetIds);
        // State is removed one id at a time under WidgetStates.LOCK; an empty array removes
        // nothing.
        for (int appWidgetId : appWidgetIds) {
            synchronized (WidgetStates.LOCK) {
                WidgetStates.states.remove(Integer.valueOf(appWidgetId));
            }
        }
        CoroutineScope scope = MissingFieldHelper.scope();
        WatchlistRepository2 watchlistRepository2;
        // With no AppHolder.instance no repository is resolved and the deletion job is skipped;
        // the state removal above has already run.
        AppContainer appContainer = AppHolder.instance;
        if (appContainer != null) {
            watchlistRepository2 = (WatchlistRepository2) ((ComponentContainer) appContainer.component).registry.resolve(ClassRefs.kotlinClassOf(WatchlistRepository2.class), null, null);
        } else {
            watchlistRepository2 = null;
        }
        if (scope == null || watchlistRepository2 == null) {
            return;
        }
        CoroutineUtils.launch(scope, null, null, new WidgetDeletedJob(context, appWidgetIds, watchlistRepository2, null), 3);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        super.onDisabled(context);
        // Runs when the last widget is removed: any pending receiver is cancelled before the async
        // refresh is requested.
        Receiver receiver = MissingFieldHelper.receiver();
        if (receiver != null) {
            receiver.cancel();
        }
        PolicyConstants.refreshWidgetsAsync(context);
    }

    @Override
    public final void onEnabled(Context context) {
        context.getClass();
        super.onEnabled(context);
        PolicyConstants.refreshWidgetsNow(context);
    }

    @Override
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        context.getClass();
        oldWidgetIds.getClass();
        newWidgetIds.getClass();
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        CoroutineScope scope = MissingFieldHelper.scope();
        WatchlistRepository2 watchlistRepository2;
        // Same lookup as onDeleted; without a scope or repository the restore job is not launched.
        AppContainer appContainer = AppHolder.instance;
        if (appContainer != null) {
            watchlistRepository2 = (WatchlistRepository2) ((ComponentContainer) appContainer.component).registry.resolve(ClassRefs.kotlinClassOf(WatchlistRepository2.class), null, null);
        } else {
            watchlistRepository2 = null;
        }
        if (scope == null || watchlistRepository2 == null) {
            return;
        }
        CoroutineUtils.launch(scope, null, null, new WidgetRestoredJob(context, oldWidgetIds, newWidgetIds, watchlistRepository2, null), 3);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The refresh is requested first, then any existing receiver is cancelled; a
        // RefreshWidgetsJob is launched only if a scope exists.
        PolicyConstants.refreshWidgetsNow(context);
        Receiver receiver = MissingFieldHelper.receiver();
        if (receiver != null) {
            receiver.cancel();
        }
        CoroutineScope scope = MissingFieldHelper.scope();
        if (scope != null) {
            CoroutineUtils.launch(scope, null, null, new RefreshWidgetsJob(2, null, 3), 3);
        }
    }
}
