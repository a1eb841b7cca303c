package unnamed;

import kotlin.sequences.Sequence;

/** A Kotlin sequence that FilteredIterator walks: FilteringSequence or WhileSequence. */
public interface ItemSequence extends Sequence {
}
