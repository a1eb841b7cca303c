/*
 * Returns the ExchangeId serializer by reading the value held in its serializerLazy field.
 */
package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ExchangeId;

public final class ExchangeId$Companion {

    public final KSerializer serializer() {
        return (KSerializer) ExchangeId.serializerLazy.getValue();
    }
}
