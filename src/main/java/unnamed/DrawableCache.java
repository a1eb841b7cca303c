/*
 * Process-wide drawable lookup. ensureInstance lazily creates the single instance, attaches the
 * shared DrawableResourceManager and installs hooks on it; getDrawable then delegates to that
 * manager. instance stays null until ensureInstance has run.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCache {
    public static DrawableCache instance;
    public static final PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public DrawableResourceManager resourceManager;

    /**
     * Locking on the class means the instance is created at most once across threads; every later
     * call does nothing.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            DrawableCache drawableCache = new DrawableCache();
            instance = drawableCache;
            drawableCache.resourceManager = DrawableResourceManager.getInstance();
            DrawableResourceManager manager = instance.resourceManager;
            DrawableHooks hooks = new DrawableHooks(0);
            synchronized (manager) {
                manager.hooks = hooks;
            }
        }
    }

    /**
     * Synchronized on the cache, so lookups made through it run one at a time.
     */
    public final synchronized Drawable getDrawable(Context context, int i) {
        return this.resourceManager.getDrawable(context, i);
    }
}
