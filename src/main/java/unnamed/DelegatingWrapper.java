/*
 * Wraps the j72 given at construction and returns that same instance from g.
 */
package unnamed;

public final class DelegatingWrapper implements g72 {
    public final j72 delegate;

    public DelegatingWrapper(j72 lifecycleOwner) {
        this.delegate = lifecycleOwner;
    }

    @Override
    public final j72 g() {
        return this.delegate;
    }
}
