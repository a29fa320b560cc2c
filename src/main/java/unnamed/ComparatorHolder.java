package unnamed;

import java.util.Comparator;

/** R8-merged comparators (compareBy lambdas) picked by kind; kind 26: lyric lines by time. */
public final class ComparatorHolder implements Comparator<Object> {
    public final int kind;

    public ComparatorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((LyricLine) a).timeMs, ((LyricLine) b).timeMs);
    }
}
