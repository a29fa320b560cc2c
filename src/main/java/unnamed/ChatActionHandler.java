/*
 * Callback shared by two chat-message actions and chosen by kind. Kind 0 takes the edited text and
 * launches a SaveMessageJob for the target message in the repository's scope. Any other kind takes
 * a Boolean and, when a current chat id is known, passes a SecretViewRecorder for that chat and
 * message to the repository's withId.
 */
package unnamed;

import com.ixlavio.cleos.ai.ChatRepository;
import kotlin.Unit;

public final class ChatActionHandler implements SuspendFunction1 {
    public final int kind;
    public final ChatCallbacks owner;
    public final ChatMessage target;

    public ChatActionHandler(ChatCallbacks callbacks, ChatMessage message, int k) {
        this.kind = k;
        this.owner = callbacks;
        this.target = message;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatMessage target = this.target;
        ChatCallbacks owner = this.owner;
        switch (kind) {
            case 0:
                String text = (String) arg;
                // getClass makes a null text fail with NullPointerException before anything is
                // launched.
                text.getClass();
                long messageId = target.id;
                ChatRepository repository = owner.service;
                repository.getClass();
                Coroutines.launch(repository.scope, null, null, new SaveMessageJob(repository, messageId, text, null), 3);
                return unit;
            default:
                boolean checked = ((Boolean) arg).booleanValue();
                long messageId2 = target.id;
                Number number = (Long) owner.currentChatId.getValue();
                // With no current chat selected, the toggle is dropped without any effect.
                if (number != null) {
                    long longValue = number.longValue();
                    ChatRepository repository2 = owner.service;
                    repository2.getClass();
                    repository2.withId(longValue, new SecretViewRecorder(repository2, messageId2, longValue, checked, null));
                }
                return unit;
        }
    }
}
