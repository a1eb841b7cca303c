/*
 * Read-only iterator whose subclass produces values through computeNext. hasNext and next share
 * the state field, so each value is computed once and returned once; remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateMachineIterator implements Iterator, ReadOnlyMarker {

   // 0 = not computed, 1 = value ready, 2 = done, 3 = computing or failed
   public int state = 0;
   /**
    * Returned by next only while state is 1.
    */
   public Object nextValue = null;

   public StateMachineIterator() {
      super();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean hasNext() {
      int current = this.state;
      if (current != 0) {
         if (current != 1) {
            if (current == 2) {
               return false;
            } else {
               ErrorReporter.fail("hasNext called when the iterator is in the FAILED state.");
               return false;
            }
         } else {
            return true;
         }
      } else {
         // State 3 is set first, so if computeNext throws or leaves it at 3, a later hasNext
         // reports the failed state.
         this.state = 3;
         this.computeNext();
         return this.state == 1;
      }
   }

   @Override
   public final Object next() {
      if (this.state == 1) {
         // Back to 0, so the next call computes a fresh value.
         this.state = 0;
         return this.nextValue;
      } else if (this.state == 2) {
         Assertions.unreachable();
         return null;
      } else {
         this.state = 3;
         this.computeNext();
         if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
         } else {
            Assertions.unreachable();
            return null;
         }
      }
   }

  public abstract void computeNext();
}
