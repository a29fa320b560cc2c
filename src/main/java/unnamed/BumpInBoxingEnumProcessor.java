package unnamed;

import com.ixlavio.cleos.ai.ChatRepository;

/**
 * A bound method reference to ChatCallbacks.answerAsk (AppScreenContent 3, the chat's live item):
 * the answer given to the call that waits (调用前先问我), as PermissionLambda hands it on. Also a
 * yd1, the type ChatMentionContent's live item takes its onAnswer as.
 */
public final class BumpInBoxingEnumProcessor extends FunctionReferenceImpl implements SuspendFunction1, MethodReference, yd1 {
    public BumpInBoxingEnumProcessor(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object answer) {
        ((ChatCallbacks) getBoundReceiver()).answerAsk((ChatRepository.Answer) answer);
        return kotlin.Unit.INSTANCE;
    }
}
