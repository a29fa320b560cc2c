package unnamed;

import java.util.Iterator;

/** The lines of a text (kotlin.text's lineSequence iterator) under its R8 name: 上次闪退's first line. */
public final class e82 implements Iterator<String> {
    private final Iterator<String> lines;

    public e82(CharSequence text) {
        this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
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
