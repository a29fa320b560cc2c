package unnamed;

/** A lazy grid item's span (foundation's GridItemSpan) in its packed form. */
public final class CounterValue {
    public final long packed;

    public CounterValue(long packed) {
        this.packed = packed;
    }
}
