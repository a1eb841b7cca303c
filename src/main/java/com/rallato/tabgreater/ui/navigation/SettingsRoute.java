/*
 * A field-free navigation destination held as one shared instance. Its serializer is created
 * lazily on the first call and kept for later calls.
 */
package com.rallato.tabgreater.ui.navigation;

import kotlinx.serialization.KSerializer;

import unnamed.IconProvider2;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.LazyThreadMode;
import unnamed.Serializable2;

@Serializable2
public final class SettingsRoute {
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider2(4));
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    /**
     * Every call after the first gets the serializer the first call created.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Type alone decides equality, since there is no state to compare, matching the fixed hash
     * code.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SettingsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -655613401;
    }

    public final String toString() {
        return "SettingsRoute";
    }
}
