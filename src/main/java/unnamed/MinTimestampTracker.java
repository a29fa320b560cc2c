package unnamed;

public final class MinTimestampTracker {
    public StateEnum lowest;
    public RequestHandler delegate;

    public final void accumulate(LifecycleOwner source, LifecycleEvent event) {
        StateEnum incoming = event.getTargetState();
        // While the delegate runs, the state is the smaller of the current and the incoming one.
        StateEnum accumulated = incoming.compareTo(this.lowest) < 0 ? incoming : this.lowest;

        this.lowest = accumulated;
        this.delegate.handleRequest(source, event);
        // After the delegate returns, lowest holds the incoming state even when that is higher.
        this.lowest = incoming;
    }
}
