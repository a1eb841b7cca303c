package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.DrawingKey;
import kotlin.enums.EnumEntries;
import unnamed.ListPositionIterator;

/**
 * Sparkline period lookups; an unknown value maps to `HOURS_24`.
 */
public final class SparkPeriod$Companion {

    /**
     * Scans the DrawingKey entries in declaration order and returns the first whose value equals
     * the input exactly, case included. When nothing matches, it returns HOURS_24. A null input
     * throws NullPointerException.
     */
    public static DrawingKey fromValue(String value) {
        value.getClass();
        EnumEntries entries = DrawingKey.entries;
        entries.getClass();
        ListPositionIterator iterator = new ListPositionIterator(0, entries);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((DrawingKey) match).value.equals(value));
        DrawingKey period = (DrawingKey) match;
        if (period == null) {
            return DrawingKey.HOURS_24;
        }
        return period;
    }

    /**
     * Returns the serializer held in the serializerLazy field of DrawingKey.
     */
    public final KSerializer serializer() {
        return (KSerializer) DrawingKey.serializerLazy.getValue();
    }
}
