/*
 * Builds the open helper that creates, checks and drops the one manuscript_draft_table, and
 * supplies the invalidation tracker, the table wipe and the lazily made DAO that AppDatabase
 * declares. Room calls createOpenHelper while building the database, and the delegate's callbacks
 * then run as SQLite creates, migrates or opens the file. onOpen stores the open database and
 * starts invalidation tracking before any registered callbacks run. The identity hash written to
 * room_master_table on create is the same one handed to RoomOpenHelper, which compares the two on
 * each open to spot a schema that is not this version.
 */
package com.dravator.rmcb.dao.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.draft.dao.ManuscriptDraftDao;
import app.draft.dao.ManuscriptDraftDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (what its annotation processor would write): the
 * manuscript_draft_table schema, its validation and the DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Created at most once per database instance by manuscriptDraftDao(); volatile, so the first
     * check outside the lock sees a fully built DAO published by another thread.
     */
    private volatile ManuscriptDraftDao manuscriptDraftDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version and must match @Database(version = 1) on AppDatabase; on a
        // mismatch with no migration, the destructive fallback set in AppDatabase drops and
        // recreates the table through dropAllTables and createAllTables.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Must agree column for column with onValidateSchema below and with
                // ManuscriptDraftEntity. Of the 29 columns, only content, filePath, describe,
                // picList, listPictureList and contentLabelStr may hold NULL; id is the
                // autoincrement key that SQLite fills when a draft is inserted with id 0.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `manuscript_draft_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` TEXT NOT NULL, `createTime` TEXT NOT NULL, `userId` TEXT NOT NULL, `type` INTEGER NOT NULL, `channelId` TEXT NOT NULL, `channelName` TEXT NOT NULL, `exclusiveLesseeId` TEXT NOT NULL, `exclusiveType` TEXT NOT NULL, `author` TEXT NOT NULL, `editor` TEXT NOT NULL, `source` TEXT NOT NULL, `checkType` INTEGER NOT NULL, `org` TEXT NOT NULL, `accessoryId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `wordcount` INTEGER NOT NULL, `filePath` TEXT, `localFilePath` TEXT NOT NULL, `coverPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `operate` INTEGER NOT NULL, `describe` TEXT, `approve` TEXT NOT NULL, `relationFileArrStr` TEXT NOT NULL, `picList` TEXT, `listPictureList` TEXT, `contentLabelStr` TEXT)");
                // room_master_table keeps a single row under key 42 holding the identity hash;
                // INSERT OR REPLACE keeps it one row when the tables are created again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ffbd72630e2d6220f4b88bd133aba3b0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs only for a destructive migration, so every stored draft is lost; callbacks
                // registered on the builder, if there are any, are then told through
                // onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `manuscript_draft_table`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored and the invalidation tracker started before the
                // registered callbacks run, so a callback that queries sees a working, tracked
                // instance.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers before a migration; this schema declares no FTS table,
                // so none are expected here.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected shape of the table. Each Column gives the name, type affinity, NOT
                // NULL flag and position in the primary key (1 for id, 0 for all others); the
                // initial size 29 matches the column count.
                final HashMap<String, TableInfo.Column> _columnsManuscriptDraftTable = new HashMap<String, TableInfo.Column>(29);
        _columnsManuscriptDraftTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("contentId", new TableInfo.Column("contentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("createTime", new TableInfo.Column("createTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("channelId", new TableInfo.Column("channelId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("exclusiveLesseeId", new TableInfo.Column("exclusiveLesseeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("exclusiveType", new TableInfo.Column("exclusiveType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("editor", new TableInfo.Column("editor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("checkType", new TableInfo.Column("checkType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("org", new TableInfo.Column("org", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("accessoryId", new TableInfo.Column("accessoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("wordcount", new TableInfo.Column("wordcount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("coverPath", new TableInfo.Column("coverPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("operate", new TableInfo.Column("operate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("approve", new TableInfo.Column("approve", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("relationFileArrStr", new TableInfo.Column("relationFileArrStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // picList and listPictureList are declared TEXT, so the entity's type converters must turn
        // these lists into strings; both columns accept NULL.
        _columnsManuscriptDraftTable.put("picList", new TableInfo.Column("picList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("listPictureList", new TableInfo.Column("listPictureList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuscriptDraftTable.put("contentLabelStr", new TableInfo.Column("contentLabelStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysManuscriptDraftTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesManuscriptDraftTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoManuscriptDraftTable = new TableInfo("manuscript_draft_table", _columnsManuscriptDraftTable, _foreignKeysManuscriptDraftTable, _indicesManuscriptDraftTable);
                // TableInfo.read builds the same kind of description from the live file. equals
                // compares columns, foreign keys and indices, so any difference fails validation,
                // for example a column added to the entity but not here. Room then refuses to open
                // the database, giving the Expected/Found text.
                final TableInfo _existingManuscriptDraftTable = TableInfo.read(_db, "manuscript_draft_table");
                if (!_infoManuscriptDraftTable.equals(_existingManuscriptDraftTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "manuscript_draft_table(com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity).\n"
                            + " Expected:\n" + _infoManuscriptDraftTable + "\n"
                            + " Found:\n" + _existingManuscriptDraftTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "ffbd72630e2d6220f4b88bd133aba3b0", "ffbd72630e2d6220f4b88bd133aba3b0");
        // The RoomOpenHelper is the SQLite callback, so create, upgrade and open events reach the
        // delegate above; the factory and name come from the Room builder's configuration.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches manuscript_draft_table alone, and
        // observers are notified after writes to it.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "manuscript_draft_table");
    }

    @Override
    public void clearAllTables() {
        // Deletes every draft. It must not run on the main thread, and assertNotMainThread fails
        // if it does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction, so it applies in full or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `manuscript_draft_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint then writes the deletion into the main file. VACUUM cannot run
            // inside a transaction, so it is skipped while an outer transaction is still open, for
            // example when this is called from within runInTransaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converter classes its implementation reports needing, so Room can
        // check that they are provided.
        _typeConvertersMap.put(ManuscriptDraftDao.class, ManuscriptDraftDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migrations are declared, so there are no specs here and none below; a version
        // change relies on the destructive fallback.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public ManuscriptDraftDao manuscriptDraftDao() {
        // Double-checked creation: the fast path avoids the lock once the DAO exists, and the
        // second check inside the lock stops two threads from each building one.
        if (manuscriptDraftDao != null) {
            return manuscriptDraftDao;
        }
        synchronized (this) {
            if (manuscriptDraftDao == null) {
                manuscriptDraftDao = new ManuscriptDraftDaoImpl(this);
            }
            return manuscriptDraftDao;
        }
    }
}
