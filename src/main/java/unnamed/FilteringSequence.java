/*
 * Holds a source sequence, a predicate and the predicate result to keep. Iteration hands the whole
 * object to a FilteredIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's filter / filterNot sequence: the items whose predicate result equals expected. */
public final class FilteringSequence implements ItemSequence {
    public final Sequence items;
    public final boolean expected;
    public final Function1 predicate;

    public FilteringSequence(Sequence items, boolean expected, Function1 predicate) {
        this.items = items;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // Builds a new iterator object on each call, so passes share no iterator.
        return new FilteredIterator(this);
    }
}
