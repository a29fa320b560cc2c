package unnamed;

import java.util.List;

/**
 * Continuation state for {@link ChatRepository#loadHistory}.
 */
public final class ContinuationCallWrapper extends ContinuationBase {
    /**
     * Outer repository object.
     */
    public final ChatRepository owner;

    /**
     * Stores the result passed to invokeSuspend.
     */
    public Object result;

    /**
     * Stores the state/flags for the continuation.
     * Uses bitwise operations to track suspension state.
     */
    public int stateFlags;

    /**
     * Nothing in this class reads or writes the fields below; any values they hold are set from
     * outside it.
     */
    public Object pendingValue;

    public boolean isActive;

    public long timestamp;

    public String sourceId;

    public String sourceName;

    public MessageRepository messageRepository;

    public List itemList;

    public List slotListRef;

    /**
     * Creates a new continuation wrapper for the specified repository.
     *
     * @param owner The ChatRepository instance that owns this wrapper.
     * @param completion The continuation to resume when this one finishes.
     */
    public ContinuationCallWrapper(ChatRepository owner, ContinuationBase completion) {
        super(completion);
        // The owner is fixed for the life of this continuation, so every resume re-enters
        // loadHistory on that same repository.
        this.owner = owner;
    }

    /**
     * Stores the result and calls loadHistory with the marker bit set.
     *
     * @param obj The result from the suspended operation.
     * @return The result of calling loadHistory.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result for later use when the coroutine resumes
        this.result = obj;

        // Set the marker bit (0x80000000) to indicate this is a resume call
        this.stateFlags |= Integer.MIN_VALUE;

        // Re-enter loadHistory with this continuation
        return owner.loadHistory(0L, this, null, null);
    }
}
