package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The store whose suspend loadPage(id, request) StateFrame is the compiled frame of. Its body (over a
 * PageRequest, PageSession, PageRecord, PageFilter and PageCursor) is not in the first commit and no
 * file calls it, so it only returns.
 */
public final class LocalStateStore {
    public final Object loadPage(long id, Object request, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
