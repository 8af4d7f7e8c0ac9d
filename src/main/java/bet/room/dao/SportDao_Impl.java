/*
 * Stores and reads SportEntity rows in the sport_entity table through Room, as suspend insert,
 * delete-all and read-all calls. The constructor builds one insertion adapter and one shared
 * DELETE statement over the given database. insert and removeAll run these inside a write
 * transaction on Room's coroutine executor. getAllItems runs a one-off SELECT and maps each cursor
 * row back to a SportEntity. Inserts bind values by position in the INSERT's column list, while
 * reads look columns up by name, so the two sides must agree on the same seven columns.
 */
package bet.room.dao;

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

import bet.core_models.room.SportEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the sport_entity table, in the form Room's processor generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SportDao_Impl extends SportDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a row that breaks a uniqueness constraint of the table replaces the
  // existing row instead of aborting the insert.
  private final EntityInsertionAdapter<SportEntity> __insertionAdapterOfSportEntity;

  // Reusable DELETE statement; every acquire must be paired with a release so the compiled
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // The adapter and the delete statement are both tied to this database and compile their SQL on
  // first use, not here.
  public SportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSportEntity = new EntityInsertionAdapter<SportEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `sport_entity` (`id`,`name`,`type`,`isMatchTrackerEnable`,`nameRes`,`drawableImage`,`pathImage`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SportEntity value) {
        // Placeholders are numbered from 1 in the column order of the INSERT above; a null string
        // binds SQL NULL instead of failing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0; getAllItems reads any
        // non-zero value back as true.
        final int _tmp = value.isMatchTrackerEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // nameRes is a nullable Integer and may bind NULL, unlike drawableImage below, which is a
        // primitive and always binds a number.
        if (value.getNameRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNameRes());
        }
        stmt.bindLong(6, value.getDrawableImage());
        if (value.getPathImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPathImage());
        }
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from sport_entity";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SportEntity[] entity, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction executor; the suspended caller
    // resumes with Unit once it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array is written in one transaction: if any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
        // batch. An empty array commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSportEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the finally block after
        // it ends, so it goes back to the shared slot even when the delete throws.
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
  public Object getAllItems(final Continuation<? super List<SportEntity>> continuation) {
    final String _sql = "Select * from sport_entity";
    // No bind arguments; the pooled query object is released in the finally block below, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine cancel the query that Room runs for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SportEntity>>() {
      @Override
      public List<SportEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per query; a missing column throws here
          // instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsMatchTrackerEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isMatchTrackerEnable");
          final int _cursorIndexOfNameRes = CursorUtil.getColumnIndexOrThrow(_cursor, "nameRes");
          final int _cursorIndexOfDrawableImage = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableImage");
          final int _cursorIndexOfPathImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pathImage");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<SportEntity> _result = new ArrayList<SportEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsMatchTrackerEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMatchTrackerEnable);
            // Any non-zero stored value maps to true, so 1 gives true and 0 gives false.
            _tmpIsMatchTrackerEnable = _tmp != 0;
            final Integer _tmpNameRes;
            if (_cursor.isNull(_cursorIndexOfNameRes)) {
              _tmpNameRes = null;
            } else {
              _tmpNameRes = _cursor.getInt(_cursorIndexOfNameRes);
            }
            final int _tmpDrawableImage;
            _tmpDrawableImage = _cursor.getInt(_cursorIndexOfDrawableImage);
            final String _tmpPathImage;
            if (_cursor.isNull(_cursorIndexOfPathImage)) {
              _tmpPathImage = null;
            } else {
              _tmpPathImage = _cursor.getString(_cursorIndexOfPathImage);
            }
            // Arguments follow the SportEntity constructor order: id, name, type, the flag,
            // nameRes, drawableImage, pathImage.
            _result.add(new SportEntity(_tmpId,_tmpName,_tmpType,_tmpIsMatchTrackerEnable,_tmpNameRes,_tmpDrawableImage,_tmpPathImage));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released only after the cursor is closed, returning it to Room's
          // pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps directly to a String, int, Integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
