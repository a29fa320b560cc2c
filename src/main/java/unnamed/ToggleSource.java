/*
 * StepNode whose cancellable flag is fixed at construction and whose enabled flag stays a mutable
 * public field. applyStep forwards each step unchanged to the replaceable delegate.
 */
package unnamed;

public final class ToggleSource extends BaseService implements StepNode
{
    public final boolean cancellable;
    public StepAction delegate;
    public boolean enabled;
    
    public ToggleSource(final boolean enabled, final boolean cancellable, final StepAction delegate) {
        super();
        this.enabled = enabled;
        this.cancellable = cancellable;
        this.delegate = delegate;
    }
    
    @Override
    public final void applyStep(final Step step) {
        this.delegate.invoke(step);
    }
    
    @Override
    public final boolean isCancellable() {
        return this.cancellable;
    }
    
    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
