package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The code's name for kotlin.sequences functions (SequencesKt); each member hands on to it. */
public final class SequenceHelpers {

    public static Sequence generateSequence(Object seed, Function1 nextFunction) {
        return SequencesKt.generateSequence(seed, nextFunction);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
