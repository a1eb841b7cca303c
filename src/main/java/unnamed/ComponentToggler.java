/*
 * A static pass-through that enables or disables an app component class through WorkManager's
 * PackageManagerHelper, handing on every argument unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

/** WorkManager's PackageManagerHelper.setComponentEnabled under the name its callers use. */
public final class ComponentToggler {
    private ComponentToggler() {}

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        PackageManagerHelper.setComponentEnabled(context, component, enabled);
    }
}
