package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/** The lines of a text as a Sequence (R8 kind 3 is lineSequence; ReadAloudHandler's only use). */
public final class LineSource implements Sequence<String> {
    private final CharSequence text;

    public LineSource(int kind, CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
