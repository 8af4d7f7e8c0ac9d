/*
 * Supplies the SQLite layer behind AppDataBaseGG. It builds the open helper whose callback
 * creates, drops, opens and validates the sport, bet and incoming-message tables, registers those
 * tables with the invalidation tracker, empties them on request and lazily creates the DAOs. Room
 * calls createOpenHelper and createInvalidationTracker while initialising the database. On the
 * first real open, the helper's callback chooses create, migrate or plain open from the version
 * and identity hash stored in the file. The DAO getters lock on this object and may be called from
 * any thread.
 */
package bet.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import bet.room.dao.BetDao;
import bet.room.dao.BetDao_Impl;
import bet.room.dao.SportDao;
import bet.room.dao.SportDao_Impl;
import room.dao.IncomingMessageDao;
import room.dao.IncomingMessageDao_Impl;

/**
 * The database implementation Room's processor generates for AppDataBaseGG: it creates the tables,
 * checks their schema on migration and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBaseGG_Impl extends AppDataBaseGG {
  // Volatile so that the unlocked first check in sportDao sees a fully built DAO once another
  // thread has stored it; the two fields below work the same way.
  private volatile SportDao _sportDao;

  private volatile BetDao _betDao;

  private volatile IncomingMessageDao _incomingMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 30. RoomOpenHelper compares it with the file's version
    // and calls createAllTables for a new file or migrations, or dropAllTables, for an older one.
    // It then calls onValidateSchema to check the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match the expected columns in
        // onValidateSchema, or validation fails after the next migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sport_entity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `isMatchTrackerEnable` INTEGER NOT NULL, `nameRes` INTEGER, `drawableImage` INTEGER NOT NULL, `pathImage` TEXT, PRIMARY KEY(`id`))");
        // matchId alone is the primary key, so the table holds at most one bet row per match. Only
        // matchDate, errorMessage and the two log columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bet_entity` (`matchId` TEXT NOT NULL, `marketId` TEXT NOT NULL, `oddId` TEXT NOT NULL, `isActiveBet` INTEGER NOT NULL, `ratio` REAL NOT NULL, `stake` REAL NOT NULL, `oddTitle` TEXT NOT NULL, `matchTitle` TEXT NOT NULL, `marketTitle` TEXT NOT NULL, `maxBet` REAL NOT NULL, `isLive` INTEGER NOT NULL, `matchDate` INTEGER, `betStatus` TEXT NOT NULL, `errorMessage` INTEGER, `placeBetResultLog` TEXT, `subscriptionResultLog` TEXT, PRIMARY KEY(`matchId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IncomingMessageEntity` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `preview` TEXT NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `systemType` TEXT, `isContentShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // createAllTables writes the same identity hash that is passed to RoomOpenHelper below, so
        // a newly created file matches on its next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c0d9a52e34b7c8a1f2e3d4c5b6a79')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three entity tables and leaves room_master_table. Each registered
        // callback is told of the destructive migration only after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `sport_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `bet_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `IncomingMessageEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks hear of a new database only after its tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the invalidation tracker is set up on it, and user
        // callbacks run last, when both are ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migration SQL runs; onPostMigrate does
        // nothing afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way. Its expected columns, foreign keys and indices are
        // built in code, the real ones are read from the file, and the first table that differs
        // ends validation with both descriptions. The map is sized to the column count, here 7.
        final HashMap<String, TableInfo.Column> _columnsSportEntity = new HashMap<String, TableInfo.Column>(7);
        // The Column arguments are name, type affinity, not-null flag, position in the primary key
        // (0 for none) and default value. For example, nameRes has not-null false, so a migration
        // that made it NOT NULL would fail this check.
        _columnsSportEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("isMatchTrackerEnable", new TableInfo.Column("isMatchTrackerEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("nameRes", new TableInfo.Column("nameRes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("drawableImage", new TableInfo.Column("drawableImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSportEntity.put("pathImage", new TableInfo.Column("pathImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSportEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSportEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSportEntity = new TableInfo("sport_entity", _columnsSportEntity, _foreignKeysSportEntity, _indicesSportEntity);
        final TableInfo _existingSportEntity = TableInfo.read(_db, "sport_entity");
        if (! _infoSportEntity.equals(_existingSportEntity)) {
          // A failed result is returned rather than thrown, so RoomOpenHelper can raise its own
          // error with this text, which names the table and the class it maps.
          return new RoomOpenHelper.ValidationResult(false, "sport_entity(bet.core_models.room.SportEntity).\n"
                  + " Expected:\n" + _infoSportEntity + "\n"
                  + " Found:\n" + _existingSportEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBetEntity = new HashMap<String, TableInfo.Column>(16);
        _columnsBetEntity.put("matchId", new TableInfo.Column("matchId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("marketId", new TableInfo.Column("marketId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("oddId", new TableInfo.Column("oddId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("isActiveBet", new TableInfo.Column("isActiveBet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("ratio", new TableInfo.Column("ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("stake", new TableInfo.Column("stake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("oddTitle", new TableInfo.Column("oddTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("matchTitle", new TableInfo.Column("matchTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("marketTitle", new TableInfo.Column("marketTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("maxBet", new TableInfo.Column("maxBet", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("isLive", new TableInfo.Column("isLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("matchDate", new TableInfo.Column("matchDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("betStatus", new TableInfo.Column("betStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("errorMessage", new TableInfo.Column("errorMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("placeBetResultLog", new TableInfo.Column("placeBetResultLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBetEntity.put("subscriptionResultLog", new TableInfo.Column("subscriptionResultLog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBetEntity = new TableInfo("bet_entity", _columnsBetEntity, _foreignKeysBetEntity, _indicesBetEntity);
        final TableInfo _existingBetEntity = TableInfo.read(_db, "bet_entity");
        if (! _infoBetEntity.equals(_existingBetEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "bet_entity(bet.core_models.entity.BetEntity).\n"
                  + " Expected:\n" + _infoBetEntity + "\n"
                  + " Found:\n" + _existingBetEntity);
        }
        // Sized for the eight columns; unlike the other two tables, this one is named after its
        // entity class.
        final HashMap<String, TableInfo.Column> _columnsIncomingmessageentity = new HashMap<String, TableInfo.Column>(8);
        _columnsIncomingmessageentity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("systemType", new TableInfo.Column("systemType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncomingmessageentity.put("isContentShow", new TableInfo.Column("isContentShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncomingmessageentity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncomingmessageentity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncomingmessageentity = new TableInfo("IncomingMessageEntity", _columnsIncomingmessageentity, _foreignKeysIncomingmessageentity, _indicesIncomingmessageentity);
        final TableInfo _existingIncomingmessageentity = TableInfo.read(_db, "IncomingMessageEntity");
        if (! _infoIncomingmessageentity.equals(_existingIncomingmessageentity)) {
          return new RoomOpenHelper.ValidationResult(false, "IncomingMessageEntity(room.entity.IncomingMessageEntity).\n"
                  + " Expected:\n" + _infoIncomingmessageentity + "\n"
                  + " Found:\n" + _existingIncomingmessageentity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f1c0d9a52e34b7c8a1f2e3d4c5b6a79", "97a6b5c4d3e2f1a8c7b43e25a9d0c1f6");
    // The file name comes from the configuration, and the open callback built above makes the
    // helper create, migrate or validate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and change tracking covers only
    // the three entity tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sport_entity","bet_entity","IncomingMessageEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database was built to allow main-thread queries,
    // because the deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either every table is emptied or, if a delete
      // throws, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sport_entity`");
      _db.execSQL("DELETE FROM `bet_entity`");
      _db.execSQL("DELETE FROM `IncomingMessageEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs even after a failure: ending without setTransactionSuccessful rolls the
      // deletes back, and the checkpoint and VACUUM still follow.
      super.endTransaction();
      // A full checkpoint writes the WAL's pages into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call runs within a
      // caller's outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converter classes its implementation needs, so they can be
    // checked against the converters the database was given.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SportDao.class, SportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BetDao.class, BetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncomingMessageDao.class, IncomingMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SportDao sportDao() {
    // Double-checked lazy creation: once the DAO exists, the fast path skips the lock. Inside the
    // lock the field is checked again, so two racing threads still build only one SportDao_Impl.
    // betDao and incomingMessageDao follow the same pattern.
    if (_sportDao != null) {
      return _sportDao;
    } else {
      synchronized(this) {
        if(_sportDao == null) {
          _sportDao = new SportDao_Impl(this);
        }
        return _sportDao;
      }
    }
  }

  @Override
  public BetDao betDao() {
    if (_betDao != null) {
      return _betDao;
    } else {
      synchronized(this) {
        if(_betDao == null) {
          _betDao = new BetDao_Impl(this);
        }
        return _betDao;
      }
    }
  }

  @Override
  public IncomingMessageDao incomingMessageDao() {
    if (_incomingMessageDao != null) {
      return _incomingMessageDao;
    } else {
      synchronized(this) {
        if(_incomingMessageDao == null) {
          _incomingMessageDao = new IncomingMessageDao_Impl(this);
        }
        return _incomingMessageDao;
      }
    }
  }
}
