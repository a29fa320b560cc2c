/*
 * Wraps a CompositionCore together with the view host that shows it. setContent hands the content
 * to a ReadyCallback that is registered on the host, so composing waits until the host is ready.
 * As a lifecycle observer, it applies the stored content on ON_CREATE and disposes on ON_DESTROY.
 * dispose runs its own cleanup only once, but passes every call on to the wrapped core.
 */
package unnamed;

import com.lin.huaimin.R;

public final class WrappedComposition implements CompositionContract, RequestHandler {
    public final AndroidViewsHost view;
    public final CompositionCore original;
   public boolean disposed;
    public LifecycleOwnerState lifecycle;
    public ComposableLambda5 content;

    public WrappedComposition(AndroidViewsHost view, CompositionCore original) {
        super();
        this.view = view;
        this.original = original;
        this.content = MapPickerUtils.shapeTokenT;
    }

    public final void setContent(ContentFunction content) {
        // The content is passed only to the callback and is not stored in this.content, so a later
        // ON_CREATE still uses the stored value.
        ReadyCallback runnable = new ReadyCallback(13, this, (ComposableLambda5) content);
        this.view.setOnReadyForComposition(runnable);
    }

    public final void dispose() {
        // The disposed flag makes the view, lifecycle and provider cleanup happen only once, even
        // if dispose is called again.
        if (!this.disposed) {
            this.disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleOwnerState owner = this.lifecycle;
            if (owner != null) {
                owner.removeObserver(this);
            }

            this.lifecycle = null;
            DelegatingProvider provider = this.view.provider;
            if (provider != null) {
                provider.settings.release();
            }
            view.provider = null;
        }

        // This call sits outside the guard, so original.dispose runs on every call to dispose,
        // including repeated ones.
        this.original.dispose();
    }
    @Override
    public final void handleRequest(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
            this.setContent(this.content);
        }
    }

}
