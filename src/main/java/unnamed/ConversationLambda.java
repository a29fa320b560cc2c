package unnamed;

/**
 * A conversation card's long click (ItemRowContent, kind 1): the pressed conversation goes into the
 * list's state, where the list's menu of that conversation reads it.
 */
public final class ConversationLambda implements ValueSupplier {
    public final int kind;
    public final ConversationEntity conversation;
    public final MutableState state;

    public ConversationLambda(int kind, ConversationEntity conversation, MutableState state) {
        this.kind = kind;
        this.conversation = conversation;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(conversation);
        return kotlin.Unit.INSTANCE;
    }
}
