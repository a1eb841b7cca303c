/*
 * Declares a closeable prepared statement that binds values by index, steps through result rows,
 * reads columns by index, and can reset or clear its bindings.
 */
package unnamed;

public interface SqliteStatement extends AutoCloseable {
   void bindBlob(int index, byte[] value);

   /**
    * Takes the value before the index, unlike the other bind methods.
    */
   void bindDouble(double value, int index);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindText(int index, String value);

   void clearBindings();

   // reads the first column as a boolean
   default boolean getBoolean() {
      return getLong(0) != 0L;
   }

   byte[] getBlob(int index);

   int getColumnCount();

   String getColumnName(int index);

   double getDouble(int index);

   long getLong(int index);

   String getText(int index);

   boolean isNull(int index);

   boolean step();

   void reset();
}
