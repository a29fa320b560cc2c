package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The NavHost's effect on each back-stack entry and sign-in change (AppNavHost). With the sign-in
 * stand-in (AccountSession) the user is always signed in, so there is no signed-out page to leave
 * and the effect has nothing to do.
 */
public final class BackStackEffect extends IndexedLambda implements BinaryFunction {
    public final boolean hasAccount;
    public final NavController controller;
    public final MutableState entryState;

    public BackStackEffect(boolean hasAccount, NavController controller, MutableState entryState, Continuation continuation) {
        super(2, continuation);
        this.hasAccount = hasAccount;
        this.controller = controller;
        this.entryState = entryState;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object p1, Object p2) {
        return ((BackStackEffect) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.IndexedLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackStackEffect(this.hasAccount, this.controller, this.entryState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers2.throwIfFailed(obj);
        return Unit.INSTANCE;
    }
}
