/*
 * Continuation for ChatSettingsViewModel.loadSettings. On resumption it stores the result, sets
 * the sign bit of label and calls loadSettings again with itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public final ChatSettingsViewModel owner;
    public ChatSettings settings;
    public Object result;
    public int label;

    public ProcessContinuation(ChatSettingsViewModel chatSettingsViewModel, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = chatSettingsViewModel;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }
}
