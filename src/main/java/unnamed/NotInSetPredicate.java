/*
 * Function1 that returns true when a string is absent from the collection returned by source.c()
 * and false when it is present; both kinds behave the same. A null argument throws
 * NullPointerException through getClass().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {
   public final int kind;
   public final e22 source;

   public NotInSetPredicate(e22 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke(final Object arg) {
      boolean result;
      done: {
         e22 source = this.source;
         String value = (String)arg;
         switch (this.kind) {
            case 0:
               value.getClass();
               // c() is fetched on every call rather than cached here.
               if (!source.c().contains(value)) {
                  result = true;
                  break done;
               }
               break;
            default:
               value.getClass();
               if (!source.c().contains(value)) {
                  result = true;
                  break done;
               }
         }

         result = false;
      }

      return result;
   }
}
