/*
 * Hands out coroutine scopes: three same-bodied aliases pass a view model to pn4.a and return its
 * result, while create builds a scope from the composer.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** viewModelScope and rememberCoroutineScope under the code's names. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CoroutineScope viewModelScope(Object viewModel) {
        return pn4.a(viewModel);
    }

    /**
     * Same call as viewModelScope, so either name yields the same result for the same view model.
     */
    public static CoroutineScope of(Object viewModel) {
        return pn4.a(viewModel);
    }

    public static CoroutineScope scopeOf(Object viewModel) {
        return pn4.a(viewModel);
    }

    /**
     * Takes the composer instead of a view model, since this scope comes from
     * Effects.createCoroutineScope.
     */
    public static CoroutineScope create(androidx.compose.runtime.Composer composer) {
        return Effects.createCoroutineScope(composer);
    }
}
