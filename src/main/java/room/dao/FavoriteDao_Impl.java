/*
 * Implements FavoriteDao against the favorite table. Writes go through CoroutinesRoom.execute in a
 * transaction, using one insertion adapter and three reusable shared statements. Reads map each
 * cursor row back to a FavoriteEntity through the same two converters used when binding. getAsFlow
 * differs from the one-shot reads: its query is kept alive and re-run whenever the favorite table
 * changes. Both converter fields are built once per DAO and shared by every call.
 */
package room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bet.core_models.favorite.EFavoriteType;
import bet.core_models.favorite.FavoriteEntity;
import bet.source.room.dao.FavoriteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import room.converter.DateTypeConverter;
import room.converter.SportEventTypeConverter;

/**
 * Room data access for the favorite table of DataBaseFavorite, in the form Room's processor
 * generates for FavoriteDao. Dates are stored as epoch milliseconds and the favorite type as its
 * ordinal (the database's type converters).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl extends FavoriteDao {
  // The database that every statement and transaction runs on, and the instance passed to each
  // Room helper.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  // Converts between the entity's Date and the long stored in date_edit, in both directions.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Converts EFavoriteType to the integer stored in favorite_type with toType, and back with
  // fromType.
  private final SportEventTypeConverter __sportEventTypeConverter = new SportEventTypeConverter();

  // Each shared statement hands out a reusable compiled statement, so every acquire must be paired
  // with a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateType;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only stores the database and builds the statement wrappers; the SQL is compiled when a
  // statement is first acquired, not here.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing event_id overwrite that row instead of failing.
        // For example, saving event "A" twice leaves one row holding the second values.
        return "INSERT OR REPLACE INTO `favorite` (`event_id`,`date_edit`,`market_id`,`favorite_type`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // Placeholders are 1-based and follow the column order of the INSERT: event_id, date_edit,
        // market_id, favorite_type.
        if (value.getEventId() == null) {
          // A null event id binds NULL, which the NOT NULL column rejects with a constraint error.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        // The converter may return null, and a null result is bound as NULL.
        final Long _tmp = __dateTypeConverter.fromDate(value.getDateEdit());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getMarketId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMarketId());
        }
        // The favorite type is written as the integer the converter returns.
        final Integer _tmp_1 = __sportEventTypeConverter.toType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE favorite SET favorite_type = ? WHERE event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite WHERE event_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from favorite";
        return _query;
      }
    };
  }

  // Suspends until the whole array is stored; an empty array commits a transaction with no rows.
  @Override
  public Object insert(final FavoriteEntity[] entity, final Continuation<? super Unit> continuation) {
    // The true flag runs the block as a transaction on Room's transaction executor, and the call
    // suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All entities in the array are written in one transaction. An exception skips
        // setTransactionSuccessful, so endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Changes only favorite_type of the row with this event id; date_edit and market_id keep their
  // values.
  @Override
  public Object updateType(final String id, final EFavoriteType type, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired for this call and released in finally, so later
        // updateType calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateType.acquire();
        // Bind order follows the SQL: the new type at index 1, the event id at index 2.
        int _argIndex = 1;
        final Integer _tmp = __sportEventTypeConverter.toType(type);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // An id with no matching row updates nothing and raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, so the statement is not handed to another
          // caller while still in use.
          __preparedStmtOfUpdateType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object remove(final String id, final Continuation<? super Unit> continuation) {
    // Same pattern as updateType: acquire, bind, execute in a transaction, release.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // Deleting a missing id affects zero rows and succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends until every row of favorite is deleted inside one transaction.
  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind; the whole table is emptied by one statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getByType(final EFavoriteType type, final Continuation<? super List<FavoriteEntity>> continuation) {
    // The query and its bound argument are prepared on the calling thread before execute; the
    // cursor is opened only inside call.
    final String _sql = "SELECT * FROM favorite WHERE favorite_type = ?";
    // acquire takes the SQL and its argument count and returns a query object from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The enum is turned into the same integer that insert stored, so the equality test in SQL
    // matches.
    final Integer _tmp_1 = __sportEventTypeConverter.toType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, _tmp_1);
    }
    // Cancelling the calling coroutine triggers this signal and aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row; a missing column throws.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfDateEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "date_edit");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_type");
          // The capacity is the row count, so an empty table yields an empty list, not null.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Date _tmpDateEdit;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEdit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEdit);
            }
            // A NULL date_edit reaches the converter as null, and its result is passed on
            // unchanged.
            _tmpDateEdit = __dateTypeConverter.toDate(_tmp);
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final EFavoriteType _tmpType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            // fromType turns the stored integer back into EFavoriteType; a NULL column passes null
            // to it.
            _tmpType = __sportEventTypeConverter.fromType(_tmp_1);
            _item = new FavoriteEntity(_tmpEventId,_tmpDateEdit,_tmpMarketId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the run, because this callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllData(final Continuation<? super List<FavoriteEntity>> continuation) {
    // Same mapping as getByType but without a filter: every favorite row is returned, in no
    // specified order.
    final String _sql = "SELECT * FROM favorite";
    // There are no placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfDateEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "date_edit");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_type");
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Date _tmpDateEdit;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEdit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEdit);
            }
            _tmpDateEdit = __dateTypeConverter.toDate(_tmp);
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final EFavoriteType _tmpType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __sportEventTypeConverter.fromType(_tmp_1);
            _item = new FavoriteEntity(_tmpEventId,_tmpDateEdit,_tmpMarketId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super FavoriteEntity> continuation) {
    // event_id is the primary key, so at most one row can match.
    final String _sql = "SELECT * FROM favorite WHERE event_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and = NULL matches nothing in SQL, so the result is then null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same one-shot read with a cancellation signal as getByType.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfDateEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "date_edit");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_type");
          final FavoriteEntity _result;
          // Reads at most the first row; with no match, the method resolves to null instead of
          // throwing.
          if(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Date _tmpDateEdit;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEdit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEdit);
            }
            _tmpDateEdit = __dateTypeConverter.toDate(_tmp);
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final EFavoriteType _tmpType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __sportEventTypeConverter.fromType(_tmp_1);
            _item = new FavoriteEntity(_tmpEventId,_tmpDateEdit,_tmpMarketId,_tmpType);
            _result = _item;
          }
          else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Unlike the suspend readers, this returns at once; the query runs when the flow is collected
  // and again on every later change.
  @Override
  public Flow<List<FavoriteEntity>> getAsFlow() {
    final String _sql = "SELECT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow registers the favorite table with the invalidation tracker and re-runs call after
    // each change to it, emitting a fresh list every time.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorite"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfDateEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "date_edit");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_type");
          // The capacity follows this run's row count; an empty table emits an empty list.
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteEntity _item;
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Date _tmpDateEdit;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDateEdit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDateEdit);
            }
            _tmpDateEdit = __dateTypeConverter.toDate(_tmp);
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final EFavoriteType _tmpType;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfType);
            }
            _tmpType = __sportEventTypeConverter.fromType(_tmp_1);
            _item = new FavoriteEntity(_tmpEventId,_tmpDateEdit,_tmpMarketId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays bound for the next re-run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable itself is collected, because call may run
        // many times.
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances have to be supplied to the database for this
  // DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
