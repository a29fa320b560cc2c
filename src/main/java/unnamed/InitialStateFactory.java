package unnamed;

import kotlin.jvm.functions.Function0;

/** A chat result list's and card's expanded flag (kinds 6 and 7, rememberSaveable's init): folded at first. */
public final class InitialStateFactory implements Function0 {
    public final int kind;

    public InitialStateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateRef.of(Boolean.FALSE);
    }
}
