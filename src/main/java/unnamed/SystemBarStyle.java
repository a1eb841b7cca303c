/*
 * Wraps androidx.activity's automatic system bar style, built once in the constructor from two
 * scrim colors and a dark-mode test, and kept in style.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** androidx.activity's SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode) under its callers' constructor. */
public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
