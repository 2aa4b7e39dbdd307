/*
 * Implements the Room database over three tables: Support, SavedTrip and RecentItem.
 * createOpenHelper wraps a RoomOpenHelper at schema version 5. That helper calls createAllTables
 * for a new file, dropAllTables on a destructive migration, and onValidateSchema to compare the
 * tables on disk with the expected definitions. onOpen stores the database and starts the
 * invalidation tracker that createInvalidationTracker builds over the same three tables. The DAO
 * LiveData queries rely on that tracker. The DAO accessors create each implementation lazily, once
 * per database instance. The table names must stay in step across the DDL, the validation, the
 * tracker, dropAllTables and clearAllTables.
 */
package mobility.lima.com.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomSingleton_Impl extends RoomSingleton {
  // volatile makes the double-checked locking in the accessors publish a fully built DAO to other
  // threads.
  private volatile SupportDao _supportDao;

  private volatile SavedTripDao _savedTripDao;

  private volatile RecentItemDao _recentItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 5. Changing any table below needs a new version, plus a migration or
    // destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // support_id is the single-column primary key, and every column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Support` (`support_id` TEXT NOT NULL, `support_title` TEXT NOT NULL, `support_content` TEXT NOT NULL, `support_date` TEXT NOT NULL, `support_status` INTEGER NOT NULL, `support_count` INTEGER NOT NULL, `support_visit` INTEGER NOT NULL, PRIMARY KEY(`support_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SavedTrip` (`SavedTripID` INTEGER NOT NULL, `DestinationAddress` TEXT NOT NULL, `DestinationLat` REAL NOT NULL, `DestinationLong` REAL NOT NULL, `SourceAddress` TEXT NOT NULL, `SourceLat` REAL NOT NULL, `SourceLong` REAL NOT NULL, PRIMARY KEY(`SavedTripID`))");
        // address is the primary key, which is why RecentItemDao_Impl's INSERT OR REPLACE keeps
        // one row per address.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentItem` (`address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `pinCode` TEXT NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`address`))");
        // room_master_table stores the identity hash. On later opens RoomOpenHelper compares it
        // with the hash passed to its constructor, so a schema change without a version bump is
        // detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0c01b1a6f9126ed79e2fa4db3c2409c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs during a destructive migration. After the tables are dropped, each registered
        // callback is told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Support`");
        _db.execSQL("DROP TABLE IF EXISTS `SavedTrip`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentItem`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised on this connection,
        // which happens before user callbacks run.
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
        // Room removes its FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column lists the name, the SQL type, NOT NULL, and the position in the primary key,
        // where 1 marks the single key column and 0 any other column. These must match the CREATE
        // TABLE statements above.
        final HashMap<String, TableInfo.Column> _columnsSupport = new HashMap<String, TableInfo.Column>(7);
        _columnsSupport.put("support_id", new TableInfo.Column("support_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_title", new TableInfo.Column("support_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_content", new TableInfo.Column("support_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_date", new TableInfo.Column("support_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_status", new TableInfo.Column("support_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_count", new TableInfo.Column("support_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_visit", new TableInfo.Column("support_visit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupport = new TableInfo("Support", _columnsSupport, _foreignKeysSupport, _indicesSupport);
        final TableInfo _existingSupport = TableInfo.read(_db, "Support");
        // On a mismatch, RoomOpenHelper fails the open with an IllegalStateException that carries
        // this message showing the expected and the found table.
        if (! _infoSupport.equals(_existingSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "Support(mobility.lima.com.room.Support).\n"
                  + " Expected:\n" + _infoSupport + "\n"
                  + " Found:\n" + _existingSupport);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedTrip = new HashMap<String, TableInfo.Column>(7);
        _columnsSavedTrip.put("SavedTripID", new TableInfo.Column("SavedTripID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("DestinationAddress", new TableInfo.Column("DestinationAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("DestinationLat", new TableInfo.Column("DestinationLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("DestinationLong", new TableInfo.Column("DestinationLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("SourceAddress", new TableInfo.Column("SourceAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("SourceLat", new TableInfo.Column("SourceLat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedTrip.put("SourceLong", new TableInfo.Column("SourceLong", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedTrip = new TableInfo("SavedTrip", _columnsSavedTrip, _foreignKeysSavedTrip, _indicesSavedTrip);
        final TableInfo _existingSavedTrip = TableInfo.read(_db, "SavedTrip");
        if (! _infoSavedTrip.equals(_existingSavedTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedTrip(mobility.lima.com.room.SavedTrip).\n"
                  + " Expected:\n" + _infoSavedTrip + "\n"
                  + " Found:\n" + _existingSavedTrip);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentItem = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentItem.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItem.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItem.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItem.put("pinCode", new TableInfo.Column("pinCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentItem.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentItem = new TableInfo("RecentItem", _columnsRecentItem, _foreignKeysRecentItem, _indicesRecentItem);
        final TableInfo _existingRecentItem = TableInfo.read(_db, "RecentItem");
        if (! _infoRecentItem.equals(_existingRecentItem)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentItem(mobility.lima.com.room.RecentItem).\n"
                  + " Expected:\n" + _infoRecentItem + "\n"
                  + " Found:\n" + _existingRecentItem);
        }
        // This result is reached only when all three tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b0c01b1a6f9126ed79e2fa4db3c2409c", "c0a8db2d2d2eee938bbee057583c56f4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory, which is framework SQLite unless the builder set another, creates
    // the actual helper around the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Only these three table names are watched for LiveData
    // invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Support","SavedTrip","RecentItem");
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Support`");
      _db.execSQL("DELETE FROM `SavedTrip`");
      _db.execSQL("DELETE FROM `RecentItem`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint folds the log back into the main file so VACUUM can shrink it. SQLite
      // rejects VACUUM inside a transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO interface. Room checks that each listed converter was supplied when
    // the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SupportDao.class, SupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SavedTripDao.class, SavedTripDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentItemDao.class, RecentItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so version changes rely on manual migrations or a
    // destructive fallback.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // The fast path returns without locking. The second null check inside synchronized ensures that
  // only one SupportDao_Impl is created when threads race.
  @Override
  public SupportDao supportDao() {
    if (_supportDao != null) {
      return _supportDao;
    } else {
      synchronized(this) {
        if(_supportDao == null) {
          _supportDao = new SupportDao_Impl(this);
        }
        return _supportDao;
      }
    }
  }

  @Override
  public SavedTripDao savedTriDao() {
    if (_savedTripDao != null) {
      return _savedTripDao;
    } else {
      synchronized(this) {
        if(_savedTripDao == null) {
          _savedTripDao = new SavedTripDao_Impl(this);
        }
        return _savedTripDao;
      }
    }
  }

  @Override
  public RecentItemDao recentItemDao() {
    if (_recentItemDao != null) {
      return _recentItemDao;
    } else {
      synchronized(this) {
        if(_recentItemDao == null) {
          _recentItemDao = new RecentItemDao_Impl(this);
        }
        return _recentItemDao;
      }
    }
  }
}
