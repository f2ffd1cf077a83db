/*
 * Stores and reads interaction events in the interaction_studio_event table of a Room database,
 * flattening each nested event (user with attributes, source, optional campaign statistic, flags
 * and catalog) into one row of 28 columns. Writes go through two adapters built once in the
 * constructor: an insert-or-replace adapter that binds every column by position, and a delete
 * adapter that binds only the id. The suspending insert and delete methods each run their adapter
 * inside one database transaction through CoroutinesRoom.execute. Reading is a Flow that re-runs
 * SELECT * whenever the table changes and rebuilds the nested objects from the flat columns.
 * Private helpers convert enum constants to their stored names and back.
 */
package com.telvalor.android.local.interactionStudio;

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
public final class LocalInteractionStudioEventDao_Impl implements LocalInteractionStudioEventDao {
  // Database that every transaction, adapter and query in this class runs against.
  private final RoomDatabase db;

  // Writes a whole event as one row; both insert overloads share it.
  private final EntityInsertionAdapter<LocalInteractionStudioEvent> insertionAdapterOfLocalInteractionStudioEvent;

  // Deletes by id alone; every other field of the passed event is ignored.
  private final EntityDeletionOrUpdateAdapter<LocalInteractionStudioEvent> deletionAdapterOfLocalInteractionStudioEvent;

  public LocalInteractionStudioEventDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfLocalInteractionStudioEvent = new EntityInsertionAdapter<LocalInteractionStudioEvent>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means an event whose id already exists overwrites that row instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, so an event built with id 0 lets
        // SQLite choose the id when the column is an integer primary key; any other id, e.g. 42,
        // is stored as given.
        return "INSERT OR REPLACE INTO `interaction_studio_event` (`id`,`action_`,`item_action_`,`user_id`,`user_attributes_authentication_state`,`user_attributes_locale`,`user_attributes_region`,`user_attributes_country`,`user_attributes_is_loyalty`,`user_attributes_is_employee`,`user_attributes_is_member_a`,`user_attributes_is_member_b`,`user_attributes_is_member_c`,`user_attributes_is_member_d`,`user_attributes_is_market_member_a`,`user_attributes_is_market_member_b`,`user_attributes_is_market_member_c`,`user_attributes_is_market_member_d`,`source_channel`,`source_device`,`source_locale`,`source_pageType`,`campaign_statistic_id`,`campaign_statistic_is_control`,`campaign_statistic_type`,`flags_page_view`,`flags_no_campaigns`,`catalog_productid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalInteractionStudioEvent value) {
        // Placeholder indexes are 1-based and must follow the column order in createQuery;
        // reordering either side would store values in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        // Nullable strings get an explicit NULL so get() can read them back as null.
        if (value.getAction() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAction());
        }
        if (value.getItemAction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemAction());
        }
        // User, its Attributes and Source are dereferenced without null checks, so every event
        // passed in must carry them; their columns are always written.
        final LocalInteractionStudioEvent.User _tmpUser = value.getUser();
        if (_tmpUser.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpUser.getId());
        }
        final LocalInteractionStudioEvent.User.Attributes _tmpAttributes = _tmpUser.getAttributes();
        // The authentication state is stored as its constant name, e.g. Guest becomes "Guest", and
        // get() reverses this with __AuthenticationState_stringToEnum.
        stmt.bindString(5, __AuthenticationState_enumToString(_tmpAttributes.getAuthenticationState()));
        if (_tmpAttributes.getLocale() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpAttributes.getLocale());
        }
        if (_tmpAttributes.getRegion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpAttributes.getRegion());
        }
        if (_tmpAttributes.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpAttributes.getCountry());
        }
        // Booleans are stored as the integers 1 or 0; get() treats any nonzero value as true, so a
        // stored 2 also reads as true.
        final int _tmp;
        _tmp = _tmpAttributes.isLoyalty() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = _tmpAttributes.isEmployee() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = _tmpAttributes.isMemberA() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = _tmpAttributes.isMemberB() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = _tmpAttributes.isMemberC() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = _tmpAttributes.isMemberD() ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        final int _tmp_6;
        _tmp_6 = _tmpAttributes.isMarketMemberA() ? 1 : 0;
        stmt.bindLong(15, _tmp_6);
        final int _tmp_7;
        _tmp_7 = _tmpAttributes.isMarketMemberB() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        final int _tmp_8;
        _tmp_8 = _tmpAttributes.isMarketMemberC() ? 1 : 0;
        stmt.bindLong(17, _tmp_8);
        final int _tmp_9;
        _tmp_9 = _tmpAttributes.isMarketMemberD() ? 1 : 0;
        stmt.bindLong(18, _tmp_9);
        // Channel and device have no null branch, so a source must always carry both; locale and
        // page type are optional.
        final LocalInteractionStudioEvent.Source _tmpSource = value.getSource();
        stmt.bindString(19, __Channel_enumToString(_tmpSource.getChannel()));
        stmt.bindString(20, __Device_enumToString(_tmpSource.getDevice()));
        if (_tmpSource.getLocale() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmpSource.getLocale());
        }
        // Page type is optional: null becomes SQL NULL, otherwise its name is stored, e.g. PDP as
        // "PDP".
        if (_tmpSource.getPageType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, __PageType_enumToString(_tmpSource.getPageType()));
        }
        // The campaign statistic's three columns are written as a group: all NULL when it is
        // absent. When present, is_control and type are always non-null, so get() can tell a
        // present statistic with a null id apart from no statistic at all.
        final LocalInteractionStudioEvent.CampaignStatistic _tmpCampaignStatistic = value.getCampaignStatistic();
        if (_tmpCampaignStatistic != null) {
          if (_tmpCampaignStatistic.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCampaignStatistic.getId());
          }
          final int _tmp_10;
          _tmp_10 = _tmpCampaignStatistic.isControl() ? 1 : 0;
          stmt.bindLong(24, _tmp_10);
          stmt.bindString(25, __Type_enumToString(_tmpCampaignStatistic.getType()));
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
        }
        // Flags follow the same grouping: both columns NULL when absent, otherwise both hold 1 or
        // 0, so a present Flags object reads back as present even when both values are false.
        final LocalInteractionStudioEvent.Flags _tmpFlags = value.getFlags();
        if (_tmpFlags != null) {
          final int _tmp_11;
          _tmp_11 = _tmpFlags.getPageView() ? 1 : 0;
          stmt.bindLong(26, _tmp_11);
          final int _tmp_12;
          _tmp_12 = _tmpFlags.getNoCampaigns() ? 1 : 0;
          stmt.bindLong(27, _tmp_12);
        } else {
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Only the product id of the catalog is kept. A catalog whose product id is null is
        // written as NULL, exactly like no catalog, so get() returns it as a null catalog. The
        // product is dereferenced unchecked whenever a catalog is present.
        final LocalInteractionStudioEvent.Catalog _tmpCatalog = value.getCatalog();
        if (_tmpCatalog != null) {
          final LocalInteractionStudioEvent.Product _tmpProduct = _tmpCatalog.getProduct();
          if (_tmpProduct.getId() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpProduct.getId());
          }
        } else {
          stmt.bindNull(28);
        }
      }
    };
    // Builds the delete statement once; handle() binds the id of each event passed to it.
    this.deletionAdapterOfLocalInteractionStudioEvent = new EntityDeletionOrUpdateAdapter<LocalInteractionStudioEvent>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `interaction_studio_event` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalInteractionStudioEvent value) {
        // Only the id is bound; when no row has that id nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Suspends the caller and runs the write through CoroutinesRoom.execute, whose true flag marks
  // the work as transactional; the Object return and Continuation parameter follow the Kotlin
  // suspend-function calling convention.
  @Override
  public Object insert(final LocalInteractionStudioEvent interactionStudioEvent,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back before the exception reaches the caller.
        db.beginTransaction();
        try {
          insertionAdapterOfLocalInteractionStudioEvent.insert(interactionStudioEvent);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  // All events go through one transaction, so the batch is all or nothing: with three events where
  // the third fails, none of the three remain. An empty list commits an empty transaction and
  // changes nothing.
  @Override
  public Object insert(final List<LocalInteractionStudioEvent> interactionStudioEvents,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The adapter reuses one compiled statement for every element, rebinding all 28
          // placeholders per event.
          insertionAdapterOfLocalInteractionStudioEvent.insert(interactionStudioEvents);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  // Runs the delete in its own transaction with the same commit-or-roll-back pattern as the
  // inserts.
  @Override
  public Object delete(final LocalInteractionStudioEvent interactionStudioEvent,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the count of deleted rows, which is discarded here.
          deletionAdapterOfLocalInteractionStudioEvent.handle(interactionStudioEvent);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns a cold Flow: CoroutinesRoom.createFlow runs the callable when collected and again each
  // time a change to interaction_studio_event is reported; the false flag means the read is not
  // wrapped in a transaction.
  @Override
  public Flow<List<LocalInteractionStudioEvent>> get() {
    final String _sql = "SELECT * FROM interaction_studio_event";
    // Acquired once with zero bind arguments and reused for every emission of the Flow; it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"interaction_studio_event"}, new Callable<List<LocalInteractionStudioEvent>>() {
      @Override
      public List<LocalInteractionStudioEvent> call() throws Exception {
        // The third argument asks DBUtil not to copy the cursor into memory, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * gives no fixed order; each
          // lookup throws IllegalArgumentException if the column is missing, so a schema lacking
          // any of these 28 columns fails before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action_");
          final int _cursorIndexOfItemAction = CursorUtil.getColumnIndexOrThrow(_cursor, "item_action_");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAuthenticationState = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_authentication_state");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_locale");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_region");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_country");
          final int _cursorIndexOfIsLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_loyalty");
          final int _cursorIndexOfIsEmployee = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_employee");
          final int _cursorIndexOfIsMemberA = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_member_a");
          final int _cursorIndexOfIsMemberB = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_member_b");
          final int _cursorIndexOfIsMemberC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_member_c");
          final int _cursorIndexOfIsMemberD = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_member_d");
          final int _cursorIndexOfIsMarketMemberA = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_market_member_a");
          final int _cursorIndexOfIsMarketMemberB = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_market_member_b");
          final int _cursorIndexOfIsMarketMemberC = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_market_member_c");
          final int _cursorIndexOfIsMarketMemberD = CursorUtil.getColumnIndexOrThrow(_cursor, "user_attributes_is_market_member_d");
          final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "source_channel");
          final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "source_device");
          final int _cursorIndexOfLocale_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "source_locale");
          final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "source_pageType");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_statistic_id");
          final int _cursorIndexOfIsControl = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_statistic_is_control");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "campaign_statistic_type");
          final int _cursorIndexOfPageView = CursorUtil.getColumnIndexOrThrow(_cursor, "flags_page_view");
          final int _cursorIndexOfNoCampaigns = CursorUtil.getColumnIndexOrThrow(_cursor, "flags_no_campaigns");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalog_productid");
          // Sized from the row count so the list never grows while filling; an empty table yields
          // an empty list, not null.
          final List<LocalInteractionStudioEvent> _result = new ArrayList<LocalInteractionStudioEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final String _tmpItemAction;
            if (_cursor.isNull(_cursorIndexOfItemAction)) {
              _tmpItemAction = null;
            } else {
              _tmpItemAction = _cursor.getString(_cursorIndexOfItemAction);
            }
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfUserId);
            }
            final LocalInteractionStudioEvent.User.Attributes.AuthenticationState _tmpAuthenticationState;
            // Read without a null check, so the column must hold exactly "Guest" or "User" for the
            // row to convert.
            _tmpAuthenticationState = __AuthenticationState_stringToEnum(_cursor.getString(_cursorIndexOfAuthenticationState));
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            // Each flag converts the stored integer back with != 0, the reverse of the 1 or 0
            // written in bind.
            final boolean _tmpIsLoyalty;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLoyalty);
            _tmpIsLoyalty = _tmp != 0;
            final boolean _tmpIsEmployee;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmployee);
            _tmpIsEmployee = _tmp_1 != 0;
            final boolean _tmpIsMemberA;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMemberA);
            _tmpIsMemberA = _tmp_2 != 0;
            final boolean _tmpIsMemberB;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsMemberB);
            _tmpIsMemberB = _tmp_3 != 0;
            final boolean _tmpIsMemberC;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsMemberC);
            _tmpIsMemberC = _tmp_4 != 0;
            final boolean _tmpIsMemberD;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsMemberD);
            _tmpIsMemberD = _tmp_5 != 0;
            final boolean _tmpIsMarketMemberA;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsMarketMemberA);
            _tmpIsMarketMemberA = _tmp_6 != 0;
            final boolean _tmpIsMarketMemberB;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsMarketMemberB);
            _tmpIsMarketMemberB = _tmp_7 != 0;
            final boolean _tmpIsMarketMemberC;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsMarketMemberC);
            _tmpIsMarketMemberC = _tmp_8 != 0;
            final boolean _tmpIsMarketMemberD;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsMarketMemberD);
            _tmpIsMarketMemberD = _tmp_9 != 0;
            // Attributes and User are rebuilt from the flat columns; the argument order must match
            // their constructors, not the column order.
            final LocalInteractionStudioEvent.User.Attributes _tmpAttributes = new LocalInteractionStudioEvent.User.Attributes(_tmpAuthenticationState,_tmpLocale,_tmpRegion,_tmpCountry,_tmpIsLoyalty,_tmpIsEmployee,_tmpIsMemberA,_tmpIsMemberB,_tmpIsMemberC,_tmpIsMemberD,_tmpIsMarketMemberA,_tmpIsMarketMemberB,_tmpIsMarketMemberC,_tmpIsMarketMemberD);
            final LocalInteractionStudioEvent.User _tmpUser = new LocalInteractionStudioEvent.User(_tmpId_1,_tmpAttributes);
            final LocalInteractionStudioEvent.Source.Channel _tmpChannel;
            _tmpChannel = __Channel_stringToEnum(_cursor.getString(_cursorIndexOfChannel));
            final LocalInteractionStudioEvent.Source.Device _tmpDevice;
            _tmpDevice = __Device_stringToEnum(_cursor.getString(_cursorIndexOfDevice));
            final String _tmpLocale_1;
            if (_cursor.isNull(_cursorIndexOfLocale_1)) {
              _tmpLocale_1 = null;
            } else {
              _tmpLocale_1 = _cursor.getString(_cursorIndexOfLocale_1);
            }
            // Page type is the only source enum allowed to be NULL, matching the null branch in
            // bind.
            final LocalInteractionStudioEvent.Source.PageType _tmpPageType;
            if (_cursor.isNull(_cursorIndexOfPageType)) {
              _tmpPageType = null;
            } else {
              _tmpPageType = __PageType_stringToEnum(_cursor.getString(_cursorIndexOfPageType));
            }
            final LocalInteractionStudioEvent.Source _tmpSource = new LocalInteractionStudioEvent.Source(_tmpChannel,_tmpDevice,_tmpLocale_1,_tmpPageType);
            final LocalInteractionStudioEvent.CampaignStatistic _tmpCampaignStatistic;
            // The statistic counts as absent only when all three columns are NULL. Since bind
            // always writes is_control and type for a present statistic, rows written by this
            // class are either all NULL here or have both of those set.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsControl) && _cursor.isNull(_cursorIndexOfType)) {
              _tmpCampaignStatistic = null;
            } else {
              final String _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getString(_cursorIndexOfId_1);
              }
              final boolean _tmpIsControl;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsControl);
              _tmpIsControl = _tmp_10 != 0;
              final LocalInteractionStudioEvent.CampaignStatistic.Type _tmpType;
              _tmpType = __Type_stringToEnum(_cursor.getString(_cursorIndexOfType));
              _tmpCampaignStatistic = new LocalInteractionStudioEvent.CampaignStatistic(_tmpId_2,_tmpIsControl,_tmpType);
            }
            final LocalInteractionStudioEvent.Flags _tmpFlags;
            // Flags are rebuilt when either column holds a value; both NULL, as bind writes for
            // absent flags, gives null.
            if (_cursor.isNull(_cursorIndexOfPageView) && _cursor.isNull(_cursorIndexOfNoCampaigns)) {
              _tmpFlags = null;
            } else {
              final boolean _tmpPageView;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfPageView);
              _tmpPageView = _tmp_11 != 0;
              final boolean _tmpNoCampaigns;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfNoCampaigns);
              _tmpNoCampaigns = _tmp_12 != 0;
              _tmpFlags = new LocalInteractionStudioEvent.Flags(_tmpPageView,_tmpNoCampaigns);
            }
            final LocalInteractionStudioEvent.Catalog _tmpCatalog;
            // Presence of the catalog is decided by the product id alone; a non-null id such as
            // "p-1" gives Catalog(Product("p-1")).
            if (!_cursor.isNull(_cursorIndexOfProductId)) {
              final String _tmpId_3;
              if (_cursor.isNull(_cursorIndexOfProductId)) {
                _tmpId_3 = null;
              } else {
                _tmpId_3 = _cursor.getString(_cursorIndexOfProductId);
              }
              final LocalInteractionStudioEvent.Product _tmpProduct = new LocalInteractionStudioEvent.Product(_tmpId_3);
              _tmpCatalog = new LocalInteractionStudioEvent.Catalog(_tmpProduct);
            } else {
              _tmpCatalog = null;
            }
            // The event constructor takes item action last, after catalog, unlike its position in
            // the columns.
            final LocalInteractionStudioEvent _item = new LocalInteractionStudioEvent(_tmpId,_tmpAction,_tmpUser,_tmpSource,_tmpCampaignStatistic,_tmpFlags,_tmpCatalog,_tmpItemAction);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a conversion throws, e.g. an unknown
          // enum string.
          _cursor.close();
        }
      }

      // Returns the pooled statement to Room once the callable is garbage collected, because the
      // Flow may run the query many times and the statement must outlive each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the enum columns are converted by the private helpers below rather than by
  // registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each constant to its exact name. A constant added to the enum but not listed here makes
  // every insert of it throw IllegalArgumentException, and a null state throws
  // NullPointerException from the switch.
  private String __AuthenticationState_enumToString(
      final LocalInteractionStudioEvent.User.Attributes.AuthenticationState _value) {
    switch(_value) {
      case Guest: return "Guest";
      case User: return "User";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Web is the only channel listed, so an event with any other channel constant fails the whole
  // insert.
  private String __Channel_enumToString(final LocalInteractionStudioEvent.Source.Channel _value) {
    switch(_value) {
      case Web: return "Web";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Names must stay identical to the strings accepted by __Device_stringToEnum, or stored rows
  // stop converting on read.
  private String __Device_enumToString(final LocalInteractionStudioEvent.Source.Device _value) {
    switch(_value) {
      case Desktop: return "Desktop";
      case Phone: return "Phone";
      case Default: return "Default";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Called only for non-null page types; bind writes NULL itself for an absent one.
  private String __PageType_enumToString(final LocalInteractionStudioEvent.Source.PageType _value) {
    switch(_value) {
      case PDP: return "PDP";
      case PLP: return "PLP";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes "Impression" or "Click"; __Type_stringToEnum must accept the same two strings.
  private String __Type_enumToString(
      final LocalInteractionStudioEvent.CampaignStatistic.Type _value) {
    switch(_value) {
      case Impression: return "Impression";
      case Click: return "Click";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Must accept exactly the strings the matching enumToString produces. Matching is
  // case-sensitive, so "guest" throws IllegalArgumentException, and a null value throws
  // NullPointerException from the string switch; either ends the current query run.
  private LocalInteractionStudioEvent.User.Attributes.AuthenticationState __AuthenticationState_stringToEnum(
      final String _value) {
    switch(_value) {
      case "Guest": return LocalInteractionStudioEvent.User.Attributes.AuthenticationState.Guest;
      case "User": return LocalInteractionStudioEvent.User.Attributes.AuthenticationState.User;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Only "Web" converts; any other stored channel fails the read of the whole list.
  private LocalInteractionStudioEvent.Source.Channel __Channel_stringToEnum(final String _value) {
    switch(_value) {
      case "Web": return LocalInteractionStudioEvent.Source.Channel.Web;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reverse of __Device_enumToString; the three strings must match it exactly.
  private LocalInteractionStudioEvent.Source.Device __Device_stringToEnum(final String _value) {
    switch(_value) {
      case "Desktop": return LocalInteractionStudioEvent.Source.Device.Desktop;
      case "Phone": return LocalInteractionStudioEvent.Source.Device.Phone;
      case "Default": return LocalInteractionStudioEvent.Source.Device.Default;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reached only when the page type column is not NULL; any string other than "PDP" or "PLP"
  // throws.
  private LocalInteractionStudioEvent.Source.PageType __PageType_stringToEnum(
      final String _value) {
    switch(_value) {
      case "PDP": return LocalInteractionStudioEvent.Source.PageType.PDP;
      case "PLP": return LocalInteractionStudioEvent.Source.PageType.PLP;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reached only for a present statistic, so its type column must then hold "Impression" or
  // "Click".
  private LocalInteractionStudioEvent.CampaignStatistic.Type __Type_stringToEnum(
      final String _value) {
    switch(_value) {
      case "Impression": return LocalInteractionStudioEvent.CampaignStatistic.Type.Impression;
      case "Click": return LocalInteractionStudioEvent.CampaignStatistic.Type.Click;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
