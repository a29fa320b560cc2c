/*
 * Three single-step session actions. The first passes the session id to sessionEvents.h. The other
 * two pass zt1.K a vi0 or si0 built from the negated isPinned or isMuted flag.
 */
package unnamed

suspend fun persistSessionTask(repository: AppRepository, session: Session) {
    repository.sessionEvents.h(session.id)
}

suspend fun refreshSessionTask(repository: AppRepository, session: Session) {
    zt1.K(repository.database.sessionDao().db, false, true, vi0(System.currentTimeMillis(), session.id, !session.isPinned))
}

suspend fun pruneSessionTask(repository: AppRepository, session: Session) {
    zt1.K(repository.database.sessionDao().db, false, true, si0(session.id, !session.isMuted))
}
