package unnamed;

/**
 * Plain mutable holder; DispatchFunction cases 1, 22 and 25 set finished directly.
 */
public final class ComposerState {
    public boolean muted;
    public boolean hidden;
    public boolean finished;
    public boolean pinned;
    public String title;
    public String subtitle;
    public PolymorphismMode icon;
    public boolean selected;
    public TileNetworkHelper source;
    public boolean dirty;
}
