/*
 * Room-backed access to audience_studio_event_query, whose rows carry an event id, a nullable key
 * and value, and a Type stored as its enum name. Rows are written in batches and are deleted or
 * read by event id. Inserts and deletes run as suspend calls in their own transactions, and
 * getById returns a Flow that reruns its select each time the table changes. Key and value keep
 * nulls through the round trip, while the type must be one of the four names the converters know.
 */
package com.telvalor.android.local.audienceStudio;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalAudienceStudioEventQueryDao_Impl implements LocalAudienceStudioEventQueryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalAudienceStudioEventQuery> __insertionAdapterOfLocalAudienceStudioEventQuery;

  // One compiled DELETE is shared across calls. acquire and release in deleteById must pair, so
  // the statement is returned even when the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LocalAudienceStudioEventQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalAudienceStudioEventQuery = new EntityInsertionAdapter<LocalAudienceStudioEventQuery>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the event table there is no nullif: the id is the event's, and a row with the
        // same event id and key is replaced.
        return "INSERT OR REPLACE INTO `audience_studio_event_query` (`id`,`key`,`value`,`type`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalAudienceStudioEventQuery value) {
        stmt.bindLong(1, value.getId());
        // A null key or value is bound as SQL NULL and getById maps it back to null, so null
        // survives the round trip.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        // type has no null branch. __typeToString switches on it, so a null type throws
        // NullPointerException and aborts the whole batch.
        final String _tmp = __typeToString(value.getType());
        stmt.bindString(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "\n"
                + "            DELETE FROM audience_studio_event_query\n"
                + "            WHERE ? = id\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<LocalAudienceStudioEventQuery> audienceStudioEventQueries,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All queries in the list go into one transaction, and an exception from any of them
          // rolls back the whole batch. An empty list commits with no change.
          __insertionAdapterOfLocalAudienceStudioEventQuery.insert(audienceStudioEventQueries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long eventId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, eventId);
        try {
          __db.beginTransaction();
          try {
            // An event id with no rows deletes nothing and still commits, and the row count from
            // executeUpdateDelete is not returned.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LocalAudienceStudioEventQuery>> getById(final long eventId) {
    final String _sql = "\n"
            + "            SELECT * FROM audience_studio_event_query\n"
            + "            WHERE ? = id\n"
            + "        ";
    // The one argument is bound here, once. Each rerun of the flow reuses this statement with the
    // same eventId, which is why it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventId);
    // Room watches the whole audience_studio_event_query table, so the flow re-emits after any
    // change to it, even to rows for other event ids.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"audience_studio_event_query"}, new Callable<List<LocalAudienceStudioEventQuery>>() {
      @Override
      public List<LocalAudienceStudioEventQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<LocalAudienceStudioEventQuery> _result = new ArrayList<LocalAudienceStudioEventQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalAudienceStudioEventQuery _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKey;
            // Reading key and value through isNull keeps SQL NULL distinct from an empty string.
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final LocalAudienceStudioEventQuery.Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // Anything other than the four names, or a null type column, throws here and fails
            // that emission.
            _tmpType = __stringToType(_tmp);
            _item = new LocalAudienceStudioEventQuery(_tmpId,_tmpKey,_tmpValue,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private String __typeToString(LocalAudienceStudioEventQuery.Type _value) {
    switch (_value) {
      case String:
        return "String";
      case Long:
        return "Long";
      case Double:
        return "Double";
      case Boolean:
        return "Boolean";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Text is matched case-sensitively, so "string" is rejected just like any unknown name.
  private LocalAudienceStudioEventQuery.Type __stringToType(String _value) {
    switch (_value) {
      case "String":
        return LocalAudienceStudioEventQuery.Type.String;
      case "Long":
        return LocalAudienceStudioEventQuery.Type.Long;
      case "Double":
        return LocalAudienceStudioEventQuery.Type.Double;
      case "Boolean":
        return LocalAudienceStudioEventQuery.Type.Boolean;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
