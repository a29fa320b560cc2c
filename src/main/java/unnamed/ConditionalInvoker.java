/*
 * Wraps a two-argument callback as a three-argument one. d casts the composer and calls the stored
 * action with a change value of 0, or calls composer.U when R returns false. The scope argument is
 * cast but never used.
 */
package unnamed;

public final class ConditionalInvoker implements de1 {
    public final ce1 action;
    public final int kind;

    public ConditionalInvoker(int kind, ce1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                f94 scope = (f94) scopeArg;
                df1 composer = (df1) composerArg;
                // R receives the low bit of changed, and false only when bits 1 and 16 are exactly
                // 16. For example, 16 gives (0, false), while 17 gives (1, true).
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    this.action.f(composer, 0);
                } else {
                    composer.U();
                }
                return gk4.a;
            // This branch repeats case 0 exactly.
            default:
                f94 scope2 = (f94) scopeArg;
                df1 composer2 = (df1) composerArg;
                if (composer2.R(changed & 1, (changed & 17) != 16)) {
                    this.action.f(composer2, 0);
                } else {
                    composer2.U();
                }
                return gk4.a;
        }
    }
}
