/*
 * Plain mutable flags and labels for one item, plus the Compose empty marker under several field
 * names.
 */
package unnamed;

public final class ComposerState {
    /** Compose's Composer.Empty under the names the remember code reads. */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object a = EMPTY;

    public boolean muted;
    public boolean hidden;
    /**
     * Several DispatchFunction branches that take a ComposerState set this to true and change
     * nothing else.
     */
    public boolean finished;
    public boolean pinned;
    public String title;
    public String subtitle;
    public PolymorphismMode icon;
    public boolean selected;
    public TileNetworkHelper source;
    public boolean dirty;
}
