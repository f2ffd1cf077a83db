/*
 * Reads and writes LocalAnalyticsLog rows. The constructor prepares a reusable insert adapter and
 * a shared delete statement. insert() and delete() are suspend calls that run through
 * CoroutinesRoom inside a transaction. The two paging queries bind the search text and map cursor
 * rows back into LocalAnalyticsLog objects. The private converters store the type as its constant
 * name and read it back the same way, while InstantTypeConverter turns creation instants into
 * longs and back.
 */
package com.telvalor.android.local.analytics;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvalor.android.local.InstantTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.datetime.Instant;

/**
 * Room implementation of the DAO for the log table; the paging queries return Room's
 * LimitOffsetDataSource as a PagingSource.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalAnalyticsLogDao_Impl implements LocalAnalyticsLogDao {
  // Every statement and paging source in this class runs against this database and shares its
  // transactions.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalAnalyticsLog> __insertionAdapterOfLocalAnalyticsLog;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LocalAnalyticsLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalAnalyticsLog = new EntityInsertionAdapter<LocalAnalyticsLog>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT picks the next id, for example
        // 8 when 7 is the highest ever used; OR IGNORE makes SQLite skip a row that breaks a
        // constraint, such as an id already present, without raising an error.
        return "INSERT OR IGNORE INTO `log` (`id`,`name`,`type`,`parameters`,`creation_instant`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LocalAnalyticsLog value) {
        stmt.bindLong(1, value.getId());
        // A null name is bound as NULL; the column is NOT NULL, so with OR IGNORE SQLite skips
        // that row rather than failing.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The type has no null check: __Type_enumToString switches on it, so a null type throws
        // NullPointerException.
        stmt.bindString(3, __Type_enumToString(value.getType()));
        if (value.getParameters() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParameters());
        }
        // Stored as the long from InstantTypeConverter.to; the paging queries reverse it with
        // from().
        final long _tmp = InstantTypeConverter.INSTANCE.to(value.getCreationInstant());
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so executing this empties the whole table.
        final String _query = "DELETE FROM log";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final LocalAnalyticsLog log, final Continuation<? super Unit> arg1) {
    // The true flag asks CoroutinesRoom to run the callable on Room's transaction dispatcher; the
    // suspended caller resumes with Unit or with the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLocalAnalyticsLog.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Reaching endTransaction without setTransactionSuccessful, for example after an
          // exception, rolls the insert back.
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared; releasing it in the outer finally returns it for reuse even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public PagingSource<Integer, LocalAnalyticsLog> getPaging(final String search) {
    // search is used as the LIKE pattern unchanged, so the caller supplies the wildcards: %cart%
    // finds rows whose name or parameters contain cart, while plain cart matches only that exact
    // text, ignoring ASCII case. The newest ids come first.
    final String _sql = "SELECT * FROM log \n"
            + "            WHERE name LIKE ? \n"
            + "            OR parameters LIKE ? \n"
            + "            ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null search binds NULL; LIKE NULL is never true, so the query then returns no rows.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // LimitOffsetDataSource loads pages by wrapping this query with LIMIT and OFFSET. Its last two
    // arguments register an observer on `log` at once, so any change there invalidates the source,
    // and Paging must then call getPaging again for a fresh one.
    return new DataSource.Factory<Integer, LocalAnalyticsLog>() {
      @Override
      public LimitOffsetDataSource<LocalAnalyticsLog> create() {
        return new LimitOffsetDataSource<LocalAnalyticsLog>(__db, _statement, false, true, "log") {
          @Override
          protected List<LocalAnalyticsLog> convertRows(final Cursor cursor) {
            // Column positions are looked up by name once per page; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
            final int _cursorIndexOfCreationInstant = CursorUtil.getColumnIndexOrThrow(cursor, "creation_instant");
            final List<LocalAnalyticsLog> _res = new ArrayList<LocalAnalyticsLog>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LocalAnalyticsLog _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final LocalAnalyticsLog.Type _tmpType;
              // Text that matches no Type constant throws IllegalArgumentException, which fails
              // the page load.
              _tmpType = __Type_stringToEnum(cursor.getString(_cursorIndexOfType));
              final String _tmpParameters;
              if (cursor.isNull(_cursorIndexOfParameters)) {
                _tmpParameters = null;
              } else {
                _tmpParameters = cursor.getString(_cursorIndexOfParameters);
              }
              final Instant _tmpCreationInstant;
              final long _tmp;
              _tmp = cursor.getLong(_cursorIndexOfCreationInstant);
              // Rebuilds the Instant from the stored long, the inverse of the conversion used on
              // insert.
              _tmpCreationInstant = InstantTypeConverter.INSTANCE.from(_tmp);
              _item = new LocalAnalyticsLog(_tmpId,_tmpName,_tmpType,_tmpParameters,_tmpCreationInstant);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, LocalAnalyticsLog> getPagingByType(final String search,
      final LocalAnalyticsLog.Type type) {
    // The parentheses keep the type filter on both LIKE branches; without them, a row of any type
    // whose parameters matched would also be returned.
    final String _sql = "SELECT * FROM log \n"
            + "            WHERE type = ? \n"
            + "            AND (name LIKE ? \n"
            + "            OR parameters LIKE ?) \n"
            + "            ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The type goes through the same name conversion as inserts, so only rows written with that
    // constant match; a null type throws NullPointerException.
    _statement.bindString(_argIndex, __Type_enumToString(type));
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 3;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    return new DataSource.Factory<Integer, LocalAnalyticsLog>() {
      @Override
      public LimitOffsetDataSource<LocalAnalyticsLog> create() {
        // Same paging setup and row mapping as getPaging; only the query and its three bound
        // arguments differ.
        return new LimitOffsetDataSource<LocalAnalyticsLog>(__db, _statement, false, true, "log") {
          @Override
          protected List<LocalAnalyticsLog> convertRows(final Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfParameters = CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
            final int _cursorIndexOfCreationInstant = CursorUtil.getColumnIndexOrThrow(cursor, "creation_instant");
            final List<LocalAnalyticsLog> _res = new ArrayList<LocalAnalyticsLog>(cursor.getCount());
            while (cursor.moveToNext()) {
              final LocalAnalyticsLog _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final LocalAnalyticsLog.Type _tmpType;
              _tmpType = __Type_stringToEnum(cursor.getString(_cursorIndexOfType));
              final String _tmpParameters;
              if (cursor.isNull(_cursorIndexOfParameters)) {
                _tmpParameters = null;
              } else {
                _tmpParameters = cursor.getString(_cursorIndexOfParameters);
              }
              final Instant _tmpCreationInstant;
              final long _tmp;
              _tmp = cursor.getLong(_cursorIndexOfCreationInstant);
              _tmpCreationInstant = InstantTypeConverter.INSTANCE.from(_tmp);
              _item = new LocalAnalyticsLog(_tmpId,_tmpName,_tmpType,_tmpParameters,_tmpCreationInstant);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }
  // Room calls this to learn which provided converters the DAO needs; an empty list means none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each constant is stored as its own name, so renaming one changes what is written, and older
  // rows holding the old text then fail in __Type_stringToEnum.
  private String __Type_enumToString(final LocalAnalyticsLog.Type _value) {
    switch (_value) {
      case Default: return "Default";
      case Firebase: return "Firebase";
      case AppsFlyer: return "AppsFlyer";
      case BlueCore: return "BlueCore";
      case Visenze: return "Visenze";
      case Urbn: return "Urbn";
      case InteractionStudio: return "InteractionStudio";
      case SessionM: return "SessionM";
      case Tealium: return "Tealium";
      // Reached only for a Type constant with no case above; inserting such a value fails with
      // this exception.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private LocalAnalyticsLog.Type __Type_stringToEnum(final String _value) {
    // The column is NOT NULL, so the values read are text; text outside the listed names ends in
    // the exception below.
    switch (_value) {
      case "Default": return LocalAnalyticsLog.Type.Default;
      case "Firebase": return LocalAnalyticsLog.Type.Firebase;
      case "AppsFlyer": return LocalAnalyticsLog.Type.AppsFlyer;
      case "BlueCore": return LocalAnalyticsLog.Type.BlueCore;
      case "Visenze": return LocalAnalyticsLog.Type.Visenze;
      case "Urbn": return LocalAnalyticsLog.Type.Urbn;
      case "InteractionStudio": return LocalAnalyticsLog.Type.InteractionStudio;
      case "SessionM": return LocalAnalyticsLog.Type.SessionM;
      case "Tealium": return LocalAnalyticsLog.Type.Tealium;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
