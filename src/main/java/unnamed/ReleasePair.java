/*
 * Deactivates one target chosen by kind. Kind 0 casts it to a ControlPair, disables the primary
 * and deactivates the secondary; any other kind casts it to a PageSwipeHandler and deactivates
 * that.
 */
package unnamed;

public final class ReleasePair
{
    public final int kind;
    public final Object target;
    
    public ReleasePair(final DelegatingWrapper owner, final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    
    public final void release() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final ControlPair controlPair = (ControlPair)target;
                controlPair.primary.setEnabled(false);
                controlPair.secondary.setActive(false);
                break;
            }
            default:
                ((PageSwipeHandler)target).setActive(false);
                break;
        }
    }
}
