package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The code's name for kotlin.sequences functions (SequencesKt); each member hands on to it. */
public final class SequenceUtils {

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static String joinToString(Sequence sequence, CharSequence separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
