package unnamed;

public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   @Override
   public final String toString() {
      // Gives the same text as Kotlin's Unit object.
      return "kotlin.Unit";
   }
}
