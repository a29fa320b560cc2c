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
}
