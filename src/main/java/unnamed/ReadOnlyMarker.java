package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for Java iterators that Kotlin sees as read-only, under the name its callers use. */
public interface ReadOnlyMarker extends KMappedMarker {
}
