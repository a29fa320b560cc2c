/*
 * Wraps a Kotlin sequence so that iterating it yields each source element passed through
 * transform.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence.map: each element of source through transform. */
public final class MappedSequence implements ItemSequence {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new mapped sequence, so every iterator starts again from the first
        // source element.
        return SequencesKt.map(source, transform).iterator();
    }
}
