/*
 * Forwards each session to listener, which must be assigned before the first onSession call.
 */
package unnamed;

public final class ForwardingObserver extends BaseService implements Observer {
    public SuspendFunction1 listener;

    @Override
    public final void onSession(PlayerSession session) {
        this.listener.invoke(session);
    }
}
