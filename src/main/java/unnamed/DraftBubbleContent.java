/*
 * Chooses the top bar's title from the connection and received flags. It chooses the subtitle from
 * the enabled state and the letter's timestamps. It then passes both, with two slot lambdas, to
 * TopBarSection: one built from onEdit, the other from the view model and the two mutable states.
 */
package unnamed;

import kotlin.Unit;
import java.time.format.DateTimeFormatter;

/**
 * 信件/草稿页顶栏的内容: 按状态生成标题与副标题, 并把两个操作槽位交给顶栏。
 */
public final class DraftBubbleContent implements ComposableLambda2 {
    public final AudioRecordViewModel state;
    public final String text;
    public final boolean isReceived;
    public final Letter message;
    public final ValueSupplier onEdit;
    public final MutableState onDismiss;
    public final MutableState onConfirm;

    public DraftBubbleContent(AudioRecordViewModel state, String text, boolean isReceived, Letter message,
                          ValueSupplier onEdit, MutableState onDismiss, MutableState onConfirm) {
        this.state = state;
        this.text = text;
        this.isReceived = isReceived;
        this.message = message;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object receiver, Object argObj, Object composerObj, Object changedObj) {
        Composer2 $this$ComposableLambda = (Composer2) receiver;
        ChatPermission arg1 = (ChatPermission) argObj;
        Composer composer = (Composer) composerObj;
        int i = GeneratedSupport.changedFlags((Integer) changedObj, $this$ComposableLambda, arg1);
        // When the caller left arg1's change bits unset, asks the composer whether arg1 changed
        // and records 32 if it did, 16 if not.
        if ((i & 48) == 0) {
            i |= composer.changed(arg1) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 145) != 144)) {
            String topBarTitle;
            String topBarSub;
            // The connected case wins over the received case. With text "A": connected gives
            // "写给A", received gives "A写来的", and any other case gives "你寄出的", which does not use
            // text.
            if (this.state.isConnected()) topBarTitle = "写给".concat(this.text);
            else if (this.isReceived) topBarTitle = this.text.concat("写来的");
            else topBarTitle = "你寄出的";

            // When enabled is false there is no subtitle at all, whatever the connection state.
            boolean localMode = (Boolean) this.state.enabled.getValue();
            if (!localMode) topBarSub = null;
            else if (this.state.isConnected()) topBarSub = "草稿会自动存着";
            else {
                Letter msg = this.message;
                // A received or sent view with no letter gets no subtitle.
                if (msg == null) topBarSub = null;
                else {
                    DateTimeFormatter formatter = TimeFormat.FORMATTER;
                    Long fetchedAt = msg.fetchedAtMillis;
                    // Uses fetchedAtMillis when it is present and falls back to sentAtMillis when
                    // it is null.
                    topBarSub = TimeFormat.format(fetchedAt != null ? fetchedAt.longValue() : msg.sentAtMillis);
                }
            }

            // TopBarSection gets the title, the permission argument and the subtitle, with null
            // for the other optional slots. Only arg1's bits (i & 112) are forwarded from the
            // changed flags.
            ComposableSingletons3Kt.TopBarSection(
                    topBarTitle,
                    arg1,
                    null,
                    topBarSub,
                    ComposeUtils.composableLambda(1095299144, new SlotContentLambda(this.onEdit, arg1, 8), composer),
                    ComposeUtils.composableLambda(1349688551, new ComposeContentLambda(this.state, arg1, this.onDismiss, this.onConfirm, 8), composer),
                    null,
                    null,
 composer,
                    i & 112 | 221184,
                    196);
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
