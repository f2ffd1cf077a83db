/*
 * Supplies Room's open helper with the steps to create, drop, open and check the schema. It also
 * sets up an invalidation tracker so observers hear about writes, and it lazily hands out one
 * shared DAO. On creation the identity hash is written into room_master_table, and on each later
 * open it is compared with the one passed to RoomOpenHelper, so a file from another schema without
 * a migration is rejected. clearAllTables() empties the data and compacts the file.
 */
package com.telvalor.android.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.telvalor.android.local.analytics.LocalAnalyticsLogDao;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-generated implementation of UrbnToolingDatabase with one table, log, and one DAO.
 */
@SuppressWarnings("unchecked")
public final class UrbnToolingDatabase_Impl extends UrbnToolingDatabase {
  /**
   * Written once under the lock in getLocalAnalyticsLogDao(); volatile lets the unlocked fast-path
   * read see a fully built DAO.
   */
  private volatile LocalAnalyticsLogDao _localAnalyticsLogDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2; the two strings after the delegate are the identity hash and the legacy
    // hash that RoomOpenHelper accepts when checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id uses AUTOINCREMENT, so ids keep increasing and deleted
        // ones are not handed out again; the DAO's insert relies on this by turning an id of 0
        // into NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `parameters` TEXT NOT NULL, `creation_instant` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash passed to RoomOpenHelper below, so later opens of this
        // file pass the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc96afd440a25a35e3a3f092b3e385f8')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Runs during destructive migration: the table is dropped, then each registered callback
        // is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both can use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Expected shape of `log`: every column is notNull, id is at primary-key position 1 and
        // the rest at 0, with no defaults, foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(5);
        _columnsLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("creation_instant", new TableInfo.Column("creation_instant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("log", _columnsLog, _foreignKeysLog, _indicesLog);
        final TableInfo _existingLog = TableInfo.read(_db, "log");
        // Any difference fails the open: for instance, a migration that left `parameters` nullable
        // would show notNull=false under Found, and RoomOpenHelper would throw with this message.
        if (! _infoLog.equals(_existingLog)) {
          return new RoomOpenHelper.ValidationResult(false, "log(com.telvalor.android.local.analytics.LocalAnalyticsLog).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "dc96afd440a25a35e3a3f092b3e385f8", "431dab56d7d7c0c4be617cd3b6a27fac");
    // config.name is the file name chosen by the builder, for example urbn_tooling.db from
    // UrbnToolingRoomDatabaseProvider.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only `log` is tracked, with no shadow tables or views, so a write to `log` invalidates
    // observers such as the DAO's paging sources.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "log");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, so the WAL checkpoint and VACUUM see the committed delete;
      // VACUUM is skipped while a transaction is still open, since SQLite refuses it there, for
      // example when the caller wrapped this call in its own transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalAnalyticsLogDao.class, LocalAnalyticsLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LocalAnalyticsLogDao getLocalAnalyticsLogDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside synchronized stops two racing threads from each creating a DAO.
    if (_localAnalyticsLogDao != null) {
      return _localAnalyticsLogDao;
    } else {
      synchronized(this) {
        if(_localAnalyticsLogDao == null) {
          _localAnalyticsLogDao = new LocalAnalyticsLogDao_Impl(this);
        }
        return _localAnalyticsLogDao;
      }
    }
  }
}
