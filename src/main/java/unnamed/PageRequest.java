package unnamed;

/** A value StateFrame keeps across LocalStateStore.loadPage's suspensions; no file says what it holds. */
public final class PageRequest {
}
