/*
 * Adapts ChatMentionContent.renderMessageItem to a two-argument callback. The callback renders the
 * captured message, text, interrupt flag and completion callback with the Composer passed in.
 */
package unnamed;

import kotlin.Unit;

public final class SpeakAction implements BinaryFunction {
    public final int mode;
    public final ChatMessage track;
    public final String text;
    public final boolean interrupt;
    public final SuspendFunction1 onDone;

    /**
     * mode takes the last argument, i2. The other captured values are stored for the render call.
     */
    public SpeakAction(ChatMessage chatMessage, String str, boolean z, SuspendFunction1 suspendFunction1, int i, int i2) {
        this.mode = i2;
        this.track = chatMessage;
        this.text = str;
        this.interrupt = z;
        this.onDone = suspendFunction1;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChatMessage chatMessage = this.track;
        String str = this.text;
        boolean z = this.interrupt;
        SuspendFunction1 suspendFunction1 = this.onDone;
        // Both mode values make the identical render call, so mode does not change the output.
        switch (mode) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int value = ComposeFactory.updateFlags(1);
                ChatMentionContent.renderMessageItem(chatMessage, str, z, suspendFunction1, composer, value);
                return unit;
            default:
                Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                int value2 = ComposeFactory.updateFlags(1);
                ChatMentionContent.renderMessageItem(chatMessage, str, z, suspendFunction1, composer2, value2);
                return unit;
        }
    }
}
