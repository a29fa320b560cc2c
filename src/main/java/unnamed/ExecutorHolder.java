/*
 * Holds one shared ForwardLogger, built once when the class loads.
 */
package unnamed;

public abstract class ExecutorHolder {

    public static final ForwardLogger COMPUTATION;

    static {
        Builder builder = new Builder(20);
        COMPUTATION = new ForwardLogger(0, builder);
    }
}
