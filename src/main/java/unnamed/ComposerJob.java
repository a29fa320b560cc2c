package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The 通讯录 list's task (MainSwitchedTask 15), launched once at a time: it hands on to the main
 * screen's entry callback (设置) and then lets the task run again (composing back to false).
 */
public final class ComposerJob extends IndexedLambda implements BinaryFunction {
    public final AppServices services;
    public final nd1 entry;
    public final up2 composing;

    public ComposerJob(AppServices services, nd1 entry, up2 composing, Continuation continuation) {
        super(2, continuation);
        this.services = services;
        this.entry = entry;
        this.composing = composing;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object p1, Object p2) {
        return ((ComposerJob) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.IndexedLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ComposerJob(this.services, this.entry, this.composing, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UiHelpers2.throwIfFailed(obj);
        try {
            this.entry.invoke();
        } finally {
            this.composing.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
