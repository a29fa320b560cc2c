package unnamed;

/** A message row of a {@link Source} list, keyed "m" + id. */
public final class TextSource extends Source {
    public final long id;

    public TextSource(long id) {
        this.id = id;
    }
}
