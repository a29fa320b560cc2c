/*
 * Wraps the lifecycle owner read from the composition so callers get its store, plus its default
 * factory and creation extras when it offers them, with plain fallbacks when it does not. current
 * builds a new wrapper on each read, so equality and hashing go by the wrapped owner's identity,
 * which lets two wrappers of the same owner match.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The code's name for a ViewModelStoreOwner read from the composition: the real owner, with its
 * default factory and extras where it has them.
 */
public final class ViewModelStoreOwner implements androidx.lifecycle.ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final androidx.lifecycle.ViewModelStoreOwner real;

    public ViewModelStoreOwner(androidx.lifecycle.ViewModelStoreOwner real) {
        this.real = real;
    }

    /** LocalViewModelStoreOwner.current, or null when none is provided. */
    public static ViewModelStoreOwner current(androidx.compose.runtime.Composer composer) {
        androidx.lifecycle.ViewModelStoreOwner owner =
                androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // With no owner in the composition this returns null rather than a wrapper, so callers
        // must check before asking for a store.
        return owner == null ? null : new ViewModelStoreOwner(owner);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return real.getViewModelStore();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // An owner without a default factory gets NewInstanceFactory, which builds view models
        // through their no-argument constructor.
        return real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.Companion.getInstance();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return real instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewModelStoreOwner && ((ViewModelStoreOwner) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
