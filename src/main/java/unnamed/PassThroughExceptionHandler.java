/*
 * Child job handler whose J returns false for every throwable it is given.
 */
package unnamed;

public final class PassThroughExceptionHandler extends ChildJobHandler {
    public PassThroughExceptionHandler(CoroutineJob2 parent) {
        super(parent);
    }

    @Override
    public final boolean J(Throwable throwable) {
        return false;
    }
}
