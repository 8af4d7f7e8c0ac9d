/*
 * Stores bet rows in the SQLite table bet_entity through Room and exposes them to Kotlin
 * coroutines. The constructor builds five reusable statements: adapters that insert, delete or
 * update a whole entity, plus two shared delete statements. Each write method runs one of them
 * inside a database transaction through CoroutinesRoom.execute. The two reads map each cursor row
 * back into a BetEntity field by field. getAllItems does this once, while getAsFlow reruns the
 * same mapping whenever Room reports a change to bet_entity. Sixteen columns are written and read
 * in one fixed order, so the SQL text, bind positions and constructor arguments must stay aligned.
 */
package bet.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import bet.core_models.entity.BetEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BetDao_Impl extends BetDao {
  // Single database handle shared by all adapters, statements and queries below; it also owns the
  // transactions begun in each method.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that collides on a uniqueness
  // constraint is deleted and replaced rather than failing the insert.
  private final EntityInsertionAdapter<BetEntity> __insertionAdapterOfBetEntity;

  // Deletes the row whose matchId equals the entity's matchId; no other field of the entity is
  // used.
  private final EntityDeletionOrUpdateAdapter<BetEntity> __deletionAdapterOfBetEntity;

  // Rewrites all sixteen columns of the row found by the entity's current matchId.
  private final EntityDeletionOrUpdateAdapter<BetEntity> __updateAdapterOfBetEntity;

  // Compiled once and reused; acquire and release bracket each use so one statement object serves
  // repeated calls.
  private final SharedSQLiteStatement __preparedStmtOfRemoveByMatchId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // The adapters and statements only hold their SQL here; Room compiles them lazily on first use,
  // so construction does no database work.
  public BetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBetEntity = new EntityInsertionAdapter<BetEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders match bind positions 1 to 16 below; adding a column means
        // changing the column list, the placeholders and bind together.
        return "INSERT OR REPLACE INTO `bet_entity` (`matchId`,`marketId`,`oddId`,`isActiveBet`,`ratio`,`stake`,`oddTitle`,`matchTitle`,`marketTitle`,`maxBet`,`isLive`,`matchDate`,`betStatus`,`errorMessage`,`placeBetResultLog`,`subscriptionResultLog`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetEntity value) {
        // Nullable text columns bind SQL NULL instead of passing a null String, which bindString
        // does not accept.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
        if (value.getMarketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarketId());
        }
        if (value.getOddId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOddId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0, and the readers
        // below turn any nonzero value back into true.
        final int _tmp = value.isActiveBet() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // ratio, stake and maxBet are primitive doubles on the entity, so they are bound directly
        // with no null branch.
        stmt.bindDouble(5, value.getRatio());
        stmt.bindDouble(6, value.getStake());
        if (value.getOddTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOddTitle());
        }
        if (value.getMatchTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatchTitle());
        }
        if (value.getMarketTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarketTitle());
        }
        stmt.bindDouble(10, value.getMaxBet());
        final int _tmp_1 = value.isLive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // matchDate is a nullable Long; a null stays NULL in the column rather than becoming 0.
        if (value.getMatchDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMatchDate());
        }
        if (value.getBetStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBetStatus());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(14);
        } else {
          // errorMessage is a nullable integer value here, bound with bindLong, and the readers
          // load it back with getInt into an Integer.
          stmt.bindLong(14, value.getErrorMessage());
        }
        if (value.getPlaceBetResultLog() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPlaceBetResultLog());
        }
        if (value.getSubscriptionResultLog() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubscriptionResultLog());
        }
      }
    };
    this.__deletionAdapterOfBetEntity = new EntityDeletionOrUpdateAdapter<BetEntity>(__db) {
      @Override
      public String createQuery() {
        // In SQL a NULL never equals anything, so an entity with a null matchId deletes no row.
        return "DELETE FROM `bet_entity` WHERE `matchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetEntity value) {
        // Only placeholder 1 exists in the delete query, filled from matchId.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
      }
    };
    this.__updateAdapterOfBetEntity = new EntityDeletionOrUpdateAdapter<BetEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; the WHERE uses
        // placeholder 17, so matchId is also written back to itself.
        return "UPDATE OR ABORT `bet_entity` SET `matchId` = ?,`marketId` = ?,`oddId` = ?,`isActiveBet` = ?,`ratio` = ?,`stake` = ?,`oddTitle` = ?,`matchTitle` = ?,`marketTitle` = ?,`maxBet` = ?,`isLive` = ?,`matchDate` = ?,`betStatus` = ?,`errorMessage` = ?,`placeBetResultLog` = ?,`subscriptionResultLog` = ? WHERE `matchId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BetEntity value) {
        // Positions 1 to 16 mirror the insert binding; position 17 feeds the WHERE clause.
        if (value.getMatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMatchId());
        }
        if (value.getMarketId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMarketId());
        }
        if (value.getOddId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOddId());
        }
        final int _tmp = value.isActiveBet() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindDouble(5, value.getRatio());
        stmt.bindDouble(6, value.getStake());
        if (value.getOddTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOddTitle());
        }
        if (value.getMatchTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMatchTitle());
        }
        if (value.getMarketTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMarketTitle());
        }
        stmt.bindDouble(10, value.getMaxBet());
        final int _tmp_1 = value.isLive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        if (value.getMatchDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getMatchDate());
        }
        if (value.getBetStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBetStatus());
        }
        if (value.getErrorMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getErrorMessage());
        }
        if (value.getPlaceBetResultLog() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPlaceBetResultLog());
        }
        if (value.getSubscriptionResultLog() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSubscriptionResultLog());
        }
        // The key is bound a second time for the WHERE clause; with a null matchId the comparison
        // is NULL and no row is updated.
        if (value.getMatchId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMatchId());
        }
      }
    };
    this.__preparedStmtOfRemoveByMatchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same effect as the deletion adapter but keyed by a bare id, so callers need not build an
        // entity.
        final String _query = "DELETE FROM bet_entity WHERE matchId=?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in bet_entity is removed.
        final String _query = "DELETE FROM bet_entity";
        return _query;
      }
    };
  }

  // All entities in the array are inserted in one transaction, so a failure on any row rolls back
  // every row of that call; an empty array commits with no change.
  @Override
  public Object insert(final BetEntity[] entity, final Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs as a transaction, so it is dispatched on Room's
    // transaction executor instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBetEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by the entity's matchId; the affected-row count returned by handle is discarded, so a
  // missing row is not reported.
  @Override
  public Object remove(final BetEntity betEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBetEntity.handle(betEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The affected-row count is discarded; an entity whose matchId matches no row leaves the table
  // unchanged without error.
  @Override
  public Object update(final BetEntity betEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBetEntity.handle(betEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Binding happens before the transaction starts; a null matchId binds NULL, which matches no
  // row, so nothing is deleted.
  @Override
  public Object removeByMatchId(final String matchId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement, or a fresh one if it is already in use
        // elsewhere.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveByMatchId.acquire();
        int _argIndex = 1;
        if (matchId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, matchId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends before the statement is released, and both run in finally so the
          // shared statement is returned even when the delete throws.
          __db.endTransaction();
          __preparedStmtOfRemoveByMatchId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the table in one transaction; on an empty table it commits with zero rows affected.
  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, execute and release order as removeByMatchId, but there is nothing to
        // bind.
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

  // One-shot read of every row with no ORDER BY, so row order is whatever SQLite returns; an empty
  // table yields an empty list, not null.
  @Override
  public Object getAllItems(final Continuation<? super List<BetEntity>> continuation) {
    final String _sql = "SELECT * FROM bet_entity";
    // The query object comes from Room's pool with zero bind arguments and must be released after
    // use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is passed to execute so that cancelling the calling coroutine can interrupt the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BetEntity>>() {
      @Override
      public List<BetEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, not position, so column order in the table does not
          // matter; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfOddId = CursorUtil.getColumnIndexOrThrow(_cursor, "oddId");
          final int _cursorIndexOfIsActiveBet = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveBet");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
          final int _cursorIndexOfOddTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oddTitle");
          final int _cursorIndexOfMatchTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTitle");
          final int _cursorIndexOfMarketTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "marketTitle");
          final int _cursorIndexOfMaxBet = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBet");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfBetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "betStatus");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfPlaceBetResultLog = CursorUtil.getColumnIndexOrThrow(_cursor, "placeBetResultLog");
          final int _cursorIndexOfSubscriptionResultLog = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionResultLog");
          // Presizing to the cursor's row count avoids regrowing the list, e.g. 12 rows allocate
          // capacity 12 up front.
          final List<BetEntity> _result = new ArrayList<BetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final String _tmpOddId;
            if (_cursor.isNull(_cursorIndexOfOddId)) {
              _tmpOddId = null;
            } else {
              _tmpOddId = _cursor.getString(_cursorIndexOfOddId);
            }
            // Any nonzero stored value gives true, e.g. 1 and 2 both read as true and only 0 reads
            // as false.
            final boolean _tmpIsActiveBet;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActiveBet);
            _tmpIsActiveBet = _tmp != 0;
            final double _tmpRatio;
            _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
            final double _tmpStake;
            _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
            final String _tmpOddTitle;
            if (_cursor.isNull(_cursorIndexOfOddTitle)) {
              _tmpOddTitle = null;
            } else {
              _tmpOddTitle = _cursor.getString(_cursorIndexOfOddTitle);
            }
            final String _tmpMatchTitle;
            if (_cursor.isNull(_cursorIndexOfMatchTitle)) {
              _tmpMatchTitle = null;
            } else {
              _tmpMatchTitle = _cursor.getString(_cursorIndexOfMatchTitle);
            }
            final String _tmpMarketTitle;
            if (_cursor.isNull(_cursorIndexOfMarketTitle)) {
              _tmpMarketTitle = null;
            } else {
              _tmpMarketTitle = _cursor.getString(_cursorIndexOfMarketTitle);
            }
            final double _tmpMaxBet;
            _tmpMaxBet = _cursor.getDouble(_cursorIndexOfMaxBet);
            final boolean _tmpIsLive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
            _tmpIsLive = _tmp_1 != 0;
            // matchDate checks isNull first so a NULL column becomes a null Long rather than 0.
            final Long _tmpMatchDate;
            if (_cursor.isNull(_cursorIndexOfMatchDate)) {
              _tmpMatchDate = null;
            } else {
              _tmpMatchDate = _cursor.getLong(_cursorIndexOfMatchDate);
            }
            final String _tmpBetStatus;
            if (_cursor.isNull(_cursorIndexOfBetStatus)) {
              _tmpBetStatus = null;
            } else {
              _tmpBetStatus = _cursor.getString(_cursorIndexOfBetStatus);
            }
            // errorMessage is read as an int and boxed; NULL becomes null rather than 0.
            final Integer _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getInt(_cursorIndexOfErrorMessage);
            }
            final String _tmpPlaceBetResultLog;
            if (_cursor.isNull(_cursorIndexOfPlaceBetResultLog)) {
              _tmpPlaceBetResultLog = null;
            } else {
              _tmpPlaceBetResultLog = _cursor.getString(_cursorIndexOfPlaceBetResultLog);
            }
            final String _tmpSubscriptionResultLog;
            if (_cursor.isNull(_cursorIndexOfSubscriptionResultLog)) {
              _tmpSubscriptionResultLog = null;
            } else {
              _tmpSubscriptionResultLog = _cursor.getString(_cursorIndexOfSubscriptionResultLog);
            }
            // Constructor arguments follow the same sixteen-field order used in the insert
            // binding.
            _result.add(new BetEntity(_tmpMatchId,_tmpMarketId,_tmpOddId,_tmpIsActiveBet,_tmpRatio,_tmpStake,_tmpOddTitle,_tmpMatchTitle,_tmpMarketTitle,_tmpMaxBet,_tmpIsLive,_tmpMatchDate,_tmpBetStatus,_tmpErrorMessage,_tmpPlaceBetResultLog,_tmpSubscriptionResultLog));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both occur
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a cold Flow that runs the query on collection and runs it again each time Room's
  // invalidation tracker sees a write to bet_entity, emitting a new full list each time.
  @Override
  public Flow<List<BetEntity>> getAsFlow() {
    final String _sql = "SELECT * FROM bet_entity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array decides which writes trigger a re-query; a query joining more tables
    // would need them listed here too.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bet_entity"}, new Callable<List<BetEntity>>() {
      @Override
      public List<BetEntity> call() throws Exception {
        // The same statement object is reused for every re-run, so it is not released after each
        // query as in getAllItems.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketId");
          final int _cursorIndexOfOddId = CursorUtil.getColumnIndexOrThrow(_cursor, "oddId");
          final int _cursorIndexOfIsActiveBet = CursorUtil.getColumnIndexOrThrow(_cursor, "isActiveBet");
          final int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
          final int _cursorIndexOfStake = CursorUtil.getColumnIndexOrThrow(_cursor, "stake");
          final int _cursorIndexOfOddTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "oddTitle");
          final int _cursorIndexOfMatchTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "matchTitle");
          final int _cursorIndexOfMarketTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "marketTitle");
          final int _cursorIndexOfMaxBet = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBet");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLive");
          final int _cursorIndexOfMatchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "matchDate");
          final int _cursorIndexOfBetStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "betStatus");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfPlaceBetResultLog = CursorUtil.getColumnIndexOrThrow(_cursor, "placeBetResultLog");
          final int _cursorIndexOfSubscriptionResultLog = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionResultLog");
          final List<BetEntity> _result = new ArrayList<BetEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpMatchId;
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _tmpMatchId = null;
            } else {
              _tmpMatchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            final String _tmpMarketId;
            if (_cursor.isNull(_cursorIndexOfMarketId)) {
              _tmpMarketId = null;
            } else {
              _tmpMarketId = _cursor.getString(_cursorIndexOfMarketId);
            }
            final String _tmpOddId;
            if (_cursor.isNull(_cursorIndexOfOddId)) {
              _tmpOddId = null;
            } else {
              _tmpOddId = _cursor.getString(_cursorIndexOfOddId);
            }
            final boolean _tmpIsActiveBet;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActiveBet);
            _tmpIsActiveBet = _tmp != 0;
            final double _tmpRatio;
            _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
            final double _tmpStake;
            _tmpStake = _cursor.getDouble(_cursorIndexOfStake);
            final String _tmpOddTitle;
            if (_cursor.isNull(_cursorIndexOfOddTitle)) {
              _tmpOddTitle = null;
            } else {
              _tmpOddTitle = _cursor.getString(_cursorIndexOfOddTitle);
            }
            final String _tmpMatchTitle;
            if (_cursor.isNull(_cursorIndexOfMatchTitle)) {
              _tmpMatchTitle = null;
            } else {
              _tmpMatchTitle = _cursor.getString(_cursorIndexOfMatchTitle);
            }
            final String _tmpMarketTitle;
            if (_cursor.isNull(_cursorIndexOfMarketTitle)) {
              _tmpMarketTitle = null;
            } else {
              _tmpMarketTitle = _cursor.getString(_cursorIndexOfMarketTitle);
            }
            final double _tmpMaxBet;
            _tmpMaxBet = _cursor.getDouble(_cursorIndexOfMaxBet);
            final boolean _tmpIsLive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLive);
            _tmpIsLive = _tmp_1 != 0;
            final Long _tmpMatchDate;
            if (_cursor.isNull(_cursorIndexOfMatchDate)) {
              _tmpMatchDate = null;
            } else {
              _tmpMatchDate = _cursor.getLong(_cursorIndexOfMatchDate);
            }
            final String _tmpBetStatus;
            if (_cursor.isNull(_cursorIndexOfBetStatus)) {
              _tmpBetStatus = null;
            } else {
              _tmpBetStatus = _cursor.getString(_cursorIndexOfBetStatus);
            }
            final Integer _tmpErrorMessage;
            if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _cursor.getInt(_cursorIndexOfErrorMessage);
            }
            final String _tmpPlaceBetResultLog;
            if (_cursor.isNull(_cursorIndexOfPlaceBetResultLog)) {
              _tmpPlaceBetResultLog = null;
            } else {
              _tmpPlaceBetResultLog = _cursor.getString(_cursorIndexOfPlaceBetResultLog);
            }
            final String _tmpSubscriptionResultLog;
            if (_cursor.isNull(_cursorIndexOfSubscriptionResultLog)) {
              _tmpSubscriptionResultLog = null;
            } else {
              _tmpSubscriptionResultLog = _cursor.getString(_cursorIndexOfSubscriptionResultLog);
            }
            _result.add(new BetEntity(_tmpMatchId,_tmpMarketId,_tmpOddId,_tmpIsActiveBet,_tmpRatio,_tmpStake,_tmpOddTitle,_tmpMatchTitle,_tmpMarketTitle,_tmpMaxBet,_tmpIsLive,_tmpMatchDate,_tmpBetStatus,_tmpErrorMessage,_tmpPlaceBetResultLog,_tmpSubscriptionResultLog));
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement must outlive individual queries
          // because the flow may query again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // BetEntity's columns are stored as plain text, integer and real values, so this DAO declares no
  // type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
