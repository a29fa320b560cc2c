package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The code's name for a coroutine context key: Kotlin's CoroutineContext.Key. */
public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
