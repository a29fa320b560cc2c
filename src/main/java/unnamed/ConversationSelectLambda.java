package unnamed;

/**
 * A conversation card's click (ItemRowContent, kind 0): hands on to the list's onSelect. What it
 * does with the services and the conversation besides is not in the first commit (nothing makes an
 * ItemRowContent).
 */
public final class ConversationSelectLambda implements ValueSupplier {
    public final AppServices services;
    public final ValueSupplier onSelect;
    public final ConversationEntity conversation;
    public final int kind;

    public ConversationSelectLambda(AppServices services, ValueSupplier onSelect, ConversationEntity conversation, int kind) {
        this.services = services;
        this.onSelect = onSelect;
        this.conversation = conversation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
