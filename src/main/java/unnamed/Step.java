package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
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

    /** set(key, value): a list of the code's AnnotatedText (the Text key) is handed on as the real AnnotatedStrings. */
    @SuppressWarnings("unchecked")
    public final void set(SemanticsPropertyKey key, Object value) {
        if (value instanceof java.util.List && !((java.util.List) value).isEmpty() && ((java.util.List) value).get(0) instanceof AnnotatedText) {
            java.util.ArrayList texts = new java.util.ArrayList();
            for (Object text : (java.util.List) value) {
                texts.add(((AnnotatedText) text).real());
            }
            value = texts;
        }
        real.set(key, value);
    }
}
