/*
 * Forwards f, j and close to a delegate. In b, if the delegate's entry is null or its d field is
 * null, that entry is returned as is. Otherwise b builds a new a61 from the same field values.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ForwardingCache extends i61 {
    public final i61 delegate;

    public ForwardingCache(i61 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public gx1 f(u13 key) {
        return delegate.f(key);
    }

    @Override
    public xz3 j(u13 key) throws IOException {
        return delegate.j(key);
    }

    @Override
    public a61 b(u13 key) {
        a61 entry = delegate.b(key);
        if (entry == null) return null;
        u13 shrunkPath = (u13) entry.d;
        if (shrunkPath == null)
            return entry;

        boolean isShareable = entry.b;
        boolean isExclusive = entry.c;
        Long size = (Long) entry.e;
        Long ts = (Long) entry.f;
        Long lifetime = (Long) entry.g;
        Long age = (Long) entry.h;
        Map<String, Object> data = (Map) entry.i;

        // The data map must be non-null. getClass throws NullPointerException before the new entry
        // is built.
        data.getClass();

        return new a61(isShareable, isExclusive, shrunkPath,
                size, ts, lifetime, age, data);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public String toString() {
        // Produces the class name from pf3 followed by the delegate's own string in parentheses.
        return pf3.a(ForwardingCache.class).c()
                + "(" + delegate + ")";
    }
}
