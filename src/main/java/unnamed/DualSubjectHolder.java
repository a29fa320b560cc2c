/*
 * Creates two separate Subject instances on construction and exposes them through final fields.
 */
package unnamed;

public final class DualSubjectHolder extends UiHelpers {
    public final Subject firstSubject;
    public final Subject secondSubject;

    public DualSubjectHolder() {
        this.firstSubject = new Subject();
        this.secondSubject = new Subject();
    }
}
