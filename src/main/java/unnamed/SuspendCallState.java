/*
 * Holds the locals of ToolAdapter.lookupWeather across suspensions. On resume it stores the
 * result, sets the sign bit of label and calls lookupWeather again with null, 0 and itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationBase {
    public int label;
    public int index;
    public Object value;
    public Object result;
    public Object receiver;
    public ToolScope scope;
    public String key;
    public final ToolAdapter adapter;

    public SuspendCallState(ToolAdapter historyLookupToolAdapter, ContinuationBase continuationBase) {
        super(continuationBase);
        this.adapter = historyLookupToolAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.lookupWeather(null, 0, this);
    }
}
