package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the sign-in service the NavHost reads (AppServices.session): no sign-in is rebuilt,
 * so the device's user is the one account, always signed in (README "Stand-ins").
 */
public final class AccountSession {
    /** The signed-in account; never null with this stand-in. */
    public final MutableStateFlow activeAccount = StateFlowKt.MutableStateFlow(new Account());
}
