/*
 * Returns the KSerializer held in CandleOptions.cachedSerializer, calling getValue on every
 * serializer() call.
 */
package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;

import unnamed.CandleOptions;

public final class CandleType$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CandleOptions.cachedSerializer.getValue();
    }
}
