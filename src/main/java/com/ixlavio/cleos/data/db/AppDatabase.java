package com.ixlavio.cleos.data.db;

import unnamed.CompanionDao;
import unnamed.ContentFlow;
import unnamed.ConversationDao;
import unnamed.ConversationMemberDao;
import unnamed.FlowSource;
import unnamed.FreeTopicDao;
import unnamed.LaterDao;
import unnamed.LazyResolver;
import unnamed.MessageRepository;
import unnamed.SchemaMigration;
import unnamed.SyncMarker;
import unnamed.TodoDao;
import unnamed.TokenHolder;
import unnamed.WakeDao;

/**
 * Room database definition.
 */
public abstract class AppDatabase extends ContentFlow {
    /**
     * Explicit steps covering one schema version each, from 16 up to 22. An upgrade across several
     * versions runs them in sequence, so a missing step leaves no path to the current schema.
     */
    public static final SchemaMigration MIGRATION_16_17 = new SchemaMigration(16, 17, 10);
    public static final SchemaMigration MIGRATION_17_18 = new SchemaMigration(17, 18, 11);
    public static final SchemaMigration MIGRATION_18_19 = new SchemaMigration(18, 19, 12);
    public static final SchemaMigration MIGRATION_19_20 = new SchemaMigration(19, 20, 13);
    public static final SchemaMigration MIGRATION_20_21 = new SchemaMigration(20, 21, 14);
    public static final SchemaMigration MIGRATION_21_22 = new SchemaMigration(21, 22, 15);
    
    public AppDatabase() {
        super();
    }
    
    /**
     * Each accessor is implemented in AppDatabase_Impl, which builds the DAO on first call.
     */
    public abstract TodoDao getTodoDao();
    
    public abstract ConversationDao getConversationDao();
    
    public abstract CompanionDao getCompanionDao();
    
    public abstract SyncMarker getMessageDao();
    
    public abstract MessageRepository getMemoryDao();
    
    public abstract TokenHolder getStickerDao();
    
    public abstract FreeTopicDao getFreeTopicDao();
    
    public abstract WakeDao getWakeDao();
    
    public abstract FlowSource getLaterDao();
    
    public abstract LaterDao getLetterDao();
    
    public abstract ConversationMemberDao getConversationMemberDao();
    
    public abstract LazyResolver getDiaryEntryDao();
}
