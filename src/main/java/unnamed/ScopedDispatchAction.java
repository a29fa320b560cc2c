package unnamed;

import kotlin.Unit;

/**
 * Closure that captures the scope holder and an action, and forwards its argument
 * together with the action to one of the scope's two targets.
 * <ul>
 *   <li><b>Case 0</b> — forwards to the scope's primary target.</li>
 *   <li><b>Other cases</b> — forward to the scope's secondary target.</li>
 * </ul>
 */
public final class ScopedDispatchAction implements SuspendFunction1 {
    public final ScopeHolder scope;
    public final ActionHolder action;
    public final int caseIndex;

    /**
     * @param scope  the scope holder whose targets receive the action.
     * @param action the action to forward.
     */
    public ScopedDispatchAction(ScopeHolder scope, ActionHolder action, int caseIndex) {
        // Only index 0 is told apart; every other value dispatches to the secondary target.
        this.caseIndex = caseIndex;
        this.scope  = scope;
        this.action = action;
    }

    /**
     * Forwards the argument and the captured action to the target chosen by the case index.
     *
     * @return {@link Unit#INSTANCE}.
     */
    @Override
    public final Object invoke(Object databaseObj) {
        // Both branches return Unit whatever the target does.
        return switch (caseIndex) {
            case 0 -> {
                Database database = (Database) databaseObj;
                // A null argument throws here, so neither target is ever called with null.
                database.getClass();
                scope.primary.dispatch(database, action);
                yield Unit.INSTANCE;
            }
            default -> {
                Database database = (Database) databaseObj;
                database.getClass();
                scope.secondary.handle(database, action);
                yield Unit.INSTANCE;
            }
        };
    }
}
