/*
 * Holds CallManager.runCallLoop's saved locals and label across suspension points. On resume,
 * invokeSuspend stores the result, sets the label's top bit, and re-enters runCallLoop with this
 * continuation.
 */
package unnamed;

public final class SuspendContinuation9 extends ContinuationBase {
    public long deadlineMillis;
    public int continuationLabel;
    public final CallManager owner;
    public long elapsedMillis;
    public Throwable savedError;
    public Object savedResult;
    public long startMillis;
    public AppRepository savedComposer;
    public AudioTrackHolder savedResponse;
    public String savedKey;
    public ConversationEntity savedFlow;
    public AudioRecorder savedRequest;
    public ChatSettings savedState;

    public SuspendContinuation9(CallManager callManager, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits as they were.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.runCallLoop(0L, this);
    }
}
