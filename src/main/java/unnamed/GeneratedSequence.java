package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence the library generated (Regex.findAll's matches), under the code's name. */
public final class GeneratedSequence implements ItemSequence {
    public final Sequence source;

    public GeneratedSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
