package com.rallato.tabgreater;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposableLambda;
import unnamed.ContentRoot;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi31;
import unnamed.IntentHolder;
import unnamed.PolicyConstants;
import unnamed.SystemBarStyle;

/**
 * The app's activity. Before {@code super.onCreate()} it installs the start-up window handling, then
 * enables edge-to-edge with dark system bars and sets the Compose content.
 */
public final class MainActivity extends ComponentActivity {

    /**
     * Holds the Android {@code Intent} that launched the activity (or the latest one delivered while it
     * was already running).
     */
    public final IntentHolder intentState = new IntentHolder(13);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate(); API 31+ has its own implementation.
        (Build.VERSION.SDK_INT >= 31
            ? new EdgeToEdgeApi31(this)
            : new IntentHolder(this)).install();
        super.onCreate(savedInstanceState);
        // Edge-to-edge at the Activity level: draw behind the status / nav bars, both with dark colours.
        EdgeToEdge.enable(
            this,
            new SystemBarStyle(-15461099, -15461099, new Function1<Resources, Boolean>() {
                @Override
                public Boolean invoke(Resources resources) {
                    // Returns false for any Resources, so this bar style never changes with the
                    // configuration passed in.
                    return false;
                }
            }),
            new SystemBarStyle(-14473946, -14473946, new Function1<Resources, Boolean>() {
                @Override
                public Boolean invoke(Resources resources) {
                    return false;
                }
            })
        );
        // Skipped when restoring from saved state, so a recreated activity does not hand the
        // original launch intent to the holder again.
        if (savedInstanceState == null) {
            // Fresh start: hand over the intent the activity was launched with.
            Intent launchIntent = getIntent();
            // Throws NullPointerException here if getIntent() returned null, before the holder is
            // touched.
            launchIntent.getClass();
            ((MutableState) intentState.state).setValue(launchIntent);
        }

        ContentRoot.installContent(
            this,
            new ComposableLambda(-837780055, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer params) {
                    Composer composer_ = composer;
                    Integer int0 = params;
                    // When the low two bits equal 2 and the composer is skipping, nothing changed,
                    // so the group is skipped rather than recomposing AppShell.
                    if ((int0 & 3) == 2 && composer_.getSkipping()) {
                        composer_.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }

                    // Receives the same holder that onCreate and onNewIntent update.
                    AppShellKt.AppShell(intentState, composer_, 0);
                    return Unit.INSTANCE;
                }
            }, true)
        );
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Fails fast with NullPointerException on a null intent.
        intent.getClass();
        super.onNewIntent(intent);
        // Keep getIntent() current and pass the new intent on to the holder.
        setIntent(intent);
        ((MutableState) intentState.state).setValue(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Refresh the widgets each time the activity comes to the foreground.
        PolicyConstants.refreshWidgetsNow(this);
    }
}
