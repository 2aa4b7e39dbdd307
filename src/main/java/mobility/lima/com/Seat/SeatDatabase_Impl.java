/*
 * Builds and runs the SQLite database behind SeatDatabase through Room. It creates ten tables,
 * checks on open that the stored schema matches what the entities expect, clears every row on
 * demand, and hands out one lazily built DAO per accessor. createOpenHelper wires a RoomOpenHelper
 * delegate whose hooks run in Room's order: createAllTables and onCreate for a new file,
 * onPreMigrate and onPostMigrate around version changes, onValidateSchema to compare the live
 * tables with the expected ones, and finally onOpen. The invalidation tracker watches the same ten
 * table names, so changes to them can be reported to observers. All DAO accessors share this
 * object's lock and cache their instances in volatile fields.
 */
package mobility.lima.com.Seat;

import androidx.room.DatabaseConfiguration;
import mobility.lima.com.room.SupportDao;
import mobility.lima.com.room.SupportDao_Impl;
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

/**
 * Concrete implementation of SeatDatabase that supplies the open helper, the invalidation tracker,
 * bulk clearing, and one accessor for each abstract DAO getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatDatabase_Impl extends SeatDatabase {
  // Cached DAO instances, one per accessor below, each null until its first request. They are
  // volatile so a thread that reads one outside the lock sees either null or a fully built
  // instance, which the double-checked accessors rely on.
  private volatile NotificationDao _notificationDao;

  private volatile BeverageDao _beverageDao;

  private volatile TicketDao _ticketDao;

  private volatile MacDao _macDao;

  private volatile TicketPushDao _ticketPushDao;

  private volatile ActivationDao _activationDao;

  private volatile FareDao _fareDao;

  private volatile ReferenceDao _referenceDao;

  // SupportDao comes from the mobility.lima.com.room package rather than this one, hence its
  // explicit imports, but it is cached under the same rule.
  private volatile SupportDao _supportDao;

  private volatile FavTripDao _favTripDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the version stored in
    // the file to decide whether to create, migrate or simply open, and it uses the two hash
    // strings passed after the delegate to tell whether the stored schema is the one this code
    // expects.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new file. Ticket's two reactivation counts are the only columns in any
        // table here left nullable; every other column is NOT NULL, and each table has a
        // single-column primary key. IF NOT EXISTS keeps a repeated run from failing on tables
        // already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ticket` (`ticketId` INTEGER NOT NULL, `remainingTime` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL, `expirydate` TEXT NOT NULL, `validatedDate` TEXT NOT NULL, `fromAddress` TEXT NOT NULL, `destAddress` TEXT NOT NULL, `fare` TEXT NOT NULL, `busNumber` TEXT NOT NULL, `busImageUrl` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isValid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `AgencyName` TEXT NOT NULL, `Fareid` TEXT NOT NULL, `RouteId` TEXT NOT NULL, `Reactivatecount` INTEGER, `ReactivatecountOld` INTEGER, PRIMARY KEY(`ticketId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Beverage` (`beverageId` INTEGER NOT NULL, `beverageName` TEXT NOT NULL, `status` INTEGER NOT NULL, `productCost` INTEGER NOT NULL, `productDescription` TEXT NOT NULL, `beverageCount` INTEGER NOT NULL, `productVegCategory` INTEGER NOT NULL, `productImageUrl` TEXT NOT NULL, `productMiscDescription` TEXT NOT NULL, PRIMARY KEY(`beverageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Mac` (`mac_address` TEXT NOT NULL, `route_id` TEXT NOT NULL, PRIMARY KEY(`mac_address`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketPush` (`id` TEXT NOT NULL, `longitude` TEXT NOT NULL, `latitude` TEXT NOT NULL, `routeid` TEXT NOT NULL, `date` TEXT NOT NULL, `accesstoken` TEXT NOT NULL, `ticketid` TEXT NOT NULL, `message` TEXT NOT NULL, `beaconid` TEXT NOT NULL, `IsBibo` INTEGER NOT NULL, `isDriver` INTEGER NOT NULL, `tripid` TEXT NOT NULL, `Clientid` INTEGER NOT NULL, `userID` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Activation` (`act_ticket_id` TEXT NOT NULL, `act_ticket_token` TEXT NOT NULL, PRIMARY KEY(`act_ticket_id`))");
        // Fareamount is the only REAL column in the schema; every other numeric column is INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Fare` (`FareId` INTEGER NOT NULL, `Fareamount` REAL NOT NULL, `Farename` TEXT NOT NULL, `Isactive` INTEGER NOT NULL, PRIMARY KEY(`FareId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Reference` (`Txn_ref_no` TEXT NOT NULL, `Amount` TEXT NOT NULL, `Transcationtype` TEXT NOT NULL, `Currency` TEXT NOT NULL, `Txn_id` TEXT NOT NULL, `Correlation_id` TEXT NOT NULL, `Bankmessage` TEXT NOT NULL, `Txnstatus` TEXT NOT NULL, `Gatewayrespcode` TEXT NOT NULL, `Bank_resp_code` TEXT NOT NULL, `Validation_status` TEXT NOT NULL, `Gateway_message` TEXT NOT NULL, `Method` TEXT NOT NULL, `Txntag` TEXT NOT NULL, `Userid` TEXT NOT NULL, `Profileid` TEXT NOT NULL, `Cvv2` TEXT NOT NULL, `Avs` TEXT NOT NULL, `Error_code` TEXT NOT NULL, `Error_description` TEXT NOT NULL, `Status_code` TEXT NOT NULL, PRIMARY KEY(`Txn_ref_no`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Support` (`support_id` TEXT NOT NULL, `support_title` TEXT NOT NULL, `support_content` TEXT NOT NULL, `support_date` TEXT NOT NULL, `support_status` TEXT NOT NULL, `support_count` INTEGER NOT NULL, `support_visit` TEXT NOT NULL, PRIMARY KEY(`support_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationTable` (`notication_id` TEXT NOT NULL, `notication_name` TEXT NOT NULL, PRIMARY KEY(`notication_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavTrip` (`FavId` TEXT NOT NULL, `FavFrom` TEXT NOT NULL, `FavTo` TEXT NOT NULL, `FavFromLat` TEXT NOT NULL, `FavFromLng` TEXT NOT NULL, `FavToLat` TEXT NOT NULL, `FavToLng` TEXT NOT NULL, `FavDate` TEXT NOT NULL, `FavMostVisited` INTEGER NOT NULL, `RemindMe` INTEGER NOT NULL, PRIMARY KEY(`FavId`))");
        // room_master_table holds one row, id 42, that stores the schema identity hash. INSERT OR
        // REPLACE keeps it at a single row even if creation runs again. This hash must equal the
        // one passed to RoomOpenHelper below, or a later open will treat the stored schema as
        // different.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0371d2ed11bab5a29a341cbdc0aceb0c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: drops every entity table but leaves room_master_table in
        // place, then notifies each registered callback. The drop order does not matter because no
        // table declares a foreign key.
        _db.execSQL("DROP TABLE IF EXISTS `Ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `Beverage`");
        _db.execSQL("DROP TABLE IF EXISTS `Mac`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketPush`");
        _db.execSQL("DROP TABLE IF EXISTS `Activation`");
        _db.execSQL("DROP TABLE IF EXISTS `Fare`");
        _db.execSQL("DROP TABLE IF EXISTS `Reference`");
        _db.execSQL("DROP TABLE IF EXISTS `Support`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `FavTrip`");
        // The callback list may be null when none were registered, so this hook and the two that
        // follow each check it before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables, so callbacks run against a file whose tables already
        // exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection for the base class and sets up change tracking on it before
        // user callbacks run. That way, anything a callback writes is already seen by the
        // invalidation tracker.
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
        // Removes the triggers Room keeps for syncing FTS tables before migration steps alter the
        // schema; onPostMigrate below has nothing to restore afterwards.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each entity and compares it with what TableInfo.read
      // finds in the file, table by table in the same order as createAllTables. The first mismatch
      // returns false with an Expected/Found message and leaves the remaining tables unchecked.
      // True is returned only after all ten tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 18 equals Ticket's column count. The Column arguments are name,
        // SQL type, not-null flag, position in the primary key (1 for the key column, 0
        // otherwise), default value, and origin.
        final HashMap<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(18);
        _columnsTicket.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("remainingTime", new TableInfo.Column("remainingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("expirydate", new TableInfo.Column("expirydate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("validatedDate", new TableInfo.Column("validatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("fromAddress", new TableInfo.Column("fromAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("destAddress", new TableInfo.Column("destAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("fare", new TableInfo.Column("fare", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("busNumber", new TableInfo.Column("busNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("busImageUrl", new TableInfo.Column("busImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("AgencyName", new TableInfo.Column("AgencyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("Fareid", new TableInfo.Column("Fareid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("RouteId", new TableInfo.Column("RouteId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A not-null flag of false mirrors the bare INTEGER declaration in CREATE TABLE. Changing
        // the entity, the table definition or this check on its own makes validation fail.
        _columnsTicket.put("Reactivatecount", new TableInfo.Column("Reactivatecount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("ReactivatecountOld", new TableInfo.Column("ReactivatecountOld", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The foreign key and index sets are empty. TableInfo equality compares them as well, so
        // an index present in the file but not listed here counts as a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicket = new TableInfo("Ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
        final TableInfo _existingTicket = TableInfo.read(_db, "Ticket");
        if (!_infoTicket.equals(_existingTicket)) {
          // The message names the table and its entity class, then prints both schemas so the
          // differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Ticket(mobility.lima.com.Seat.Ticket).\n"
                  + " Expected:\n" + _infoTicket + "\n"
                  + " Found:\n" + _existingTicket);
        }
        // Beverage uses the same check with nine columns, keyed by beverageId.
        final HashMap<String, TableInfo.Column> _columnsBeverage = new HashMap<String, TableInfo.Column>(9);
        _columnsBeverage.put("beverageId", new TableInfo.Column("beverageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("beverageName", new TableInfo.Column("beverageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("productCost", new TableInfo.Column("productCost", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("productDescription", new TableInfo.Column("productDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("beverageCount", new TableInfo.Column("beverageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("productVegCategory", new TableInfo.Column("productVegCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("productImageUrl", new TableInfo.Column("productImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeverage.put("productMiscDescription", new TableInfo.Column("productMiscDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeverage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeverage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeverage = new TableInfo("Beverage", _columnsBeverage, _foreignKeysBeverage, _indicesBeverage);
        final TableInfo _existingBeverage = TableInfo.read(_db, "Beverage");
        if (!_infoBeverage.equals(_existingBeverage)) {
          return new RoomOpenHelper.ValidationResult(false, "Beverage(mobility.lima.com.Seat.Beverage).\n"
                  + " Expected:\n" + _infoBeverage + "\n"
                  + " Found:\n" + _existingBeverage);
        }
        // Mac is keyed by its text column mac_address, not by a numeric id.
        final HashMap<String, TableInfo.Column> _columnsMac = new HashMap<String, TableInfo.Column>(2);
        _columnsMac.put("mac_address", new TableInfo.Column("mac_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMac.put("route_id", new TableInfo.Column("route_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMac = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMac = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMac = new TableInfo("Mac", _columnsMac, _foreignKeysMac, _indicesMac);
        final TableInfo _existingMac = TableInfo.read(_db, "Mac");
        if (!_infoMac.equals(_existingMac)) {
          return new RoomOpenHelper.ValidationResult(false, "Mac(mobility.lima.com.Seat.Mac).\n"
                  + " Expected:\n" + _infoMac + "\n"
                  + " Found:\n" + _existingMac);
        }
        // Of TicketPush's 14 columns, only IsBibo, isDriver, Clientid and userID are INTEGER; the
        // rest, including the key id, are TEXT.
        final HashMap<String, TableInfo.Column> _columnsTicketPush = new HashMap<String, TableInfo.Column>(14);
        _columnsTicketPush.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("routeid", new TableInfo.Column("routeid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("accesstoken", new TableInfo.Column("accesstoken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("ticketid", new TableInfo.Column("ticketid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("beaconid", new TableInfo.Column("beaconid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("IsBibo", new TableInfo.Column("IsBibo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("isDriver", new TableInfo.Column("isDriver", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("tripid", new TableInfo.Column("tripid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("Clientid", new TableInfo.Column("Clientid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketPush.put("userID", new TableInfo.Column("userID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketPush = new TableInfo("TicketPush", _columnsTicketPush, _foreignKeysTicketPush, _indicesTicketPush);
        final TableInfo _existingTicketPush = TableInfo.read(_db, "TicketPush");
        if (!_infoTicketPush.equals(_existingTicketPush)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketPush(mobility.lima.com.Seat.TicketPush).\n"
                  + " Expected:\n" + _infoTicketPush + "\n"
                  + " Found:\n" + _existingTicketPush);
        }
        // Activation holds two text columns, keyed by act_ticket_id.
        final HashMap<String, TableInfo.Column> _columnsActivation = new HashMap<String, TableInfo.Column>(2);
        _columnsActivation.put("act_ticket_id", new TableInfo.Column("act_ticket_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivation.put("act_ticket_token", new TableInfo.Column("act_ticket_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivation = new TableInfo("Activation", _columnsActivation, _foreignKeysActivation, _indicesActivation);
        final TableInfo _existingActivation = TableInfo.read(_db, "Activation");
        if (!_infoActivation.equals(_existingActivation)) {
          return new RoomOpenHelper.ValidationResult(false, "Activation(mobility.lima.com.Seat.Activation).\n"
                  + " Expected:\n" + _infoActivation + "\n"
                  + " Found:\n" + _existingActivation);
        }
        // Fareamount must read back as REAL; the same column declared with any other type in the
        // file would not match.
        final HashMap<String, TableInfo.Column> _columnsFare = new HashMap<String, TableInfo.Column>(4);
        _columnsFare.put("FareId", new TableInfo.Column("FareId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFare.put("Fareamount", new TableInfo.Column("Fareamount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFare.put("Farename", new TableInfo.Column("Farename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFare.put("Isactive", new TableInfo.Column("Isactive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFare = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFare = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFare = new TableInfo("Fare", _columnsFare, _foreignKeysFare, _indicesFare);
        final TableInfo _existingFare = TableInfo.read(_db, "Fare");
        if (!_infoFare.equals(_existingFare)) {
          return new RoomOpenHelper.ValidationResult(false, "Fare(mobility.lima.com.Seat.Fare).\n"
                  + " Expected:\n" + _infoFare + "\n"
                  + " Found:\n" + _existingFare);
        }
        // All 21 Reference columns, the amount included, are TEXT and NOT NULL, so an insert must
        // supply a value for every one of them.
        final HashMap<String, TableInfo.Column> _columnsReference = new HashMap<String, TableInfo.Column>(21);
        _columnsReference.put("Txn_ref_no", new TableInfo.Column("Txn_ref_no", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Amount", new TableInfo.Column("Amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Transcationtype", new TableInfo.Column("Transcationtype", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Currency", new TableInfo.Column("Currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Txn_id", new TableInfo.Column("Txn_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Correlation_id", new TableInfo.Column("Correlation_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Bankmessage", new TableInfo.Column("Bankmessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Txnstatus", new TableInfo.Column("Txnstatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Gatewayrespcode", new TableInfo.Column("Gatewayrespcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Bank_resp_code", new TableInfo.Column("Bank_resp_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Validation_status", new TableInfo.Column("Validation_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Gateway_message", new TableInfo.Column("Gateway_message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Method", new TableInfo.Column("Method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Txntag", new TableInfo.Column("Txntag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Userid", new TableInfo.Column("Userid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Profileid", new TableInfo.Column("Profileid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Cvv2", new TableInfo.Column("Cvv2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Avs", new TableInfo.Column("Avs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Error_code", new TableInfo.Column("Error_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Error_description", new TableInfo.Column("Error_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReference.put("Status_code", new TableInfo.Column("Status_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReference = new TableInfo("Reference", _columnsReference, _foreignKeysReference, _indicesReference);
        final TableInfo _existingReference = TableInfo.read(_db, "Reference");
        if (!_infoReference.equals(_existingReference)) {
          return new RoomOpenHelper.ValidationResult(false, "Reference(mobility.lima.com.Seat.Reference).\n"
                  + " Expected:\n" + _infoReference + "\n"
                  + " Found:\n" + _existingReference);
        }
        // support_count is the only INTEGER column in Support.
        final HashMap<String, TableInfo.Column> _columnsSupport = new HashMap<String, TableInfo.Column>(7);
        _columnsSupport.put("support_id", new TableInfo.Column("support_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_title", new TableInfo.Column("support_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_content", new TableInfo.Column("support_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_date", new TableInfo.Column("support_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_status", new TableInfo.Column("support_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_count", new TableInfo.Column("support_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_visit", new TableInfo.Column("support_visit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupport = new TableInfo("Support", _columnsSupport, _foreignKeysSupport, _indicesSupport);
        final TableInfo _existingSupport = TableInfo.read(_db, "Support");
        if (!_infoSupport.equals(_existingSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "Support(mobility.lima.com.Seat.Support).\n"
                  + " Expected:\n" + _infoSupport + "\n"
                  + " Found:\n" + _existingSupport);
        }
        // Column names are compared exactly as spelled, so these two must match the entity's
        // column mapping character for character.
        final HashMap<String, TableInfo.Column> _columnsNotificationTable = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationTable.put("notication_id", new TableInfo.Column("notication_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationTable.put("notication_name", new TableInfo.Column("notication_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationTable = new TableInfo("NotificationTable", _columnsNotificationTable, _foreignKeysNotificationTable, _indicesNotificationTable);
        final TableInfo _existingNotificationTable = TableInfo.read(_db, "NotificationTable");
        if (!_infoNotificationTable.equals(_existingNotificationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationTable(mobility.lima.com.Seat.NotificationTable).\n"
                  + " Expected:\n" + _infoNotificationTable + "\n"
                  + " Found:\n" + _existingNotificationTable);
        }
        // FavTrip stores its coordinates as TEXT; only FavMostVisited and RemindMe are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsFavTrip = new HashMap<String, TableInfo.Column>(10);
        _columnsFavTrip.put("FavId", new TableInfo.Column("FavId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavFrom", new TableInfo.Column("FavFrom", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavTo", new TableInfo.Column("FavTo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavFromLat", new TableInfo.Column("FavFromLat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavFromLng", new TableInfo.Column("FavFromLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavToLat", new TableInfo.Column("FavToLat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavToLng", new TableInfo.Column("FavToLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavDate", new TableInfo.Column("FavDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("FavMostVisited", new TableInfo.Column("FavMostVisited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavTrip.put("RemindMe", new TableInfo.Column("RemindMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavTrip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavTrip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavTrip = new TableInfo("FavTrip", _columnsFavTrip, _foreignKeysFavTrip, _indicesFavTrip);
        final TableInfo _existingFavTrip = TableInfo.read(_db, "FavTrip");
        if (!_infoFavTrip.equals(_existingFavTrip)) {
          return new RoomOpenHelper.ValidationResult(false, "FavTrip(mobility.lima.com.Seat.FavTrip).\n"
                  + " Expected:\n" + _infoFavTrip + "\n"
                  + " Found:\n" + _existingFavTrip);
        }
        // Reached only when every one of the ten tables matched its expected definition.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0371d2ed11bab5a29a341cbdc0aceb0c", "ac6eaacba6e20dac2ff5845ef1e325af");
    // Wraps the callback in the configuration for the underlying helper. The file name comes from
    // the builder configuration, and the callback is what drives creation, migration and
    // validation when the database is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the builder produces the helper. No connection is opened at this
    // point; that happens on the first call for a readable or writable database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps stay empty. The ten names passed next
    // match the tables created above, which lets observers subscribe to any of them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Ticket","Beverage","Mac","TicketPush","Activation","Fare","Reference","Support","NotificationTable","FavTrip");
  }

  @Override
  public void clearAllTables() {
    // Fails fast on the main thread unless main-thread queries were allowed, since deleting from
    // every table and vacuuming can block for some time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so either every table is emptied or none is. The
      // order of the deletes does not matter because no foreign keys exist.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Ticket`");
      _db.execSQL("DELETE FROM `Beverage`");
      _db.execSQL("DELETE FROM `Mac`");
      _db.execSQL("DELETE FROM `TicketPush`");
      _db.execSQL("DELETE FROM `Activation`");
      _db.execSQL("DELETE FROM `Fare`");
      _db.execSQL("DELETE FROM `Reference`");
      _db.execSQL("DELETE FROM `Support`");
      _db.execSQL("DELETE FROM `NotificationTable`");
      _db.execSQL("DELETE FROM `FavTrip`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally also covers the case where a delete throws; because
      // setTransactionSuccessful was then skipped, the deletes roll back. The checkpoint and the
      // VACUUM step still run afterwards.
      super.endTransaction();
      // Checkpoints the write-ahead log into the main file. The returned cursor is closed at once
      // because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open. For example, if clearAllTables was called within a caller's
      // transaction, the deletes join it and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares it needs, one
    // entry per DAO for ten in all. This lets the base class check the converters supplied at
    // build time against these requirements.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BeverageDao.class, BeverageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketDao.class, TicketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MacDao.class, MacDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketPushDao.class, TicketPushDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivationDao.class, ActivationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FareDao.class, FareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReferenceDao.class, ReferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupportDao.class, SupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavTripDao.class, FavTripDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so the set is returned empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are defined, so any move away from version 1 depends on Migration
    // objects supplied through the builder.
    return Arrays.asList();
  }

  @Override
  public NotificationDao NotificationDao() {
    // This is the fast path once the DAO exists and takes no lock. Otherwise the second null check
    // under the lock ensures that only one NotificationDao_Impl is built per database instance,
    // even when several threads arrive together.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      // Every accessor locks on this same object, so the first build of one DAO briefly blocks
      // callers of the others.
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public BeverageDao BeverageDao() {
    // Same lazy single-instance pattern; the BeverageDao_Impl is given this database.
    if (_beverageDao != null) {
      return _beverageDao;
    } else {
      synchronized(this) {
        if(_beverageDao == null) {
          _beverageDao = new BeverageDao_Impl(this);
        }
        return _beverageDao;
      }
    }
  }

  @Override
  public TicketDao TicketDao() {
    // Returns the cached TicketDao without locking once it has been built.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  @Override
  public MacDao MacDao() {
    // The MacDao is built at most once, under the shared lock.
    if (_macDao != null) {
      return _macDao;
    } else {
      synchronized(this) {
        if(_macDao == null) {
          _macDao = new MacDao_Impl(this);
        }
        return _macDao;
      }
    }
  }

  @Override
  public TicketPushDao TicketPushDao() {
    // The volatile read here is what makes the unlocked return safe to use from any thread.
    if (_ticketPushDao != null) {
      return _ticketPushDao;
    } else {
      synchronized(this) {
        if(_ticketPushDao == null) {
          _ticketPushDao = new TicketPushDao_Impl(this);
        }
        return _ticketPushDao;
      }
    }
  }

  @Override
  public ActivationDao ActivationDao() {
    // ActivationDao follows the same double-checked creation.
    if (_activationDao != null) {
      return _activationDao;
    } else {
      synchronized(this) {
        if(_activationDao == null) {
          _activationDao = new ActivationDao_Impl(this);
        }
        return _activationDao;
      }
    }
  }

  @Override
  public FareDao FareDao() {
    // FareDao is created on first use and reused afterwards.
    if (_fareDao != null) {
      return _fareDao;
    } else {
      synchronized(this) {
        if(_fareDao == null) {
          _fareDao = new FareDao_Impl(this);
        }
        return _fareDao;
      }
    }
  }

  @Override
  public ReferenceDao ReferenceDao() {
    // ReferenceDao uses the same caching and lock as the other accessors.
    if (_referenceDao != null) {
      return _referenceDao;
    } else {
      synchronized(this) {
        if(_referenceDao == null) {
          _referenceDao = new ReferenceDao_Impl(this);
        }
        return _referenceDao;
      }
    }
  }

  @Override
  public SupportDao supportDao() {
    // The SupportDao_Impl comes from the room package but is cached here like the others.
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
  public FavTripDao favTripDao() {
    // Cached on first call under the shared lock, as with the other nine accessors.
    if (_favTripDao != null) {
      return _favTripDao;
    } else {
      synchronized(this) {
        if(_favTripDao == null) {
          _favTripDao = new FavTripDao_Impl(this);
        }
        return _favTripDao;
      }
    }
  }
}
