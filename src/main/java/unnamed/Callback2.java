package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable block of (composer, changed) under this name: ChatSettingsContent2 implements it as apply;
 * Compose calls it through invoke.
 */
public interface Callback2 extends Function2 {
    Object apply(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return apply(p1, p2);
    }
}
