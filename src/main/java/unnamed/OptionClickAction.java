package unnamed;

import kotlin.jvm.functions.Function1;

/** A chat result list's option (kind 23): hands its message to the list's callback. */
public final class OptionClickAction implements ValueSupplier {
    public final int kind;
    public final Function1 onClick;
    public final Object item;

    public OptionClickAction(int kind, Function1 onClick, Object item) {
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        return this.onClick.invoke(this.item);
    }
}
