package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import kotlin.enums.EnumEntries;
import unnamed.ListPositionIterator;
import unnamed.SortModes;

/**
 * Sort-order lookups; an unknown value maps to `CUSTOM`.
 */
public final class SortMode$Companion {

    /**
     * Scans the entries in declaration order and returns the first whose value equals the input
     * exactly, case included. When nothing matches, it returns CUSTOM, so an unknown string never
     * fails. A null input throws NullPointerException.
     */
    public static SortModes fromValue(String value) {
        value.getClass();
        EnumEntries entries = SortModes.entries;
        entries.getClass();
        ListPositionIterator iterator = new ListPositionIterator(0, entries);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((SortModes) match).value.equals(value));
        SortModes mode = (SortModes) match;
        if (mode == null) {
            return SortModes.CUSTOM;
        }
        return mode;
    }

    /**
     * Returns the serializer held in the serializerLazy field of SortModes.
     */
    public final KSerializer serializer() {
        return (KSerializer) SortModes.serializerLazy.getValue();
    }
}
