package unnamed;

import java.util.Iterator;
import kotlin.text.StringsKt;

/** Kotlin's lines iterator over a text (lineSequence: splits at \r\n, \n and \r). */
public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
