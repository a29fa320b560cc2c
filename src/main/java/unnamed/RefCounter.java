package unnamed;

/**
 * Adjusts a reference counter on its target: a {@link Composer} for kind 0,
 * a {@link RefHolder} for any other kind.
 */
public final class RefCounter {
    public final int kind;
    public final Object target;

    public RefCounter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This decrements without a lower bound, so each call should pair with an earlier retain on
     * the same target.
     */
    public final void release() {
        switch (this.kind) {
            case 0 -> {
                ((Composer) target).activeRefs--;
            }
            default -> {
                ((RefHolder) target).refs--;
            }
        }
    }

    /**
     * A kind 0 target must be a Composer and any other kind a RefHolder, or the cast throws
     * ClassCastException.
     */
    public final void retain() {
        switch (this.kind) {
            case 0 -> {
                ((Composer) target).activeRefs++;
            }
            default -> {
                ((RefHolder) target).refs++;
            }
        }
    }
}
