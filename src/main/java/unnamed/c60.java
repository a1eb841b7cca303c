package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.glance.CompositionLocalsKt;

/** Glance's composition locals under their R8 names: a size, b context, c state, d Glance id. */
public final class c60 {
    public static final ProvidableCompositionLocal a = CompositionLocalsKt.getLocalSize();
    public static final ProvidableCompositionLocal b = CompositionLocalsKt.getLocalContext();
    public static final ProvidableCompositionLocal c = CompositionLocalsKt.getLocalState();
    public static final ProvidableCompositionLocal d = CompositionLocalsKt.getLocalGlanceId();

    private c60() {}
}
