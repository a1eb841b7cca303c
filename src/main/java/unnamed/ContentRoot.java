/*
 * Forwards an activity and its composable content to setContent, with a null parent so no parent
 * composition is given.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

/** activity-compose's setContent under its callers' name. */
public final class ContentRoot {
    private ContentRoot() {}

    public static void installContent(ComponentActivity activity, ComposableLambda content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
