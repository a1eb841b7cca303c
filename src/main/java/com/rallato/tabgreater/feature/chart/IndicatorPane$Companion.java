/*
 * Returns IndicatorPane's serializer from the Lazy IndicatorPane.serializerLazy, which builds it
 * on first access.
 */
package com.rallato.tabgreater.feature.chart;

import kotlinx.serialization.KSerializer;

import com.rallato.tabgreater.feature.chart.IndicatorPane;

public final class IndicatorPane$Companion {
    public final KSerializer serializer() {
        return (KSerializer) IndicatorPane.serializerLazy.getValue();
    }
}
