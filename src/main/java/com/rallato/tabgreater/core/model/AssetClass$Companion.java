/*
 * Returns the AssetClass serializer by reading the value held in its serializerLazy field.
 */
package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.AssetClass;

public final class AssetClass$Companion {

    public final KSerializer serializer() {
        return (KSerializer) AssetClass.serializerLazy.getValue();
    }
}
