/*
 * Defines a fixed catalogue of chart indicators, each with a name, a list of integer parameters
 * and the pane (MAIN or SUB) it draws on. The static initializer indexes the catalogue by name in
 * a LinkedHashMap, so iterating the map keeps catalogue order, and picks the VOL entry as the
 * default selection. filterBySelected maps a selection back onto catalogue entries by name.
 */
package unnamed;

import com.rallato.tabgreater.feature.chart.IndicatorPane;
import com.rallato.tabgreater.feature.chart.IndicatorSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IndicatorRegistry {
   /**
    * Catalogue order is the order filterBySelected returns and the iteration order of
    * INDICATORS_BY_NAME; CCI and OBV take one parameter, the others two to four.
    */
   public static final List INDICATORS = EmptySerializers.listOf(new IndicatorSpec[]{new IndicatorSpec("MA", EmptySerializers.listOf(new Integer[]{5, 10, 30, 60}), IndicatorPane.MAIN), new IndicatorSpec("EMA", EmptySerializers.listOf(new Integer[]{6, 12, 20}), IndicatorPane.MAIN), new IndicatorSpec("BOLL", EmptySerializers.listOf(new Integer[]{20, 2}), IndicatorPane.MAIN), new IndicatorSpec("SAR", EmptySerializers.listOf(new Integer[]{2, 2, 20}), IndicatorPane.MAIN), new IndicatorSpec("VOL", EmptySerializers.listOf(new Integer[]{5, 10, 20}), IndicatorPane.SUB), new IndicatorSpec("MACD", EmptySerializers.listOf(new Integer[]{12, 26, 9}), IndicatorPane.SUB), new IndicatorSpec("RSI", EmptySerializers.listOf(new Integer[]{6, 12, 24}), IndicatorPane.SUB), new IndicatorSpec("KDJ", EmptySerializers.listOf(new Integer[]{9, 3, 3}), IndicatorPane.SUB), new IndicatorSpec("CCI", EmptySerializers.singletonList(20), IndicatorPane.SUB), new IndicatorSpec("DMI", EmptySerializers.listOf(new Integer[]{14, 6}), IndicatorPane.SUB), new IndicatorSpec("OBV", EmptySerializers.singletonList(30), IndicatorPane.SUB)});
   public static final LinkedHashMap INDICATORS_BY_NAME;
   public static final List DEFAULT_SELECTED;

   /**
    * The result follows catalogue order, not the order of selected, and matches by name only, so a
    * selected spec with different parameters still yields the catalogue entry with its own
    * parameters.
    */
   public static ArrayList filterBySelected(List selected) {
      // A null selection throws NullPointerException here, before any work.
      selected.getClass();
      ArrayList result = new ArrayList();

      Iterator iterator = INDICATORS.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         IndicatorSpec spec = (IndicatorSpec) item;
         // An empty selection gives an empty list; the break keeps each catalogue entry at most
         // once even when a name is selected twice.
         if (!selected.isEmpty()) {
            Iterator selectedIterator = selected.iterator();

            while (selectedIterator.hasNext()) {
               if (Objects2.areEqual(((IndicatorSpec) selectedIterator.next()).name, spec.name)) {
                  result.add(item);
                  break;
               }
            }
         }
      }

      return result;
   }

   static {
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(INDICATORS, 10));
      // Sizes the map from the catalogue size with a floor of 16.
      if (capacity < 16) {
         capacity = 16;
      }

      LinkedHashMap byName = new LinkedHashMap(capacity);
      Iterator iterator = INDICATORS.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         // With a repeated name the later spec would replace the earlier one; the catalogue has no
         // repeats.
         byName.put(((IndicatorSpec) item).name, item);
      }

      INDICATORS_BY_NAME = byName;
      // Must run after INDICATORS_BY_NAME is assigned, since the default is looked up there by the
      // name VOL.
      DEFAULT_SELECTED = EmptySerializers.singletonList(MapsKt.getValue("VOL", INDICATORS_BY_NAME));
   }
}
