/*
 * Unwraps each SystemBarStyle to its style field and passes both to the androidx call, so callers
 * can use their own wrapper type.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/** androidx.activity's EdgeToEdge.enable for the callers' SystemBarStyle. */
public final class EdgeToEdge {
    private EdgeToEdge() {}

    public static void enable(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        androidx.activity.EdgeToEdge.enable(activity, statusBarStyle.style, navigationBarStyle.style);
    }
}
