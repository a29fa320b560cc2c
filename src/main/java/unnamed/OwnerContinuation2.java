/*
 * Suspension frame for SettingsStore.load: its fields keep that call's state across a suspension,
 * and label tracks where the call resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public String key;
    public String tag;
    public Mutex2 state;
    public long timestamp;
    public Object result;
    public int label;

    public final SettingsStore owner;

    public OwnerContinuation2(SettingsStore tm, ContinuationImpl oi) {
        super(oi);
        this.owner = tm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters load with this frame as the continuation and
        // with 0L and nulls for the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, this, null, null);
    }
}
