/*
 * Mutable holder for a q2 session, an int count and an n2 style.
 */
package unnamed;

public final class Slot {
    public q2 session;
    public int count;
    public n2 style;
}
