/*
 * Implements the abstract database. It declares ten tables, creates, drops and validates them
 * through a RoomOpenHelper delegate at version 12, and lazily builds one DAO object per getter. On
 * first open, RoomOpenHelper calls createAllTables and then onCreate. On every open it compares
 * the identity hash in room_master_table, checks each table with onValidateSchema, and finally
 * runs onOpen. The table names in the invalidation tracker, the CREATE and DROP statements, the
 * validation blocks and clearAllTables all cover the same ten tables, and a change to one must be
 * mirrored in the others.
 */
package com.dravator.basic.dao.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.interaction.AttentionDao;
import app.dao.interaction.AttentionDaoImpl;
import app.dao.interaction.BaseServiceDao;
import app.dao.interaction.BaseServiceDaoImpl;
import app.dao.interaction.EventFollowDao;
import app.dao.interaction.EventFollowDaoImpl;
import app.dao.interaction.NrrPraiseDao;
import app.dao.interaction.NrrPraiseDaoImpl;
import app.dao.interaction.PostPraiseDao;
import app.dao.interaction.PostPraiseDao2;
import app.dao.interaction.PostPraiseDaoImpl;
import app.dao.interaction.RecentServiceDao;
import app.dao.interaction.RecentServiceDaoImpl;
import app.dao.interaction.RecentlyUsedServiceDao;
import app.dao.interaction.RecentlyUsedServiceDaoImpl;
import app.dao.interaction.RewardGiftRecordDaoImpl;
import app.dao.interaction.ServiceDao;
import app.dao.interaction.ServiceDaoImpl;
import app.dao.interaction.XaRecentServiceDaoImpl;
import app.dao.interaction.XaRecentServiceInsertDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDataBase_Impl extends AppDataBase {

  /**
   * Each DAO field is volatile and written only under the instance lock. A reader that skips the
   * lock therefore sees either null or a fully built DAO.
   */
  public volatile NrrPraiseDao rewardGiftRecordDao;

  public volatile PostPraiseDao postPraiseDao;

  public volatile PostPraiseDao2 nrrPraiseDao;

  public volatile EventFollowDao eventFollowDao;

  public volatile AttentionDao attentionDao;

  public volatile XaRecentServiceInsertDao livePwdVerDao;

  public volatile ServiceDao serviceDao;

  public volatile RecentlyUsedServiceDao recentlyUsedServiceDao;

  public volatile RecentServiceDao xaRecentlyUsedServiceDao;


  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a full-text shadow table and no view is declared.
    // Observers of any listed table are notified when a write touches it.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "reward_gift_record_table","post_praise_table","attention_table","event_follow_table","live_pwd_ver_table","media_follow_table","common_service_table","nrr_praise_table", "recently_used_service_table", "xa_recently_used_service_table");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 12 must match the @Database version. The two hash strings passed
    // after the delegate are the identity hash and the legacy hash that RoomOpenHelper checks
    // against room_master_table.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Uses a composite key: one row per giftId and userId pair. Inserting the same pair again
        // clashes on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_gift_record_table` (`giftId` TEXT NOT NULL, `userId` TEXT NOT NULL, `recordNum` INTEGER NOT NULL, `countDownValue` INTEGER NOT NULL, `countDownTime` INTEGER NOT NULL, `saveTime` TEXT, PRIMARY KEY(`giftId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_praise_table` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attention_table` (`type` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key spans liveId and userId, so each user holds at most one stored password per live
        // ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_pwd_ver_table` (`liveId` TEXT NOT NULL, `userId` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`liveId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nrr_praise_table` (`id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_used_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `xa_recently_used_service_table` (`id` TEXT NOT NULL, `userId` TEXT, `miniProgramBean` TEXT, `serviceBean` TEXT, PRIMARY KEY(`id`))");
        // Row 42 of room_master_table holds the identity hash. On later opens RoomOpenHelper reads
        // it to tell whether the on-disk schema is the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e290d0c11c9a22adf7845bf51b2aacb3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the destructive fallback applies. After the drops, Room recreates the tables
        // with createAllTables, and all stored rows are lost.
        _db.execSQL("DROP TABLE IF EXISTS `reward_gift_record_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_praise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attention_table`");
        _db.execSQL("DROP TABLE IF EXISTS `event_follow_table`");
        _db.execSQL("DROP TABLE IF EXISTS `live_pwd_ver_table`");
        _db.execSQL("DROP TABLE IF EXISTS `media_follow_table`");
        _db.execSQL("DROP TABLE IF EXISTS `common_service_table`");
        _db.execSQL("DROP TABLE IF EXISTS `nrr_praise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recently_used_service_table`");
        _db.execSQL("DROP TABLE IF EXISTS `xa_recently_used_service_table`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded.
        // Each callback learns that the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once, after createAllTables, on a fresh database file. Callbacks can seed data
        // here.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database must be stored and the tracker set up before the callbacks run.
        // Queries a callback makes then go through a ready database, and its writes are tracked.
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
        // Removes the full-text-search sync triggers Room keeps, before any migration changes
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Repeats one pattern for each of the ten tables. It builds the expected TableInfo
        // (columns, no foreign keys, no indices), reads the real table with TableInfo.read, and
        // returns failure at the first difference. A Column records name, type, not-null and a
        // 1-based primary-key position, where 0 means the column is not in the key. Here giftId=1
        // and userId=2 mirror PRIMARY KEY(giftId, userId). The map capacity of 6 equals the column
        // count.
        final HashMap<String, TableInfo.Column> _columnsRewardGiftRecordTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRewardGiftRecordTable.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("recordNum", new TableInfo.Column("recordNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("countDownValue", new TableInfo.Column("countDownValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("countDownTime", new TableInfo.Column("countDownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // saveTime is the one nullable column in this table, matching its CREATE statement.
        _columnsRewardGiftRecordTable.put("saveTime", new TableInfo.Column("saveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardGiftRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardGiftRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardGiftRecordTable = new TableInfo("reward_gift_record_table", _columnsRewardGiftRecordTable, _foreignKeysRewardGiftRecordTable, _indicesRewardGiftRecordTable);
        final TableInfo _existingRewardGiftRecordTable = TableInfo.read(_db, "reward_gift_record_table");
        if (! _infoRewardGiftRecordTable.equals(_existingRewardGiftRecordTable)) {
          // The message shows both the expected and found layouts. RoomOpenHelper turns a false
          // result into an exception when the database opens.
          return new RoomOpenHelper.ValidationResult(false, "reward_gift_record_table(com.dravator.basic.dao.db.entities.RewardGiftRecordData).\n"
                  + " Expected:\n" + _infoRewardGiftRecordTable + "\n"
                  + " Found:\n" + _existingRewardGiftRecordTable);
        }
        // Checks post_praise_table: id is the only key column, and type is a non-null integer.
        final HashMap<String, TableInfo.Column> _columnsPostPraiseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPostPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostPraiseTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostPraiseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostPraiseTable = new TableInfo("post_praise_table", _columnsPostPraiseTable, _foreignKeysPostPraiseTable, _indicesPostPraiseTable);
        final TableInfo _existingPostPraiseTable = TableInfo.read(_db, "post_praise_table");
        if (! _infoPostPraiseTable.equals(_existingPostPraiseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_praise_table(com.dravator.basic.dao.db.entities.PostPraiseData).\n"
                  + " Expected:\n" + _infoPostPraiseTable + "\n"
                  + " Found:\n" + _existingPostPraiseTable);
        }
        // Checks attention_table. Columns are compared as a map keyed by name, so the order of
        // these puts need not follow the CREATE statement, which lists type first.
        final HashMap<String, TableInfo.Column> _columnsAttentionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAttentionTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttentionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttentionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttentionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttentionTable = new TableInfo("attention_table", _columnsAttentionTable, _foreignKeysAttentionTable, _indicesAttentionTable);
        final TableInfo _existingAttentionTable = TableInfo.read(_db, "attention_table");
        if (! _infoAttentionTable.equals(_existingAttentionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attention_table(com.dravator.basic.dao.db.entities.AttentionData).\n"
                  + " Expected:\n" + _infoAttentionTable + "\n"
                  + " Found:\n" + _existingAttentionTable);
        }
        // Checks event_follow_table. Its only column, id, is also its key.
        final HashMap<String, TableInfo.Column> _columnsEventFollowTable = new HashMap<String, TableInfo.Column>(1);
        _columnsEventFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventFollowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventFollowTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventFollowTable = new TableInfo("event_follow_table", _columnsEventFollowTable, _foreignKeysEventFollowTable, _indicesEventFollowTable);
        final TableInfo _existingEventFollowTable = TableInfo.read(_db, "event_follow_table");
        if (! _infoEventFollowTable.equals(_existingEventFollowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "event_follow_table(com.dravator.basic.dao.db.entities.EventFollowData).\n"
                  + " Expected:\n" + _infoEventFollowTable + "\n"
                  + " Found:\n" + _existingEventFollowTable);
        }
        // Checks live_pwd_ver_table. Positions 1 and 2 match PRIMARY KEY(liveId, userId), and
        // password is not null.
        final HashMap<String, TableInfo.Column> _columnsLivePwdVerTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLivePwdVerTable.put("liveId", new TableInfo.Column("liveId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePwdVerTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePwdVerTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePwdVerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePwdVerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePwdVerTable = new TableInfo("live_pwd_ver_table", _columnsLivePwdVerTable, _foreignKeysLivePwdVerTable, _indicesLivePwdVerTable);
        final TableInfo _existingLivePwdVerTable = TableInfo.read(_db, "live_pwd_ver_table");
        if (! _infoLivePwdVerTable.equals(_existingLivePwdVerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_pwd_ver_table(com.dravator.basic.dao.db.entities.LivePwdVerData).\n"
                  + " Expected:\n" + _infoLivePwdVerTable + "\n"
                  + " Found:\n" + _existingLivePwdVerTable);
        }
        // Checks media_follow_table, whose only column, id, is also its key.
        final HashMap<String, TableInfo.Column> _columnsMediaFollowTable = new HashMap<String, TableInfo.Column>(1);
        _columnsMediaFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFollowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFollowTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFollowTable = new TableInfo("media_follow_table", _columnsMediaFollowTable, _foreignKeysMediaFollowTable, _indicesMediaFollowTable);
        final TableInfo _existingMediaFollowTable = TableInfo.read(_db, "media_follow_table");
        if (! _infoMediaFollowTable.equals(_existingMediaFollowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "media_follow_table(com.dravator.basic.dao.model.response.user.MediaFollowData).\n"
                  + " Expected:\n" + _infoMediaFollowTable + "\n"
                  + " Found:\n" + _existingMediaFollowTable);
        }
        // Checks common_service_table. serviceBean is stored as nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCommonServiceTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonServiceTable = new TableInfo("common_service_table", _columnsCommonServiceTable, _foreignKeysCommonServiceTable, _indicesCommonServiceTable);
        final TableInfo _existingCommonServiceTable = TableInfo.read(_db, "common_service_table");
        if (! _infoCommonServiceTable.equals(_existingCommonServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "common_service_table(com.dravator.basic.dao.db.entities.ServiceData).\n"
                  + " Expected:\n" + _infoCommonServiceTable + "\n"
                  + " Found:\n" + _existingCommonServiceTable);
        }
        // Checks nrr_praise_table. userId may be null, and only id forms the key.
        final HashMap<String, TableInfo.Column> _columnsNrrPraiseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsNrrPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNrrPraiseTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNrrPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNrrPraiseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNrrPraiseTable = new TableInfo("nrr_praise_table", _columnsNrrPraiseTable, _foreignKeysNrrPraiseTable, _indicesNrrPraiseTable);
        final TableInfo _existingNrrPraiseTable = TableInfo.read(_db, "nrr_praise_table");
        if (! _infoNrrPraiseTable.equals(_existingNrrPraiseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "nrr_praise_table(com.dravator.basic.dao.db.entities.NRRPraiseData).\n"
                  + " Expected:\n" + _infoNrrPraiseTable + "\n"
                  + " Found:\n" + _existingNrrPraiseTable);
        }
        // Checks recently_used_service_table. It has the same layout as common_service_table but
        // is checked as its own table.
        final HashMap<String, TableInfo.Column> _columnsRecentlyUsedServiceTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentlyUsedServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyUsedServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyUsedServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyUsedServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyUsedServiceTable = new TableInfo("recently_used_service_table", _columnsRecentlyUsedServiceTable, _foreignKeysRecentlyUsedServiceTable, _indicesRecentlyUsedServiceTable);
        final TableInfo _existingRecentlyUsedServiceTable = TableInfo.read(_db, "recently_used_service_table");
        if (! _infoRecentlyUsedServiceTable.equals(_existingRecentlyUsedServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_used_service_table(com.dravator.basic.dao.db.entities.RecentlyUsedServiceData).\n"
                  + " Expected:\n" + _infoRecentlyUsedServiceTable + "\n"
                  + " Found:\n" + _existingRecentlyUsedServiceTable);
        }
        // Checks xa_recently_used_service_table: four columns, and every column except the id key
        // is nullable text.
        final HashMap<String, TableInfo.Column> _columnsXaRecentlyUsedServiceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsXaRecentlyUsedServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXaRecentlyUsedServiceTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXaRecentlyUsedServiceTable.put("miniProgramBean", new TableInfo.Column("miniProgramBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsXaRecentlyUsedServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysXaRecentlyUsedServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesXaRecentlyUsedServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoXaRecentlyUsedServiceTable = new TableInfo("xa_recently_used_service_table", _columnsXaRecentlyUsedServiceTable, _foreignKeysXaRecentlyUsedServiceTable, _indicesXaRecentlyUsedServiceTable);
        final TableInfo _existingXaRecentlyUsedServiceTable = TableInfo.read(_db, "xa_recently_used_service_table");
        if (! _infoXaRecentlyUsedServiceTable.equals(_existingXaRecentlyUsedServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "xa_recently_used_service_table(com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData).\n"
                  + " Expected:\n" + _infoXaRecentlyUsedServiceTable + "\n"
                  + " Found:\n" + _existingXaRecentlyUsedServiceTable);
        }
        // Reached only when all ten tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e290d0c11c9a22adf7845bf51b2aacb3", "bcd0ff72736ee70c67c7a3f0a266aa9f");
    // The file name comes from the configuration, which is the "<package>_database" name from
    // getInstance. The RoomOpenHelper is attached as the callback so it runs create, validate,
    // open and migrate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The factory comes from the builder configuration. The helper it returns is what Room opens
    // the database through.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * No auto-migrations are declared. With no manual migrations either, a version change falls back
   * to destructive recreation.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec classes are needed, because the auto-migration list is empty.
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type-converter classes its implementation needs. Room checks
    // that the required converters were provided.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BaseServiceDao.class, BaseServiceDaoImpl.getDependencies());
    _typeConvertersMap.put(RecentlyUsedServiceDao.class, RecentlyUsedServiceDaoImpl.getDependencies());
    _typeConvertersMap.put(PostPraiseDao.class, PostPraiseDaoImpl.getDependencies());
    _typeConvertersMap.put(EventFollowDao.class, EventFollowDaoImpl.getDependencies());
    _typeConvertersMap.put(PostPraiseDao2.class, NrrPraiseDaoImpl.getDependencies());
    _typeConvertersMap.put(ServiceDao.class, ServiceDaoImpl.getDependencies());
    _typeConvertersMap.put(XaRecentServiceInsertDao.class, XaRecentServiceDaoImpl.getDependencies());
    _typeConvertersMap.put(AttentionDao.class, AttentionDaoImpl.getDependencies());
    _typeConvertersMap.put(NrrPraiseDao.class, RewardGiftRecordDaoImpl.getDependencies());
    _typeConvertersMap.put(RecentServiceDao.class, RecentServiceDaoImpl.getDependencies());
    return _typeConvertersMap;
  }

  @Override
  public PostPraiseDao2 getNrrPraiseDao() {
    // Fast path: once the DAO exists, a volatile read returns it without locking.
    if (nrrPraiseDao != null) {
      return nrrPraiseDao;
    } else {
      // The second null check under the lock stops two threads from each building a
      // NrrPraiseDaoImpl. Every caller receives the same object.
      synchronized(this) {
        if(nrrPraiseDao == null) {
          nrrPraiseDao = new NrrPraiseDaoImpl(this);
        }
        return nrrPraiseDao;
      }
    }
  }

  @Override
  public PostPraiseDao getPostPraiseDao() {
    // Uses the same double-checked pattern. One PostPraiseDaoImpl is built per database instance.
    if (postPraiseDao != null) {
      return postPraiseDao;
    } else {
      synchronized(this) {
        if(postPraiseDao == null) {
          postPraiseDao = new PostPraiseDaoImpl(this);
        }
        return postPraiseDao;
      }
    }
  }

  @Override
  public EventFollowDao getEventFollowDao() {
    // Builds one EventFollowDaoImpl lazily, using double-checked locking on this database
    // instance.
    if (eventFollowDao != null) {
      return eventFollowDao;
    } else {
      synchronized(this) {
        if(eventFollowDao == null) {
          eventFollowDao = new EventFollowDaoImpl(this);
        }
        return eventFollowDao;
      }
    }
  }

  @Override
  public AttentionDao getAttentionDao() {
    // Builds one AttentionDaoImpl lazily. The same lock, this, guards every DAO field.
    if (attentionDao != null) {
      return attentionDao;
    } else {
      synchronized(this) {
        if(attentionDao == null) {
          attentionDao = new AttentionDaoImpl(this);
        }
        return attentionDao;
      }
    }
  }

  @Override
  public XaRecentServiceInsertDao getLivePwdVerDao() {
    // The cached object is a XaRecentServiceDaoImpl, returned through the XaRecentServiceInsertDao
    // type.
    if (livePwdVerDao != null) {
      return livePwdVerDao;
    } else {
      synchronized(this) {
        if(livePwdVerDao == null) {
          livePwdVerDao = new XaRecentServiceDaoImpl(this);
        }
        return livePwdVerDao;
      }
    }
  }

  @Override
  public ServiceDao getServiceDao() {
    // Builds one ServiceDaoImpl lazily, using double-checked locking.
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          serviceDao = new ServiceDaoImpl(this);
        }
        return serviceDao;
      }
    }
  }

  @Override
  public RecentlyUsedServiceDao getRecentlyUsedServiceDao() {
    // Builds one RecentlyUsedServiceDaoImpl lazily, using double-checked locking.
    if (recentlyUsedServiceDao != null) {
      return recentlyUsedServiceDao;
    } else {
      synchronized(this) {
        if(recentlyUsedServiceDao == null) {
          recentlyUsedServiceDao = new RecentlyUsedServiceDaoImpl(this);
        }
        return recentlyUsedServiceDao;
      }
    }
  }

  @Override
  public NrrPraiseDao getRewardGiftRecordDao() {
    // The cached object is a RewardGiftRecordDaoImpl, exposed as NrrPraiseDao.
    if (rewardGiftRecordDao != null) {
      return rewardGiftRecordDao;
    } else {
      synchronized(this) {
        if(rewardGiftRecordDao == null) {
          rewardGiftRecordDao = new RewardGiftRecordDaoImpl(this);
        }
        return rewardGiftRecordDao;
      }
    }
  }

  @Override
  public RecentServiceDao getXaRecentlyUsedServiceDao() {
    // The cached object is a RecentServiceDaoImpl, built on first call and then reused.
    if (xaRecentlyUsedServiceDao != null) {
      return xaRecentlyUsedServiceDao;
    } else {
      synchronized(this) {
        if(xaRecentlyUsedServiceDao == null) {
          xaRecentlyUsedServiceDao = new RecentServiceDaoImpl(this);
        }
        return xaRecentlyUsedServiceDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed, as getInstance
    // allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction. Either every table is emptied, or, on failure, none
      // is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reward_gift_record_table`");
      _db.execSQL("DELETE FROM `post_praise_table`");
      _db.execSQL("DELETE FROM `attention_table`");
      _db.execSQL("DELETE FROM `event_follow_table`");
      _db.execSQL("DELETE FROM `live_pwd_ver_table`");
      _db.execSQL("DELETE FROM `media_follow_table`");
      _db.execSQL("DELETE FROM `common_service_table`");
      _db.execSQL("DELETE FROM `nrr_praise_table`");
      _db.execSQL("DELETE FROM `recently_used_service_table`");
      _db.execSQL("DELETE FROM `xa_recently_used_service_table`");
      super.setTransactionSuccessful();
    } finally {
      // Commits when setTransactionSuccessful was reached and rolls back otherwise. The checkpoint
      // and VACUUM below still run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so VACUUM can shrink it.
      // The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. It is skipped when the caller still holds an outer
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
