/*
 * Lazily maps each source element through transformer, then emits, in order, the items of the
 * Iterator that iterator returns for that result.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Sequence.flatten: each element through transformer, then the elements of iterator's result. */
public final class FlattenedSequence implements ItemSequence {
    public final Sequence source;
    public final Function1 transformer;
    public final Function1 iterator;

    public FlattenedSequence(Sequence source, Function1 transformer, Function1 iterator) {
        this.source = source;
        this.transformer = transformer;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // The lambda Iterable calls transformer and iterator each time its iterator() is
        // requested; flatMapIterable requests it once per element, for each pass over the source.
        return SequencesKt.flatMapIterable(source,
                element -> (Iterable) () -> (Iterator) iterator.invoke(transformer.invoke(element))).iterator();
    }
}
