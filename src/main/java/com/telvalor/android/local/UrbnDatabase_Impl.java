/*
 * Room database implementation for a single table, interaction_studio_event, at schema version 5.
 * createOpenHelper builds a delegate that creates, drops, opens and validates that table and
 * passes it to the configured SQLite helper factory. Room calls these hooks depending on whether
 * the file is new, current or needs migrating. The invalidation tracker watches the same table,
 * clearAllTables empties it, and the one DAO is created lazily and shared through a volatile field
 * guarded by the instance lock.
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

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao;
import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class UrbnDatabase_Impl extends UrbnDatabase {
  /**
   * Volatile so that a DAO published inside the synchronized block is seen fully built by threads
   * that read this field without taking the lock.
   */
  private volatile LocalInteractionStudioEventDao _localInteractionStudioEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 5 is the schema version. Room compares the two hash strings after the delegate with what
    // is stored in the file to decide whether the schema matches or must be migrated and
    // validated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // The columns and NOT NULL markers here must match onValidateSchema column for column. If
        // only one of the two is changed, validation fails on every open that checks the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_studio_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action_` TEXT, `item_action_` TEXT, `user_id` TEXT NOT NULL, `user_attributes_authentication_state` TEXT NOT NULL, `user_attributes_locale` TEXT, `user_attributes_region` TEXT, `user_attributes_country` TEXT, `user_attributes_is_loyalty` INTEGER NOT NULL, `user_attributes_is_employee` INTEGER NOT NULL, `user_attributes_is_member_a` INTEGER NOT NULL, `user_attributes_is_member_b` INTEGER NOT NULL, `user_attributes_is_member_c` INTEGER NOT NULL, `user_attributes_is_member_d` INTEGER NOT NULL, `user_attributes_is_market_member_a` INTEGER NOT NULL, `user_attributes_is_market_member_b` INTEGER NOT NULL, `user_attributes_is_market_member_c` INTEGER NOT NULL, `user_attributes_is_market_member_d` INTEGER NOT NULL, `source_channel` TEXT NOT NULL, `source_device` TEXT NOT NULL, `source_locale` TEXT, `source_pageType` TEXT, `campaign_statistic_id` TEXT, `campaign_statistic_is_control` INTEGER, `campaign_statistic_type` TEXT, `flags_page_view` INTEGER, `flags_no_campaigns` INTEGER, `catalog_productid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps at most one row with id 42, so recreating
        // tables replaces the stored hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0e32e7bac168141e8dae4845dcaeefd2')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // Runs on destructive migration. Only the data table is dropped, and the registered
        // callbacks are then told so they can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `interaction_studio_event`");
        // mCallbacks is null when no callbacks were registered, and in that case the loop is
        // skipped. The same check guards the loops in onCreate and onOpen.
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
        // The handle is stored before the tracker and callbacks run, so anything they do through
        // this database object uses the open connection.
        mDatabase = _db;
        // The invalidation tracker is set up on this connection before the callbacks run, so
        // change tracking is already in place for any callback that queries or registers
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migration steps change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The capacity of 28 equals the number of columns put below, which is the full expected
        // layout of the table.
        final HashMap<String, TableInfo.Column> _columnsInteractionStudioEvent = new HashMap<String, TableInfo.Column>(28);
        // The arguments are name, declared type, not-null, primary-key position and default value.
        // id is the only column with position 1, so it alone forms the key, and every other column
        // uses 0. For example, action_ is nullable TEXT (false), and user_id is TEXT NOT NULL
        // (true), matching the CREATE statement.
        _columnsInteractionStudioEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("action_", new TableInfo.Column("action_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("item_action_", new TableInfo.Column("item_action_", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_authentication_state", new TableInfo.Column("user_attributes_authentication_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_locale", new TableInfo.Column("user_attributes_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_region", new TableInfo.Column("user_attributes_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_country", new TableInfo.Column("user_attributes_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_loyalty", new TableInfo.Column("user_attributes_is_loyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_employee", new TableInfo.Column("user_attributes_is_employee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_member_a", new TableInfo.Column("user_attributes_is_member_a", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_member_b", new TableInfo.Column("user_attributes_is_member_b", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_member_c", new TableInfo.Column("user_attributes_is_member_c", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_member_d", new TableInfo.Column("user_attributes_is_member_d", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_market_member_a", new TableInfo.Column("user_attributes_is_market_member_a", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_market_member_b", new TableInfo.Column("user_attributes_is_market_member_b", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_market_member_c", new TableInfo.Column("user_attributes_is_market_member_c", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("user_attributes_is_market_member_d", new TableInfo.Column("user_attributes_is_market_member_d", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("source_channel", new TableInfo.Column("source_channel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("source_device", new TableInfo.Column("source_device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("source_locale", new TableInfo.Column("source_locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("source_pageType", new TableInfo.Column("source_pageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("campaign_statistic_id", new TableInfo.Column("campaign_statistic_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("campaign_statistic_is_control", new TableInfo.Column("campaign_statistic_is_control", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("campaign_statistic_type", new TableInfo.Column("campaign_statistic_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("flags_page_view", new TableInfo.Column("flags_page_view", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("flags_no_campaigns", new TableInfo.Column("flags_no_campaigns", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInteractionStudioEvent.put("catalog_productid", new TableInfo.Column("catalog_productid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the table found in the file must also have
        // none for the comparison to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInteractionStudioEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInteractionStudioEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInteractionStudioEvent = new TableInfo("interaction_studio_event", _columnsInteractionStudioEvent, _foreignKeysInteractionStudioEvent, _indicesInteractionStudioEvent);
        // Reads the columns, foreign keys and indices actually present in the open file for this
        // table.
        final TableInfo _existingInteractionStudioEvent = TableInfo.read(_db, "interaction_studio_event");
        // Any difference, such as a column whose type or nullability changed, produces a failed
        // result. Its message prints both the expected and the found layout so they can be
        // compared.
        if (! _infoInteractionStudioEvent.equals(_existingInteractionStudioEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "interaction_studio_event(com.telvalor.android.local.interactionStudio.LocalInteractionStudioEvent).\n"
                  + " Expected:\n" + _infoInteractionStudioEvent + "\n"
                  + " Found:\n" + _existingInteractionStudioEvent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0e32e7bac168141e8dae4845dcaeefd2", "4bcd1e957b57c3b81d5ac99e1c1648c4");
    // The file name comes from the Room configuration. A null name gives an in-memory database, as
    // SupportSQLiteOpenHelper defines.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so both maps are empty and only interaction_studio_event
    // is observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "interaction_studio_event");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the Room
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction. If it throws, setTransactionSuccessful is skipped
      // and endTransaction rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `interaction_studio_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes pending pages back into the
      // main file. The cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped while an outer transaction
      // is still open on this connection. Otherwise it shrinks the file after the delete.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes it requires, so Room can match them against converters
    // supplied in the configuration.
    _typeConvertersMap.put(LocalInteractionStudioEventDao.class, LocalInteractionStudioEventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this set and the auto-migration list below are empty. The database declares no auto
    // migrations, so any version change depends on migrations or fallback behaviour supplied
    // through the configuration.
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
  public LocalInteractionStudioEventDao getLocalInteractionStudioEventDao() {
    // Once the DAO exists, it is returned without taking the lock.
    if (_localInteractionStudioEventDao != null) {
      return _localInteractionStudioEventDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock. Without this second check, two DAOs could be built.
        if(_localInteractionStudioEventDao == null) {
          _localInteractionStudioEventDao = new LocalInteractionStudioEventDao_Impl(this);
        }
        return _localInteractionStudioEventDao;
      }
    }
  }
}
