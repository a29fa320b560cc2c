/*
 * Holds the saved state of a suspended sendFollowUpMessage call so that it can resume where it
 * stopped.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {

	/**
	 * The resume point; invokeSuspend sets the sign bit to mark re-entry.
	 */
	public int label;

	/**
	 * These slots keep the suspended method's locals alive between suspension and resumption.
	 */
	public Object savedObject0;
	public Object savedObject1;
	public long savedLong0;
	public long savedLong1;
	public Object savedObject2;
	public long savedLong2;
	public int savedInt0;
	public long savedLong3;
	public long savedLong4;
	public Long savedLongObject;
	public ConversationEntity savedFlow;
	public int savedInt1;
	public boolean savedFlag;

	/**
	 * The value the awaited call delivered, which is read after resuming.
	 */
	public Object result;

    public ContinuationState(FollowUpManager owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public final FollowUpManager owner;
    @Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flag the call as resuming, then re-enter the suspending method.
        label |= 0x80000000;
		// Passes this same state object back, so the method continues from label rather than
		// starting over.
		return this.owner.sendFollowUpMessage(0L, 0L, this);
	}
}
