package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for a read-only iterator seen from Java. */
public interface IteratorMarker extends KMappedMarker {
}
