/*
 * Coroutine-context element under one shared ComposerKey that also exposes the tools and the
 * enabled flag of the Composer it wraps; the key lookup, removal and combination calls are handed
 * to UiComposables.
 */
package unnamed;

import java.util.List;

public final class ContextKeyElement implements ContextMarker, ContextElement {
    /**
     * Every instance returns this same key from getKey.
     */
    public static final ComposerKey key = new ComposerKey(21);
    public final Composer companion$delegate;

    public ContextKeyElement(Composer companion$delegate) {
        this.companion$delegate = companion$delegate;
    }

    @Override
    public final Object fold(BinaryFunction binaryFunction, Object obj) {
        // Folding applies the function once, to the accumulator and this single element.
        return binaryFunction.apply(obj, this);
    }

    @Override
    public final CoroutineContextOps get(ContextKey contextKey) {
        return UiComposables.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final List getTools(Integer displayMode) {
        return this.companion$delegate.tools();
    }

    @Override
    public final boolean isEnabled() {
        return this.companion$delegate.enabled;
    }

    @Override
    public final ContextElement minusKey(ContextKey contextKey) {
        return UiComposables.keyMatchOrNull(this, contextKey);
    }

    @Override
    public final CoroutineContextOps plus(CoroutineContextOps coroutineContextOps) {
        return UiComposables.plusContext(this, coroutineContextOps);
    }
}
