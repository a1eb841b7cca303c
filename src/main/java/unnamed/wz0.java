package unnamed;

import androidx.glance.GlanceModifier;

/** GlanceModifier's companion, the empty modifier. */
public final class wz0 {
    public static final GlanceModifier a = GlanceModifier.Companion;

    private wz0() {}
}
