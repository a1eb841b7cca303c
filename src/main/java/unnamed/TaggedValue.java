/*
 * Immutable pair of a JobRef and any object, fixed at construction.
 */
package unnamed;

public final class TaggedValue {
   public final JobRef  first;
   public final Object   second;

   public TaggedValue(JobRef  first, Object  second) {
      this.first = first;
      this.second = second;
   }
}
