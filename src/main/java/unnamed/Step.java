package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** The code's SemanticsPropertyReceiver: wraps the real one that a semantics block is handed. */
public class Step {
    public final SemanticsPropertyReceiver real;

    public Step(SemanticsPropertyReceiver real) {
        this.real = real;
    }

    /** Wraps a real receiver; passes a Step through. */
    public static Step of(Object receiver) {
        return receiver instanceof Step ? (Step) receiver : new Step((SemanticsPropertyReceiver) receiver);
    }

    /** set(key, value); a PagingArgs value is handed on as the real SelectionHandleInfo it holds. */
    public final void put(NamedKey key, Object value) {
        real.set(key.real, value instanceof PagingArgs ? ((PagingArgs) value).real : value);
    }
}
