/*
 * Receives a lifecycle event together with the owner that produced it.
 */
package unnamed;

public interface RequestHandler extends BaseHandler {
    public abstract void handleRequest(LifecycleOwner lifecycleOwner, LifecycleEvent event);
}
