package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon(ImageVector) with a packed tint under the R8 build's name; the masks are Icon's own. */
public final class a51 {
    private a51() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconFactory.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
