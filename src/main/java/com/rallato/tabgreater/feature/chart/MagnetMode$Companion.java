/*
 * Gives the serializer held lazily by MagnetMode.serializerLazy, with MagnetMode imported from
 * package unnamed.
 */
package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;

import unnamed.MagnetMode;

public final class MagnetMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) MagnetMode.serializerLazy.getValue();
    }
}
