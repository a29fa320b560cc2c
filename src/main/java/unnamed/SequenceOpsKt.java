/*
 * Helpers that create lazy sequences and drain them into a string or a list. The draining helpers
 * walk the sequence's iterator once, from front to back.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceOpsKt extends BaseSequenceOps {
    public static LazySequence asSequence(Iterator iterator) {
        return new OnceSequence(new IteratorSource(2, iterator));
    }

    public static LazySequence take(LazySequence sequence, int i) {
        if (i >= 0) {
            // A count of zero returns the empty sequence. A TakeableSequence applies the limit
            // itself, and any other sequence is wrapped in a DropSequence.
            return i == 0 ? EmptySequence.a : sequence instanceof TakeableSequence ? ((TakeableSequence) sequence).take(i) : new DropSequence(sequence, i);
        }
        // A negative count goes to throwIllegalArgument with a message that names the count.
        ColorTransferFunction.throwIllegalArgument(TextUtils2.concatIntStrings(i, "Requested element count ", " is less than zero."));
        return null;
    }

    public static LazySequence generateSequence(final Object obj, SuspendFunction1 nextFunction) {
        // A null seed gives the empty sequence, so nextFunction is never called.
        return obj == null ? EmptySequence.a : new FileTreeIterable(new SeedHolder(1, obj), nextFunction, 1);
    }

    public static String joinToString(LazySequence sequence, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (Iterator it = sequence.iterator(); it.hasNext();) {
            Object obj = it.next();
            i++;
            // The separator goes before every element except the first, so three elements with ",
            // " get two separators.
            if (i > 1) {
                sb.append((CharSequence) str);
            }
            UiHelpers.appendValue(sb, obj, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static List toList(LazySequence sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        // A single element goes through singletonList. Two or more are copied into an ArrayList.
        if (!it.hasNext()) {
            return ContextRunner.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        do {
            arrayList.add(it.next());
        } while (it.hasNext());
        return arrayList;
    }
}
