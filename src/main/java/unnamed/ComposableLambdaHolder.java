package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

/**
 * The code's name for Compose's composable lambda (also ComposableCache, ComposableContent, and
 * ComposableLambda5, the bottom of the chain, which is made): a
 * real composable lambda, so its reads and restarts are tracked, around the code's block. Real
 * composables call it with the real composer; the block gets the code's composer in its place.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambdaHolder implements ComposableLambda, Function2, Function4,
        Function5, Function6 {
    public final androidx.compose.runtime.internal.ComposableLambda real;
    private Block body;

    public ComposableLambdaHolder(Object block, boolean tracked, int key) {
        this.body = new Block(block);
        this.real = ComposableLambdaKt.composableLambdaInstance(key, tracked, body);
    }

    /** rememberComposableLambda: the lambda remembered at this place, its block replaced by this one. */
    public static ComposableLambda5 remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            ComposableLambda5 lambda = new ComposableLambda5(block, true, key);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambda5 lambda = (ComposableLambda5) remembered;
        lambda.update(block);
        return lambda;
    }

    public void update(Object block) {
        Block next = new Block(block);
        next.arity = body.arity;
        body = next;
        ((ComposableLambdaImpl) real).update(next);
    }

    @Override public Object invoke(Object composer, Object changed) { body.arity = 2; return ((Function2) real).invoke(composer, changed); }
    @Override public Object invoke(Object a, Object composer, Object changed) { body.arity = 3; return ((Function3) real).invoke(a, composer, changed); }
    @Override public Object invoke(Object a, Object b, Object composer, Object changed) { body.arity = 4; return ((Function4) real).invoke(a, b, composer, changed); }
    public Object render(Object composer, Object changed) { return invoke(composer, changed); }
    public Object render(Object a, Object composer, Object changed) { return invoke(a, composer, changed); }
    public Object render(Object a, Object b, Object composer, Object changed) { return invoke(a, b, composer, changed); }
    public Object apply(Object composer, Object changed) { return invoke(composer, changed); }
    public Object apply(Object a, Object composer, Object changed) { return invoke(a, composer, changed); }
    @Override public Object invoke(Object a, Object b, Object c, Object composer, Object changed) { body.arity = 5; return ((Function5) real).invoke(a, b, c, composer, changed); }
    @Override public Object invoke(Object a, Object b, Object c, Object d, Object composer, Object changed) { body.arity = 6; return ((Function6) real).invoke(a, b, c, d, composer, changed); }

    /**
     * The code's block as the real lambda's body: the composer argument becomes the code's. The real
     * lambda checks its body's arity before calling it; that is the arity it was last called with.
     * A real layout scope as the first argument becomes the code's {@link ScopeRef}.
     */
    static final class Block implements FunctionBase, Function2, Function3, Function4, Function5, Function6 {
        final Object block;
        int arity = 2;

        @Override
        public int getArity() {
            return arity;
        }

        Block(Object block) {
            this.block = block;
        }

        @Override public Object invoke(Object composer, Object changed) { return Composer.call(block, Composer.wrap(composer), changed); }
        @Override public Object invoke(Object a, Object composer, Object changed) { return Composer.call(block, ScopeRef.wrap(a), Composer.wrap(composer), changed); }
        @Override public Object invoke(Object a, Object b, Object composer, Object changed) { return Composer.call(block, ScopeRef.wrap(a), b, Composer.wrap(composer), changed); }
        @Override public Object invoke(Object a, Object b, Object c, Object composer, Object changed) { return Composer.call(block, ScopeRef.wrap(a), b, c, Composer.wrap(composer), changed); }
        @Override public Object invoke(Object a, Object b, Object c, Object d, Object composer, Object changed) { return Composer.call(block, ScopeRef.wrap(a), b, c, d, Composer.wrap(composer), changed); }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    /** The code's block this lambda runs now (the chat's written top rows read the scaffold content's). */
    public Object block() {
        return body.block;
    }
}
