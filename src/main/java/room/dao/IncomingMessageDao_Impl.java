/*
 * Stores and reads IncomingMessageEntity rows for the abstract IncomingMessageDao through Room.
 * Writes are suspending calls run on Room's transaction executor. insert binds each entity through
 * one insertion adapter, and remove and removeAll borrow reusable DELETE statements; each of these
 * runs inside its own transaction. updateAllData wraps the parent class's body in one suspending
 * transaction, so that body runs as a single unit. getAsFlow reruns its SELECT whenever Room
 * reports the table changed, and two private converters turn SystemTypeMessage into its stored
 * text and back.
 */
package room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.enums.SystemTypeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import room.entity.IncomingMessageEntity;

/**
 * Room data access for the IncomingMessageEntity table, in the form Room's processor generates.
 * systemType is stored as the enum's name (Room's built-in enum mapping).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IncomingMessageDao_Impl extends IncomingMessageDao {
  // Database that every statement, transaction and query here runs against; the adapter and
  // statements below are built on it.
  private final RoomDatabase __db;

  // Compiles INSERT OR REPLACE once and reuses it. A row whose key conflicts with an existing row
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<IncomingMessageEntity> __insertionAdapterOfIncomingMessageEntity;

  // Shared DELETE by id; remove acquires it and releases it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  // Shared DELETE of every row, acquired and released by removeAll.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public IncomingMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncomingMessageEntity = new EntityInsertionAdapter<IncomingMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `IncomingMessageEntity` (`id`,`content`,`createdAt`,`preview`,`read`,`title`,`systemType`,`isContentShow`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IncomingMessageEntity value) {
        // Placeholder numbers follow the column list in createQuery, so a new column needs both a
        // name there and a matching index here; null strings bind SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedAt());
        }
        if (value.getPreview() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreview());
        }
        // Booleans are stored as 1 or 0, and getAsFlow reads any non-zero value back as true.
        final int _tmp = value.getRead() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getSystemType() == null) {
          stmt.bindNull(7);
        } else {
          // A systemType other than OTHER throws here. That aborts the insert call's transaction
          // before setTransactionSuccessful, so no entity of that call is kept.
          stmt.bindString(7, __SystemTypeMessage_enumToString(value.getSystemType()));
        }
        final int _tmp_1 = value.isContentShow() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IncomingMessageEntity where id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM IncomingMessageEntity";
        return _query;
      }
    };
  }

  // The whole array shares one transaction. setTransactionSuccessful is reached only if every
  // entity binds and inserts; otherwise endTransaction rolls back the rows already written.
  @Override
  public Object insert(final IncomingMessageEntity[] entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIncomingMessageEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // withTransaction suspends while the parent's updateAllData runs inside one transaction. Calling
  // super through the outer instance reaches the parent's body rather than this override, which
  // would call itself again.
  @Override
  public Object updateAllData(final List<IncomingMessageEntity> newData, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return IncomingMessageDao_Impl.super.updateAllData(newData, __cont);
      }
    }, continuation);
  }

  @Override
  public Object remove(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and since id == NULL is never true in SQL, that call deletes
        // nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, even on failure, so the next call can acquire the
          // shared statement again.
          __preparedStmtOfRemove.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // One query object serves every run. The table name passed to createFlow makes Room rerun the
  // callable and emit a fresh list after each write to IncomingMessageEntity, for example after
  // remove or removeAll.
  @Override
  public Flow<List<IncomingMessageEntity>> getAsFlow() {
    final String _sql = "SELECT * FROM IncomingMessageEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"IncomingMessageEntity"}, new Callable<List<IncomingMessageEntity>>() {
      @Override
      public List<IncomingMessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so their order in the table does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSystemType = CursorUtil.getColumnIndexOrThrow(_cursor, "systemType");
          final int _cursorIndexOfIsContentShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentShow");
          // Sized from the row count, so an empty table yields an empty list rather than null.
          final List<IncomingMessageEntity> _result = new ArrayList<IncomingMessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final boolean _tmpRead;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final SystemTypeMessage _tmpSystemType;
            if (_cursor.isNull(_cursorIndexOfSystemType)) {
              _tmpSystemType = null;
            } else {
              // Stored text other than OTHER throws out of this run, which then ends without a
              // list.
              _tmpSystemType = __SystemTypeMessage_stringToEnum(_cursor.getString(_cursorIndexOfSystemType));
            }
            final boolean _tmpIsContentShow;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsContentShow);
            _tmpIsContentShow = _tmp_1 != 0;
            _result.add(new IncomingMessageEntity(_tmpId,_tmpContent,_tmpCreatedAt,_tmpPreview,_tmpRead,_tmpTitle,_tmpSystemType,_tmpIsContentShow));
          }
          return _result;
        } finally {
          // Closed even when a converter throws, so a failed run leaves no open cursor.
          _cursor.close();
        }
      }

      // The query is released only when this callable is collected, because the flow may call it
      // again after every table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the enum is mapped by the private methods below, not by a TypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // OTHER is the only constant mapped. Any other constant throws IllegalArgumentException, failing
  // the insert that bound it.
  private String __SystemTypeMessage_enumToString(final SystemTypeMessage _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case OTHER: return "OTHER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so stored text such as other throws rather than mapping
  // to OTHER.
  private SystemTypeMessage __SystemTypeMessage_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case "OTHER": return SystemTypeMessage.OTHER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
