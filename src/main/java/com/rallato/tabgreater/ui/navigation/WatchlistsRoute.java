/*
 * A navigation destination without fields, exposed as one shared instance. Its serializer is
 * produced lazily on first use and then reused.
 */
package com.rallato.tabgreater.ui.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.IconProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;

@Serializable2
public final class WatchlistsRoute {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider(25));
    public static final WatchlistsRoute INSTANCE = new WatchlistsRoute();

    /**
     * The serializer is built once by the lazy holder and returned unchanged afterwards.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Any two WatchlistsRoute objects are equal because there are no fields, in line with the
     * constant hash.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WatchlistsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1646269380;
    }

    public final String toString() {
        return "WatchlistsRoute";
    }
}
