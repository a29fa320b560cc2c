/*
 * Copies the timestamp of the held chat message into the target mutable value and returns the
 * shared unit value. Both switch branches do the same thing, so the case index never changes the
 * result.
 */
package unnamed;

import kotlin.Unit;

public final class LongStateSetter implements ValueSupplier {
    public final int caseIndex;
    public final ChatMessage source;
    public final MutableValue target;

    /**
     * The arguments come in a different order from the fields: message, then target, then case
     * index.
     */
    public LongStateSetter(ChatMessage chatMessage, MutableValue mutableState, int i) {
        this.caseIndex = i;
        this.source = chatMessage;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Long timestamp = this.source.timestamp;
                MentionStyle titleStyle = ChatMentionContent.titleStyle;
                this.target.setValue(timestamp);
                return unit;
            }
            default: {
                Long timestamp = this.source.timestamp;
                MentionStyle titleStyle = ChatMentionContent.titleStyle;
                this.target.setValue(timestamp);
                return unit;
            }
        }
    }
}
