/*
 * Function1 that closes its HttpCallSession whenever it is invoked with a Throwable, and returns
 * Unit. Both switch branches do the same thing, so caseIndex does not change the outcome, and the
 * Throwable itself is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorCallback implements Function1 {
    public final int caseIndex;
    public final HttpCallSession scope;

    public ErrorCallback(HttpCallSession kd, int i) {
        this.caseIndex = i;
        this.scope = kd;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        HttpCallSession scope = this.scope;
        switch (caseIndex) {
            case 0:
                Throwable th = (Throwable) obj;
                scope.close();
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                scope.close();
                return unit;
        }
    }
}
