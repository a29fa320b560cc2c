package unnamed;

import kotlin.Unit;

/**
 * A list card's content (kind 0: a conversation's card in ItemRowContent): the conversation's
 * title. The colours and navigator it is given are not read by anything in the first commit.
 */
public final class FeedItemContent implements ComposableLambda {
    public final Object item;
    public final ChatPersona colors;
    public final Object extra;
    public final int kind;

    public FeedItemContent(Object item, ChatPersona colors, Object extra, int kind) {
        this.item = item;
        this.colors = colors;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ActionButton.show(((ConversationEntity) item).title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3FFFE);
        return Unit.INSTANCE;
    }
}
