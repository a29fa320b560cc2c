/*
 * SurfaceLayout subclass carrying three mutable fields: a session item, a completion flag and a
 * long offset, which start as null, false and 0.
 */
package unnamed;

public final class TransferState extends SurfaceLayout {
    public SelectableItem session;
    public boolean complete;
    public long offset;
}
