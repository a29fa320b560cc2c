package com.ixlavio.cleos.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiKeyProvider;
import unnamed.AppDatabaseOpenDelegate;
import unnamed.ClassRefs;
import unnamed.CompanionDao;
import unnamed.ConversationDao;
import unnamed.ConversationMemberDao;
import unnamed.DaoFactory;
import unnamed.DatabaseOpenDelegate;
import unnamed.FlowSource;
import unnamed.FreeTopicDao;
import unnamed.GeneratedMigration;
import unnamed.LaterDao;
import unnamed.LazyHolder;
import unnamed.LazyResolver;
import unnamed.MessageRepository;
import unnamed.SchemaMigration;
import unnamed.SyncMarker;
import unnamed.TableTracker;
import unnamed.TodoDao;
import unnamed.TokenHolder;
import unnamed.WakeDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {

    // Each DAO is created on first use by the factory case with the given index.
    public final LazyHolder todoDaoLazy = new LazyHolder(new DaoFactory(this, 0));

    // The factory index decides which DAO is built, not the field order; the indexes here run 0, 5
    // to 11, then 1 to 4.
    public final LazyHolder conversationDaoLazy = new LazyHolder(new DaoFactory(this, 5));

    public final LazyHolder companionDaoLazy = new LazyHolder(new DaoFactory(this, 6));

    public final LazyHolder messageDaoLazy = new LazyHolder(new DaoFactory(this, 7));

    public final LazyHolder memoryDaoLazy = new LazyHolder(new DaoFactory(this, 8));

    public final LazyHolder stickerDaoLazy = new LazyHolder(new DaoFactory(this, 9));

    public final LazyHolder wakeDaoLazy = new LazyHolder(new DaoFactory(this, 10));

    public final LazyHolder laterDaoLazy = new LazyHolder(new DaoFactory(this, 11));

    public final LazyHolder letterDaoLazy = new LazyHolder(new DaoFactory(this, 1));

    public final LazyHolder conversationMemberDaoLazy = new LazyHolder(new DaoFactory(this, 2));

    // Distinct from conversationMemberDaoLazy: it uses factory index 3 instead of 2, and each
    // backs a different accessor.
    public final LazyHolder conversationMemberDaoHolder = new LazyHolder(new DaoFactory(this, 3));

    public final LazyHolder diaryEntryDaoLazy = new LazyHolder(new DaoFactory(this, 4));

    @Override
    public final List createMigrations(LinkedHashMap map) {
        // The map argument is not read. The SchemaMigration entries here step one version at a
        // time from 1 up to 16; the steps from 16 on are the constants in AppDatabase.
        ArrayList autoMigrations = new ArrayList<>();
        autoMigrations.add(new SchemaMigration(1, 2, 22));
        autoMigrations.add(new SchemaMigration(2, 3, 23));
        autoMigrations.add(new SchemaMigration(3, 4, 24));
        autoMigrations.add(new GeneratedMigration(0));
        autoMigrations.add(new SchemaMigration(5, 6, 25));
        autoMigrations.add(new SchemaMigration(6, 7, 26));
        autoMigrations.add(new SchemaMigration(7, 8, 27));
        autoMigrations.add(new SchemaMigration(8, 9, 28));
        autoMigrations.add(new SchemaMigration(9, 10, 29));
        autoMigrations.add(new SchemaMigration(10, 11, 16));
        autoMigrations.add(new SchemaMigration(11, 12, 17));
        autoMigrations.add(new SchemaMigration(12, 13, 18));
        autoMigrations.add(new SchemaMigration(13, 14, 19));
        autoMigrations.add(new SchemaMigration(14, 15, 20));
        autoMigrations.add(new SchemaMigration(15, 16, 21));
        return autoMigrations;
    }

    @Override
    public final TableTracker createTableTracker() {
        // Both maps stay empty, so the tracker gets no extra table relations. Its table set is
        // just the twelve names listed.
        LinkedHashMap tableDependencies = new LinkedHashMap<>();
        LinkedHashMap columnTypes = new LinkedHashMap<>();
        return new TableTracker(this, tableDependencies, columnTypes, "companions", "conversations",
                "messages", "diary_entries", "todos", "letters", "memories", "later", "wakes",
                "stickers", "free_topics", "conversation_members");
    }

    @Override
    public final DatabaseOpenDelegate createOpenDelegate() {
        return new AppDatabaseOpenDelegate(this);
    }

    @Override
    public final Set getRequiredSpecClasses() {
        // Returns an empty set, so no spec classes are required.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredConverterClasses() {
        // One key per DAO type exposed by the accessors below, twelve in all, each mapped to the
        // same shared instance. Keep this map in step when a DAO is added or removed.
        LinkedHashMap result = new LinkedHashMap<>();
        result.put(ClassRefs.of(TodoDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(ConversationDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(CompanionDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(SyncMarker.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(MessageRepository.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(TokenHolder.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(FreeTopicDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(WakeDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(FlowSource.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(LaterDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(ConversationMemberDao.class), ApiKeyProvider.INSTANCE);
        result.put(ClassRefs.of(LazyResolver.class), ApiKeyProvider.INSTANCE);
        return result;
    }

    @Override
    public final TodoDao getTodoDao() {
        // The cast is unchecked at compile time. If the factory index builds another type, the
        // failure shows up here as a ClassCastException on first access.
        return (TodoDao) todoDaoLazy.getValue();
    }

    @Override
    public final ConversationDao getConversationDao() {
        return (ConversationDao) conversationDaoLazy.getValue();
    }

    @Override
    public final CompanionDao getCompanionDao() {
        return (CompanionDao) companionDaoLazy.getValue();
    }

    @Override
    public final SyncMarker getMessageDao() {
        return (SyncMarker) messageDaoLazy.getValue();
    }

    @Override
    public final MessageRepository getMemoryDao() {
        return (MessageRepository) memoryDaoLazy.getValue();
    }

    @Override
    public final TokenHolder getStickerDao() {
        return (TokenHolder) stickerDaoLazy.getValue();
    }

    @Override
    public final FreeTopicDao getFreeTopicDao() {
        return (FreeTopicDao) wakeDaoLazy.getValue();
    }

    @Override
    public final WakeDao getWakeDao() {
        return (WakeDao) laterDaoLazy.getValue();
    }

    @Override
    public final FlowSource getLaterDao() {
        return (FlowSource) letterDaoLazy.getValue();
    }

    @Override
    public final LaterDao getLetterDao() {
        return (LaterDao) conversationMemberDaoLazy.getValue();
    }

    @Override
    public final ConversationMemberDao getConversationMemberDao() {
        return (ConversationMemberDao) conversationMemberDaoHolder.getValue();
    }

    @Override
    public final LazyResolver getDiaryEntryDao() {
        return (LazyResolver) diaryEntryDaoLazy.getValue();
    }
}
