/*
 * Lazily walks a sequence's items under one of two policies picked by the constructor. Mode 0
 * (FilteringSequence) yields every item whose predicate result equals expected, and mode 1
 * (WhileSequence) yields items only until the first one that fails the predicate. hasNext and next
 * share a one-item lookahead: stage -1 means not yet fetched, 1 means pending holds the next item,
 * and 0 means exhausted. Either call fetches when stage is -1, and next hands out pending and
 * resets stage so the following call fetches again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator, IteratorMarker {
   /**
    * The fetched item awaiting next; it is cleared once handed out so the iterator keeps no
    * reference to it.
    */
   public Object pending;
   public final int mode;
   public final ItemSequence source;
   public final Iterator delegate;
   public int stage;

   public FilteredIterator(FilteringSequence source) {
      this.mode = 0;
      this.source = source;
      this.delegate = source.items.iterator();
      this.stage = -1;
   }

   // Skips ahead to the next item whose predicate result equals the expected value
   public void advanceMatching() {
      // Skipped items are consumed from delegate. For example, items 1, 2, 3, 4 with an isEven
      // predicate and expected true yield 2, then 4.
      FilteringSequence source = (FilteringSequence)this.source;

      while(true) {
         Iterator delegate = this.delegate;
         if (!delegate.hasNext()) {
            break;
         }

         Object item = delegate.next();
         if (((Boolean)source.predicate.invoke(item)).booleanValue() == source.expected) {
            this.pending = item;
            this.stage = 1;
            return;
         }
      }

      this.stage = 0;
   }

   // Takes the next item only while the predicate holds
   public void advanceTruthy() {
      // Once an item fails the predicate, stage becomes 0 and stays 0, because hasNext and next
      // only fetch from -1. For example, 2, 4, 5, 6 with isEven yields 2 and 4, and 6 is never
      // read.
      Iterator delegate = this.delegate;
      if (delegate.hasNext()) {
         Object item = delegate.next();
         if ((Boolean)((WhileSequence)this.source).predicate.invoke(item)) {
            this.stage = 1;
            this.pending = item;
            return;
         }
      }

      this.stage = 0;
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            if (this.stage == -1) {
               this.advanceMatching();
            }

            return this.stage == 1;
         default:
            if (this.stage == -1) {
               this.advanceTruthy();
            }

            return this.stage == 1;
      }
   }

   @Override
   public final Object next() {
      Object item;
      switch (this.mode) {
         case 0:
            if (this.stage == -1) {
               this.advanceMatching();
            }

            if (this.stage != 0) {
               item = this.pending;
               this.pending = null;
               this.stage = -1;
            } else {
               ErrorReporter.noSuchElement();
               item = null;
            }

            return item;
         default:
            if (this.stage == -1) {
               this.advanceTruthy();
            }

            if (this.stage != 0) {
               item = this.pending;
               this.pending = null;
               this.stage = -1;
            } else {
               ErrorReporter.noSuchElement();
               item = null;
            }

            return item;
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }

   public FilteredIterator(WhileSequence source) {
      this.mode = 1;
      this.source = source;
      this.delegate = source.items.iterator();
      this.stage = -1;
   }
}
