/*
 * Room-backed access to the audience_studio_event table, where each row holds an id and a Type
 * stored as its enum name. Writes are suspend calls through CoroutinesRoom.execute, each in its
 * own transaction, while get() returns a Flow that reruns the full-table select whenever that
 * table changes. The two private converters must agree: a Type is written as "Event" or "View",
 * and any other stored text fails the read.
 */
package com.telvalor.android.local.audienceStudio;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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
public final class LocalAudienceStudioEventDao_Impl implements LocalAudienceStudioEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalAudienceStudioEvent> __insertionAdapterOfLocalAudienceStudioEvent;

  private final EntityDeletionOrUpdateAdapter<LocalAudienceStudioEvent> __deletionAdapterOfLocalAudienceStudioEvent;

  public LocalAudienceStudioEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalAudienceStudioEvent = new EntityInsertionAdapter<LocalAudienceStudioEvent>(__db) {
      @Override
      protected String createQuery() {
        // nullif binds an id of 0 as NULL, leaving the key for the database to assign, while a
        // nonzero id replaces any row that already holds it.
        return "INSERT OR REPLACE INTO `audience_studio_event` (`id`,`type`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalAudienceStudioEvent value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __typeToString(value.getType());
        stmt.bindString(2, _tmp);
      }
    };
    // Deletion matches on id only. The type of the passed event is not compared, and an id with no
    // row deletes nothing.
    this.__deletionAdapterOfLocalAudienceStudioEvent = new EntityDeletionOrUpdateAdapter<LocalAudienceStudioEvent>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `audience_studio_event` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalAudienceStudioEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final LocalAudienceStudioEvent audienceStudioEvent,
      Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId returns the row id SQLite reports for this insert, so a caller that
          // passed id 0 learns the assigned id from the returned Long.
          long _result = __insertionAdapterOfLocalAudienceStudioEvent.insertAndReturnId(audienceStudioEvent);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<LocalAudienceStudioEvent> audienceStudioEvents,
      Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so if any insert throws, none of the events are
          // kept. Ids come back in list order.
          List<Long> _result = __insertionAdapterOfLocalAudienceStudioEvent.insertAndReturnIdsList(audienceStudioEvents);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocalAudienceStudioEvent audienceStudioEvent,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLocalAudienceStudioEvent.handle(audienceStudioEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LocalAudienceStudioEvent>> get() {
    final String _sql = "SELECT * FROM audience_studio_event";
    // The pooled query takes no arguments and is reused on every rerun of the flow. For that
    // reason it is released only in finalize below, when the callable is collected, and not after
    // the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads run outside a transaction, and the table array tells Room which
    // changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"audience_studio_event"}, new Callable<List<LocalAudienceStudioEvent>>() {
      @Override
      public List<LocalAudienceStudioEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Each emission is a fresh list of every row, and an empty table emits an empty list.
          final List<LocalAudienceStudioEvent> _result = new ArrayList<LocalAudienceStudioEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalAudienceStudioEvent _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final LocalAudienceStudioEvent.Type _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            // A type column holding anything other than the two names throws here, which fails
            // that emission of the flow.
            _tmpType = __stringToType(_tmp);
            _item = new LocalAudienceStudioEvent(_tmpId,_tmpType);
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

  // The switch on the enum throws NullPointerException for a null Type before any case, so every
  // stored event needs a type.
  private String __typeToString(LocalAudienceStudioEvent.Type _value) {
    switch (_value) {
      case Event:
        return "Event";
      case View:
        return "View";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private LocalAudienceStudioEvent.Type __stringToType(String _value) {
    switch (_value) {
      case "Event":
        return LocalAudienceStudioEvent.Type.Event;
      case "View":
        return LocalAudienceStudioEvent.Type.View;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
