/*
 * Holds three shared default instances, each built once when the class loads and reused by every
 * caller.
 */
package unnamed;

public abstract class Defaults {
    public static final SharedFlowHolder sharedFlow = new SharedFlowHolder(MinFunction.MIN);
    public static final StateFlowHolder2 stateFlow = new StateFlowHolder2(MinIntFunction2.MIN);
    public static final ForwardLogger cacheConfig = new ForwardLogger(1, new Builder(9));
}
