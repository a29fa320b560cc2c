package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The chat screen's name for an effect's suspend block (LaunchedEffect's and produceState's
 * {@code suspend CoroutineScope.() -> Unit}, a Function2 of the scope and the continuation).
 */
public interface EffectBlock extends Function2 {
}
