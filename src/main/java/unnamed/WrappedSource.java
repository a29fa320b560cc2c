package unnamed;

/** A {@link Source} row that wraps an entry with its own key. */
public final class WrappedSource extends Source {
    public final Entry value;

    public WrappedSource(Entry value) {
        this.value = value;
    }

    /** The wrapped entry: only its key is read. */
    public static final class Entry {
        public final String key;

        public Entry(String key) {
            this.key = key;
        }
    }
}
