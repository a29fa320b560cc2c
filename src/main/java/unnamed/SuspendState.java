/*
 * Lets a suspended DatabaseCallback.run resume: invokeSuspend stores the resumed value in result
 * and then re-enters run on the same body, passing this object instead of a fresh continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

// Continuation for DatabaseCallback.run; setting the sign bit of label marks a resumed invocation.
public final class SuspendState extends ContinuationBase {
    public final DatabaseCallback body;
    public int label;
    public Object result;
    public String function;
    public LinkedHashMap params;
    public Scope constraintsScope;
    public DatabaseCallback callback;
    public int position;

    public SuspendState(DatabaseCallback body, CallerContinuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        this.label |= Integer.MIN_VALUE;
        return this.body.run(null, this);
    }
}
