/*
 * Immutable triple of a plan, an optional next plan and an optional throwable, with value equality
 * over all three and a readable toString.
 */
package unnamed;

public final class ConnectResult {
    public final bj3 plan;
    public final bj3 nextPlan;
    public final Throwable throwable;

    public ConnectResult(bj3 plan, final bj3 nextPlan, Throwable throwable) {
        super();
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectResult)) {
            return false;
        }
        ConnectResult other = (ConnectResult) o;
        if (!au1.h(plan, other.plan)) {
            return false;
        }
        if (!au1.h(nextPlan, other.nextPlan)) {
            return false;
        }
        if (!au1.h(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // plan is hashed directly, so it must be non-null here; nextPlan and throwable contribute
        // 0 when null.
        int result = plan.hashCode() * 31;
        result = (result + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        return result + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + plan + ", nextPlan=" + nextPlan + ", throwable=" + throwable + ")";
    }

    /** 无后续方案；mask 的 0x4 位置上时不带 throwable。 */
    public ConnectResult(bj3 plan, Throwable throwable, int mask) {
        // For example, mask 4 yields (plan, null, null) and mask 0 yields (plan, null, throwable);
        // other bits are ignored.
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
