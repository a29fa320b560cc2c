/*
 * Mutable holder for a timestamp, a version counter, a cached canvas and image, and a draw buffer.
 */
package unnamed;

public final class ComposeState {
    public long timestamp = 0L;
    public CachedCanvas target;
    public int version = 0;
    public CachedImage draft;
    public final DrawScopeBuffer queue = new DrawScopeBuffer();
}
