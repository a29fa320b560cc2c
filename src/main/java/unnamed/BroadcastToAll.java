/*
 * Deferred action that, when invoked, inserts a mention of everyone (the literal 所有人, "all
 * people") into chat content, using the values captured at construction. It then returns the unit
 * value.
 */
package unnamed;

public final class BroadcastToAll implements ValueSupplier {
    public final int kind;
    public final UnaryCallback label;
    public final String text;
    public final kotlin.jvm.functions.Function2 next;
    public final androidx.compose.ui.focus.FocusRequester callback;

    public BroadcastToAll(int kind, UnaryCallback label, String text, kotlin.jvm.functions.Function2 next, androidx.compose.ui.focus.FocusRequester callback) {
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.next = next;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // label is cast to SuspendFunction1 here, so it must implement that type or this call
        // fails with ClassCastException.
        ChatMentionContent.insertMention(kind, (SuspendFunction1) label, text, next, callback, "所有人", null);
        return UnitValue.INSTANCE;
    }
}
