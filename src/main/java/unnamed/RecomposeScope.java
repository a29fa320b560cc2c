package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The code's name for the restart scope that endRestartGroup returns (also RecomposeScopeImpl,
 * RestartScope, ScopeUpdate, ScopeUpdateCallback, ScopeUpdateScope, ScopeUpdater, TemporaryScope,
 * ProgressView, te3: one chain of classes, te3 at its bottom). The code sets the block that
 * recomposes it under one of four field names or through updateScope/e; when the real scope
 * recomposes, that block is called with the code's composer.
 */
public class RecomposeScope implements androidx.compose.runtime.ScopeUpdateScope {
    public final androidx.compose.runtime.ScopeUpdateScope real;
    public Object block;
    public Object restartBlock;
    public Object updateBlock;
    public Object d;

    RecomposeScope(androidx.compose.runtime.ScopeUpdateScope real) {
        this.real = real;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
        this.block = block;
    }

    public void updateScope(Object block) {
        this.block = block;
    }

    public void e(Object block) {
        this.block = block;
    }

    kotlin.Unit recompose(androidx.compose.runtime.Composer composer, int changed) {
        Object fn = block != null ? block : restartBlock != null ? restartBlock : updateBlock != null ? updateBlock : d;
        if (fn != null) {
            Composer.call(fn, Composer.wrap(composer), changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
