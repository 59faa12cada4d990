/*
 * Room data access for manuscript_draft_table, built on one RoomDatabase. The constructor prepares
 * an insert adapter, an update adapter and a shared delete statement, and the public methods run
 * these, or a select query, against that database. insert and deleteById each run synchronously in
 * their own transaction and must not be called while a suspending transaction is active.
 * observeByUserId returns LiveData whose query runs again whenever the table is invalidated,
 * copying each row column by column into a ManuscriptDraftEntity. picList and listPictureList are
 * stored as text through static converters and turned back into lists on read.
 */
package app.draft.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.dao.model.work.converter.FastFileDateTypeConverter;
import com.dravator.rmcb.dao.model.work.converter.PhoneBeanTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ManuscriptDraftDaoImpl implements ManuscriptDraftDao {
  /**
   * The database that every statement and query here runs against; its transaction methods wrap
   * each write.
   */
  public final RoomDatabase __db;

  /**
   * Binds all 29 entity columns into the INSERT OR REPLACE statement; insert uses it to get back
   * the written row id.
   */
  public final EntityInsertionAdapter<ManuscriptDraftEntity> __insertionAdapterOfManuscriptDraftEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id, binding 30 values in all.
   */
  public final EntityDeletionOrUpdateAdapter<ManuscriptDraftEntity> __updateAdapterOfManuscriptDraftEntity;

  /**
   * Reusable compiled DELETE; a caller acquires it, binds the id and must release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds the adapters and delete statement once per DAO; their SQL comes from createQuery when
   * they are first used.
   */
  public ManuscriptDraftDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManuscriptDraftEntity = new EntityInsertionAdapter<ManuscriptDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a draft with id 0 gets a key chosen by the
        // database, while a non-zero id that already exists makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `manuscript_draft_table` (`id`,`contentId`,`createTime`,`userId`,`type`,`channelId`,`channelName`,`exclusiveLesseeId`,`exclusiveType`,`author`,`editor`,`source`,`checkType`,`org`,`accessoryId`,`title`,`content`,`wordcount`,`filePath`,`localFilePath`,`coverPath`,`fileName`,`operate`,`describe`,`approve`,`relationFileArrStr`,`picList`,`listPictureList`,`contentLabelStr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManuscriptDraftEntity entity) {
        // Bind positions follow the column order in createQuery, from id at 1 to contentLabelStr
        // at 29; adding or reordering a column means changing the query and these indices
        // together.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getContentId());
        statement.bindString(3, entity.getCreateTime());
        statement.bindString(4, entity.getUserId());
        statement.bindLong(5, entity.getType());
        statement.bindString(6, entity.getChannelId());
        statement.bindString(7, entity.getChannelName());
        statement.bindString(8, entity.getExclusiveLesseeId());
        statement.bindString(9, entity.getExclusiveType());
        statement.bindString(10, entity.getAuthor());
        statement.bindString(11, entity.getEditor());
        statement.bindString(12, entity.getSource());
        statement.bindLong(13, entity.getCheckType());
        statement.bindString(14, entity.getOrg());
        statement.bindString(15, entity.getAccessoryId());
        statement.bindString(16, entity.getTitle());
        statement.bindString(17, entity.getContent());
        statement.bindLong(18, entity.getWordcount());
        statement.bindString(19, entity.getFilePath());
        statement.bindString(20, entity.getLocalFilePath());
        statement.bindString(21, entity.getCoverPath());
        statement.bindString(22, entity.getFileName());
        statement.bindLong(23, entity.getOperate());
        statement.bindString(24, entity.getDescribe());
        statement.bindString(25, entity.getApprove());
        statement.bindString(26, entity.getRelationFileArrStr());
        // picList is stored as the converter's string form, and a null result is bound as SQL
        // NULL; the other text fields are bound with no null check.
        final String _tmp = PhoneBeanTypeConverter.toString(entity.getPicList());
        if (_tmp == null) statement.bindNull(27); else statement.bindString(27, _tmp);
        // listPictureList goes through its own converter and gets the same null handling at
        // position 28.
        final String _tmp_1 = FastFileDateTypeConverter.toString(entity.getListPictureList());
        if (_tmp_1 == null) statement.bindNull(28); else statement.bindString(28, _tmp_1);
        statement.bindString(29, entity.getContentLabelStr());
      }
    };
    this.__updateAdapterOfManuscriptDraftEntity = new EntityDeletionOrUpdateAdapter<ManuscriptDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets all 29 columns, id included, on the row matched by the WHERE id; if the new values
        // collide with a uniqueness constraint on another row, OR REPLACE removes that other row.
        return "UPDATE OR REPLACE `manuscript_draft_table` SET `id` = ?,`contentId` = ?,`createTime` = ?,`userId` = ?,`type` = ?,`channelId` = ?,`channelName` = ?,`exclusiveLesseeId` = ?,`exclusiveType` = ?,`author` = ?,`editor` = ?,`source` = ?,`checkType` = ?,`org` = ?,`accessoryId` = ?,`title` = ?,`content` = ?,`wordcount` = ?,`filePath` = ?,`localFilePath` = ?,`coverPath` = ?,`fileName` = ?,`operate` = ?,`describe` = ?,`approve` = ?,`relationFileArrStr` = ?,`picList` = ?,`listPictureList` = ?,`contentLabelStr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ManuscriptDraftEntity entity) {
        // The same 29 bindings as the insert adapter, in the same order, so both queries must list
        // their columns identically.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getContentId());
        statement.bindString(3, entity.getCreateTime());
        statement.bindString(4, entity.getUserId());
        statement.bindLong(5, entity.getType());
        statement.bindString(6, entity.getChannelId());
        statement.bindString(7, entity.getChannelName());
        statement.bindString(8, entity.getExclusiveLesseeId());
        statement.bindString(9, entity.getExclusiveType());
        statement.bindString(10, entity.getAuthor());
        statement.bindString(11, entity.getEditor());
        statement.bindString(12, entity.getSource());
        statement.bindLong(13, entity.getCheckType());
        statement.bindString(14, entity.getOrg());
        statement.bindString(15, entity.getAccessoryId());
        statement.bindString(16, entity.getTitle());
        statement.bindString(17, entity.getContent());
        statement.bindLong(18, entity.getWordcount());
        statement.bindString(19, entity.getFilePath());
        statement.bindString(20, entity.getLocalFilePath());
        statement.bindString(21, entity.getCoverPath());
        statement.bindString(22, entity.getFileName());
        statement.bindLong(23, entity.getOperate());
        statement.bindString(24, entity.getDescribe());
        statement.bindString(25, entity.getApprove());
        statement.bindString(26, entity.getRelationFileArrStr());
        final String _tmp = PhoneBeanTypeConverter.toString(entity.getPicList());
        if (_tmp == null) statement.bindNull(27); else statement.bindString(27, _tmp);
        final String _tmp_1 = FastFileDateTypeConverter.toString(entity.getListPictureList());
        if (_tmp_1 == null) statement.bindNull(28); else statement.bindString(28, _tmp_1);
        statement.bindString(29, entity.getContentLabelStr());
        // Parameter 30 fills the WHERE clause with the same id, so the update targets the entity's
        // existing row; an id with no row changes nothing.
        statement.bindLong(30, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM manuscript_draft_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ManuscriptDraftEntity draft) {
    // Room's guard against running this blocking write while a suspending transaction is active on
    // the same database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replaced row.
      final long _result = this.__insertionAdapterOfManuscriptDraftEntity.insertAndReturnId(draft);
      // Marking success before endTransaction commits. If the insert throws, this step is skipped
      // and endTransaction in the finally block rolls back.
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    this.__db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. The outer finally returns it whether the delete succeeds
    // or throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    try {
      // beginTransaction sits inside the outer try, so a failure to start the transaction still
      // releases the statement.
      this.__db.beginTransaction();
      try {
        // An id with no row deletes zero rows; the affected count is ignored and no error follows.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ManuscriptDraftEntity>> observeByUserId(final String userId) {
    // userId is compared with LIKE, not =, so % and _ inside userId act as wildcards. createTime
    // is bound and read as a string, so the DESC order follows SQLite's comparison of the stored
    // values.
    final String _sql = "SELECT * FROM manuscript_draft_table WHERE userId LIKE ? ORDER BY createTime DESC";
    // The query object is acquired and bound once here; every later run of the LiveData reuses it
    // until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // The table list ties the LiveData to manuscript_draft_table: a write to that table through
    // this database invalidates it and runs call() again. false means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manuscript_draft_table"}, false, new Callable<List<ManuscriptDraftEntity>>() {
      @Override
      public List<ManuscriptDraftEntity> call() throws Exception {
        // Each run opens a new cursor, and the finally block closes it even when a column lookup
        // or the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow fails the run
          // if the result lacks a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfExclusiveLesseeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveLesseeId");
          final int _cursorIndexOfExclusiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveType");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
          final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
          final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWordcount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordcount");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfRelationFileArrStr = CursorUtil.getColumnIndexOrThrow(_cursor, "relationFileArrStr");
          final int _cursorIndexOfPicList = CursorUtil.getColumnIndexOrThrow(_cursor, "picList");
          final int _cursorIndexOfListPictureList = CursorUtil.getColumnIndexOrThrow(_cursor, "listPictureList");
          final int _cursorIndexOfContentLabelStr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLabelStr");
          // Presized from the row count; when no rows match, the result is an empty list, not
          // null.
          final List<ManuscriptDraftEntity> _result = new ArrayList<ManuscriptDraftEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ManuscriptDraftEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContentId;
            _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpChannelId;
            _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpChannelName;
            _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            final String _tmpExclusiveLesseeId;
            _tmpExclusiveLesseeId = _cursor.getString(_cursorIndexOfExclusiveLesseeId);
            final String _tmpExclusiveType;
            _tmpExclusiveType = _cursor.getString(_cursorIndexOfExclusiveType);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpEditor;
            _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            final String _tmpSource;
            _tmpSource = _cursor.getString(_cursorIndexOfSource);
            final int _tmpCheckType;
            _tmpCheckType = _cursor.getInt(_cursorIndexOfCheckType);
            final String _tmpOrg;
            _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
            final String _tmpAccessoryId;
            _tmpAccessoryId = _cursor.getString(_cursorIndexOfAccessoryId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final int _tmpWordcount;
            _tmpWordcount = _cursor.getInt(_cursorIndexOfWordcount);
            final String _tmpFilePath;
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            final String _tmpLocalFilePath;
            _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            final String _tmpCoverPath;
            _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final int _tmpOperate;
            _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
            final String _tmpDescribe;
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            final String _tmpApprove;
            _tmpApprove = _cursor.getString(_cursorIndexOfApprove);
            final String _tmpRelationFileArrStr;
            _tmpRelationFileArrStr = _cursor.getString(_cursorIndexOfRelationFileArrStr);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPicList);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfListPictureList);
            final String _tmpContentLabelStr;
            _tmpContentLabelStr = _cursor.getString(_cursorIndexOfContentLabelStr);
            // The entity is built with its no-argument constructor and then filled through
            // setters, one per column read above.
            _item = new ManuscriptDraftEntity();
            _item.setId(_tmpId);
            _item.setContentId(_tmpContentId);
            _item.setCreateTime(_tmpCreateTime);
            _item.setUserId(_tmpUserId);
            _item.setType(_tmpType);
            _item.setChannelId(_tmpChannelId);
            _item.setChannelName(_tmpChannelName);
            _item.setExclusiveLesseeId(_tmpExclusiveLesseeId);
            _item.setExclusiveType(_tmpExclusiveType);
            _item.setAuthor(_tmpAuthor);
            _item.setEditor(_tmpEditor);
            _item.setSource(_tmpSource);
            _item.setCheckType(_tmpCheckType);
            _item.setOrg(_tmpOrg);
            _item.setAccessoryId(_tmpAccessoryId);
            _item.setTitle(_tmpTitle);
            _item.setContent(_tmpContent);
            _item.setWordcount(_tmpWordcount);
            _item.setFilePath(_tmpFilePath);
            _item.setLocalFilePath(_tmpLocalFilePath);
            _item.setCoverPath(_tmpCoverPath);
            _item.setFileName(_tmpFileName);
            _item.setOperate(_tmpOperate);
            _item.setDescribe(_tmpDescribe);
            _item.setApprove(_tmpApprove);
            _item.setRelationFileArrStr(_tmpRelationFileArrStr);
            // The stored strings go back through the toList methods of the same converters used
            // when binding, so a row written by insert reads back through its matching pair.
            _item.setPicList(PhoneBeanTypeConverter.toList(_tmp));
            _item.setListPictureList(FastFileDateTypeConverter.toList(_tmp_1));
            _item.setContentLabelStr(_tmpContentLabelStr);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the shared query only when the Callable is finalized, not after each run,
        // because later runs still bind through it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the type converters are called as static methods and are not supplied as
    // instances.
    return Collections.emptyList();
  }
}
