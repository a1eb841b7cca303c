package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for Java collections and iterators that Kotlin sees as read-only. */
public interface MappedMarker extends KMappedMarker {
}
