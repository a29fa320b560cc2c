package unnamed;

/**
 * A modifier node whose observed reads were changed (ActionDispatcher case 20, the callback
 * ScheduledJob registers): it is reopened and invalidated.
 */
public abstract class ObservedNode {
    public boolean closed;

    public abstract void invalidate();
}
