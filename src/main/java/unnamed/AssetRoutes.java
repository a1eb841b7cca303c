package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The routes the chart WebView's client serves from the app, tried in order: one route, the app's
 * assets under https://appassets.androidplatform.net/assets/.
 */
public final class AssetRoutes {
    /** Headers sent with every served asset. */
    public static final Map responseHeaders = Collections.emptyMap();
    public final ArrayList routes = new ArrayList();

    public AssetRoutes(Context context) {
        routes.add(new AssetRoute(new AssetPathHandler(new ContextHolder(context.getApplicationContext()))));
    }
}
