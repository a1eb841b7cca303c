/*
 * A field-free navigation destination kept as one shared instance. Its serializer is built on
 * first request and then reused.
 */
package com.rallato.tabgreater.ui.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.DefaultProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;

@Serializable2
public final class AboutRoute {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new DefaultProvider(0));
    public static final AboutRoute INSTANCE = new AboutRoute();

    /**
     * Each call returns the same lazily created serializer object.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * With no fields, any AboutRoute equals any other, which keeps this consistent with the
     * constant hash below.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AboutRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2044289051;
    }

    public final String toString() {
        return "AboutRoute";
    }
}
