/*
 * Opens one of two link addresses stored as string resources. It reads the address from context at
 * click time and passes it, with the same context, to SettingsScreen.openUrl.
 */
package unnamed;

import android.content.Context;

import com.rallato.tabgreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings links: 2 the website, 3 the source code (addresses in settings_website_url, settings_source_url). */
public final class qg0 implements Function0 {
    public final Context context;
    public final int kind;

    public qg0(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 2 chooses the website, and any other kind opens the source address.
        SettingsScreen.openUrl(context, context.getString(kind == 2 ? R.string.settings_website_url : R.string.settings_source_url));
        return Unit.INSTANCE;
    }
}
