/*
 * Adds itself to the presenter's registry on start and removes itself on stop; presenter must be
 * set before onStart.
 */
package unnamed;

public final class LifecycleHandler extends BaseService implements Marker {
    public ClipboardHelper presenter;

    @Override
    public final void onStart() {
        this.presenter.registry.add(this);
    }

    @Override
    public final void onStop() {
        this.presenter.registry.remove(this);
    }

}
