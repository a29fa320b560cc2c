/*
 * A lazy sequence that keeps or drops source elements by a predicate, with sendWhen choosing
 * which. Each iterator() call builds a new filtered view, so the predicate runs again on every
 * pass over the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence.filter (sendWhen true) or filterNot (false) with predicate. */
public final class FilteredSequence implements ItemSequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
