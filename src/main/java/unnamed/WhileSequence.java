package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Kotlin's takeWhile sequence: the leading items for which the predicate holds. */
public final class WhileSequence implements ItemSequence {
    public final Sequence items;
    public final Function1 predicate;

    public WhileSequence(Sequence items, Function1 predicate) {
        this.items = items;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
