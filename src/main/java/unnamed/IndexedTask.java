/*
 * Detaches the held ThemeRef and then invalidates that ref's owner.
 */
package unnamed;

public final class IndexedTask implements Action {
    public final int variant;
    public final ThemeRef themeRef;

    public IndexedTask(final ThemeRef themeRef, final int variant) {
        this.variant = variant;
        this.themeRef = themeRef;
    }

    @Override
    public final void apply() {
        final int variant = this.variant;
        final ThemeRef themeRef = this.themeRef;
        // Every variant value, 0 or otherwise, takes the same path: detach first, then invalidate
        // the owner.
        switch (variant) {
            case 0: {
                themeRef.detach();
                themeRef.owner.invalidate();
                return;
            }
            default: {
                themeRef.detach();
                themeRef.owner.invalidate();
                return;
            }
        }
    }
}
