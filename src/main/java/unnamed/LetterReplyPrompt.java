/*
 * Composable body for two notes on a letters screen, picked by kind; each one renders a single
 * ClickableLabel inside a column. The sent holder is read as a Boolean for kind 0 and as
 * ChatSettings for any other kind, so callers must pair each kind with the matching state type.
 */
package unnamed;

import kotlin.Unit;

public final class LetterReplyPrompt implements ComposableLambda {
    public final int kind;
    public final String senderName;
    public final StateHolder sent;

    public LetterReplyPrompt(String name, StateHolder stateHolder, int k) {
        this.kind = k;
        this.senderName = name;
        this.sent = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StateHolder sent = this.sent;
        String senderName = this.senderName;
        switch (kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int i = ((Integer) changedArg).intValue();
                columnScope.getClass();
                // When shouldExecute reports nothing to redo, skipToGroupEnd keeps the label
                // composed earlier.
                if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
                    // A true sent value shows a note that the reply is on its way. False shows the
                    // sent note with senderName and a reminder that a model must be connected
                    // before any reply can come.
                    String text = ((Boolean) sent.getValue()).booleanValue() ? "你的信寄出了，回信在路上。" : ChangedBits.formatText("你的信寄出了。", senderName, "还没接上模型，接上了才回得了信。");
                    UiHelpers2.ClickableLabel(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int i2 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if (composer2.shouldExecute(i2 & 1, (i2 & 17) != 16)) {
                    // The extra sentence saying senderName sometimes writes unprompted appears
                    // only when the Letters tool is enabled; otherwise an empty string is
                    // appended.
                    String selfWriteNote = ((ChatSettings) sent.getValue()).tools.contains(ReminderKind.Letters) ? senderName.concat(" 有时也会自己写来。") : "";
                    UiHelpers2.ClickableLabel(TextUtils2.concatStrings("还没有信。右上角写一封给", senderName, "，寄的时候可以选回信什么时候到。", selfWriteNote), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
