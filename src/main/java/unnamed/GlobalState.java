/*
 * Process-wide atomic holder whose value starts as ComposerKey.initial, set when the class is
 * first loaded.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GlobalState {
    public static final AtomicReference state;

    static {
        ComposerKey composerKey = ComposerKey.initial;
        state = new AtomicReference<>(composerKey);
    }
}
