package com.rallato.tabgreater.feature.chart;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

import unnamed.LazyThreadMode;

/** Where an indicator is drawn: over the bars or in a pane below. */
public enum IndicatorPane {
    MAIN,
    SUB;

    public static final IndicatorPane$Companion Companion = new IndicatorPane$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("com.rallato.tabgreater.feature.chart.IndicatorPane", values()));
}
