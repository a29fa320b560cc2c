/*
 * Holds a single DispatcherEntry, created once when the class loads.
 */
package unnamed;

public abstract class SharedDispatcherHolder {
    public static final DispatcherEntry DISPATCHER = new DispatcherEntry(0, new ForwardLogger(3));
}
