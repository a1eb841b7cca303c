/*
 * Gives Timeframe's serializer by reading the value held in Timeframe.lazySerializer.
 */
package com.rallato.tabgreater.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.Timeframe;

public final class Timeframe$Companion {
   public final KSerializer serializer() {
      return (KSerializer)Timeframe.lazySerializer.getValue();
   }
}
