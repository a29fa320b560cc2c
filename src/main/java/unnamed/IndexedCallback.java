package unnamed;

/**
 * R8-merged callbacks picked by kind, over up to two captured values. Kind 17 is only a singleton
 * that DisplayHelper holds; the click bodies of the other kinds (PersonaPickerLambda,
 * MediaScreenContent) come with those files.
 */
public class IndexedCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedCallback(int kind) {
        this(null, null, kind);
    }

    public IndexedCallback(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
