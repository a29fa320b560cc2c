/*
 * Thread whose run calls invoke on the ValueSupplier given at construction and discards the
 * result.
 */
package unnamed;

public final class ActionThread extends Thread {
    public final ValueSupplier action;

    public ActionThread(ValueSupplier valueSupplier) {
        super();
        this.action = valueSupplier;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
