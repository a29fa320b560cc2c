/*
 * A one-argument function that takes a Database and runs one of two message lookups for the
 * captured message, returning the result as is. variant 0 calls selectFor on the repository's
 * message queries. Any other variant calls selectLimitFor on its message DAO.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectorFunction implements Function1 {
    public final int variant;
    public final MessageRepository repository;
    public final ChatMessage message;

    public SelectorFunction(MessageRepository repository, ChatMessage message, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.message = message;
    }

    @Override
    public final Object invoke(Object p0) {
        int variant = this.variant;
        ChatMessage chatMessage = this.message;
        MessageRepository repository = this.repository;

        switch (variant) {
            case 0:
                Database database;
                database = (Database) p0;
                // getClass throws a NullPointerException on a null database before any query runs.
                // The default branch does the same.
                database.getClass();
                return repository.messageQueries.selectFor(database, chatMessage);
            default:
                database = (Database) p0;
                database.getClass();
                return repository.messageDao.selectLimitFor(database, chatMessage);
        }
    }
}
