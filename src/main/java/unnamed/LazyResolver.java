/*
 * Holds a ContentFlow and resolves it by passing the continuation, the source, the flags true and
 * false, and a ValueMapper of kind 25 to ListUtils2.resolveLazy.
 */
package unnamed;

public final class LazyResolver {
    public final ContentFlow source;

    public final LookupTable lookupCache;

    public final NodeListUtils stateCache;

    public LazyResolver(ContentFlow source) {
        this.source = source;
        this.lookupCache = new LookupTable(11);
        this.stateCache = new NodeListUtils(7);
    }

    public final Object resolve(kotlin.coroutines.Continuation continuation) {
        return ListUtils2.resolveLazy(continuation, this.source, true, false, new ValueMapper(25));
    }
}
