/*
 * Abstract description of one kind of value kept in an Android Bundle. Subclasses read and write
 * the value under a key, parse it from text and name its type. The base supplies string rendering,
 * equality and a nullable flag, and toString reports the type name, so instances print as their
 * type.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {
   /**
    * PrimitiveType cases 0 to 3 are not nullable and case 4 is; every NullableType case below is
    * nullable.
    */
   public static final PrimitiveType NON_NULL_TYPE_0 = new PrimitiveType(0, false);
   public static final PrimitiveType NON_NULL_TYPE_1 = new PrimitiveType(1, false);
   public static final PrimitiveType NON_NULL_TYPE_2 = new PrimitiveType(2, false);
   public static final PrimitiveType NON_NULL_TYPE_3 = new PrimitiveType(3, false);
   public static final PrimitiveType NON_NULL_TYPE_4 = new PrimitiveType(4, true);

   public static final NullableType NULLABLE_TYPE_0 = new NullableType(0, true);
   public static final NullableType NULLABLE_TYPE_1 = new NullableType(1, true);
   public static final NullableType NULLABLE_TYPE_2 = new NullableType(2, true);
   public static final NullableType NULLABLE_TYPE_3 = new NullableType(3, true);
   public static final NullableType NULLABLE_TYPE_4 = new NullableType(4, true);
   public static final NullableType NULLABLE_TYPE_5 = new NullableType(5, true);
   public static final NullableType NULLABLE_TYPE_6 = new NullableType(6, true);
   public static final NullableType NULLABLE_TYPE_7 = new NullableType(7, true);
   public static final NullableType NULLABLE_TYPE_8 = new NullableType(8, true);
   public static final NullableType NULLABLE_TYPE_9 = new NullableType(9, true);

   public final boolean nullable;

   /**
    * Ignores the bundle argument and parses the key string itself through parseValue.
    */
   public Object readValue(Object bundle, String key) {
      return parseValue(key);
   }

   /**
    * String.valueOf turns null into the text null.
    */
   public String toStringValue(Object value) {
      return String.valueOf(value);
   }

   public abstract Object getFromBundle(String key, Bundle bundle);

   public abstract String getTypeName();

   public abstract Object parseValue(String key);

   public abstract void putToBundle(Bundle bundle, String key, Object value);

   @Override
   public final String toString() {
      return getTypeName();
   }

   /**
    * Delegates to Objects2.areEqual; subclasses can override this for types that need another
    * comparison.
    */
   public boolean valuesEqual(Object value, Object ref) {
      return Objects2.areEqual(value, ref);
   }

   public BundleValueType(boolean nullable) {
      super();
      this.nullable = nullable;
   }

}
