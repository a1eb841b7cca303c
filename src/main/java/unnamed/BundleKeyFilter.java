/*
 * Predicate over bundle keys that returns true when the bundle has no entry for the given key, so
 * it selects keys missing from the bundle.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleKeyFilter implements Function1 {
   public final Bundle bundle;
   public final int caseType;

   @Override
   public final Object invoke(Object key) {
      String name = (String) key;
      boolean containsKey;
      // Both branches make the same lookup, so caseType does not affect the result.
      switch (caseType) {
         case 0:
            containsKey = bundle.containsKey(name);
            break;
         default:
            containsKey = bundle.containsKey(name);
            break;
      }
      return !containsKey;
   }

   public BundleKeyFilter(Bundle bundle, int caseType) {
      super();
      this.caseType = caseType;
      this.bundle = bundle;
   }
}
