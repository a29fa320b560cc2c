/*
 * Registry that forwards resolve, contains, entries and get unchanged to the wrapped
 * DefaultStateRegistry, so each result is exactly the delegate's result.
 */
package unnamed;

import java.util.Map;

public final class DelegatingProvider implements StateRegistry {
    public final DefaultStateRegistry delegate;
    public final ProviderSettings settings;

    public DelegatingProvider(DefaultStateRegistry delegate, ProviderSettings settings) {
        this.delegate = delegate;
        this.settings = settings;
    }

    @Override
    public final ConfigSource resolve(String key, ValueSupplier valueSupplier) {
        // Adds nothing before or after the call; the ConfigSource comes straight from the
        // delegate.
        return this.delegate.resolve(key, valueSupplier);
    }

    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    public final Map entries() {
        return this.delegate.entries();
    }

    @Override
    public final Object get(String key) {
        return this.delegate.get(key);
    }
}
