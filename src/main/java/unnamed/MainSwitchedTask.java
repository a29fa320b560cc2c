package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The 通讯录 list's task (TabContentLambda tab 1): SwitchedTask's case 15, moved whole out of
 * SwitchedTask, which does not build yet; the same constructor.
 */
public final class MainSwitchedTask implements nd1, ValueSupplier {
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * This constructor stores its parameters out of order: the second parameter goes to third, and
     * the fourth goes to second.
     */
    public MainSwitchedTask(Object first, Object third, Object fourth, nd1 second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    @Override // unnamed.ValueSupplier: TabContentLambda hands the task on as one
    public final Object invoke() {
        return a();
    }

    @Override
    public final Object a() {
        switch (this.caseId) {
            case 15: {
                CoroutineScope scope = (CoroutineScope) this.first;
                up2 composing = (up2) this.third;
                AppServices services2 = (AppServices) this.fourth;
                nd1 composerEntry = (nd1) this.second;
                // composing guards against a second launch. It is set true before the job starts,
                // and a call while it is true does nothing.
                if (((Boolean) composing.getValue()).booleanValue()) {
                    return gk4.a;
                }
                composing.setValue(Boolean.TRUE);
                cg0.E(scope, null, null, new ComposerJob(services2, composerEntry, composing, null), 3);
                return gk4.a;
            }
            default:
                return gk4.a;
        }
    }
}
