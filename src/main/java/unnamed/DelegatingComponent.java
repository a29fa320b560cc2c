/*
 * Wraps its owner in an OwnerCallback, builds a ServiceCoordinator around that callback, enqueues
 * itself there, and keeps the coordinator as helper. State changes are ignored.
 */
package unnamed;

public final class DelegatingComponent extends ComponentBase {
    public final ServiceCoordinator helper;

    public DelegatingComponent(ComponentOwner component) {
        OwnerCallback callback = new OwnerCallback(component);
        ServiceCoordinator serviceCoordinator = new ServiceCoordinator(callback);
        // The component is enqueued before helper is assigned, so helper still reads null during
        // this call.
        serviceCoordinator.enqueue(this);
        this.helper = serviceCoordinator;
    }

    @Override
    public final void onStateChanged(boolean value) {
        // Nothing to do.
    }
}
