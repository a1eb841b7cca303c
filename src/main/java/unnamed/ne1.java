/*
 * Runs one of four click actions chosen by kind, with first and second holding the two objects
 * that kind captured. Their types differ per kind, so each branch casts them where it uses them,
 * and every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's row clicks: 11 export (the file picker, with the view model's file name),
 * 12 and 13 toggle shrink zeros and Wi-Fi only, 14 the battery optimisation request for the app.
 */
public final class ne1 implements Function0 {
    public final int kind;
    /**
     * Its meaning depends on kind: a launcher for 11, the view model for 12 and 13, and a Context
     * otherwise.
     */
    public final Object first;
    /**
     * The view model for 11, the settings State for 12 and 13, and a launcher otherwise.
     */
    public final Object second;

    public ne1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                ((ActivityResultLauncher) first).launch(((SettingsViewModel) second).exportFileName());
                break;
            // Reads the current state at click time and writes back its negation, so a true
            // shrinkZeros becomes false. Kind 13 does the same with the widget's wifiOnly flag.
            case 12:
                ((SettingsViewModel) first).setShrinkZeros(!((SettingsState) ((State) second).getValue()).shrinkZeros);
                break;
            case 13:
                ((SettingsViewModel) first).setWifiOnly(!((SettingsState) ((State) second).getValue()).widgetSettings.wifiOnly);
                break;
            // Every kind other than 11, 12 and 13 lands here.
            default:
                Context context = (Context) first;
                ((ActivityResultLauncher) second).launch(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                        Uri.parse("package:" + context.getPackageName())));
                break;
        }
        return Unit.INSTANCE;
    }
}
