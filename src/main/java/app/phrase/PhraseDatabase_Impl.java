/*
 * Room database implementation at schema version 1 that builds the open helper, checks the on-disk
 * schema and hands out one shared PhraseDao. createOpenHelper wires a RoomOpenHelper delegate
 * whose callbacks run SQL from encoded string constants when the file is created, dropped, opened
 * or validated. createInvalidationTracker maps four views to their backing tables so observers are
 * notified when those tables change. The inherited fields mDatabase and mCallbacks are shared
 * between the delegate and the base class, and the DAO is created lazily on first request.
 */
package app.phrase;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.pagecache.dao.PageDaoImpl;
import app.pagecache.dao.PhraseDao;
import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Volatile so that the unlocked read in phraseDao sees a fully published instance written by
   * another thread.
   */
  private volatile PhraseDao _phraseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version; the two strings after the delegate are the
    // identity hashes RoomOpenHelper compares with the one stored in the file to decide whether
    // validation or migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{}, 116));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},213));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},11));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},64));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},98));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},136));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},112));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},204));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},32));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},108));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},198));
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step so they do not fire against
        // half-migrated tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because the tracker works on
        // the open database; user callbacks run last so they see a ready tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Statements run in sequence; if any throws, the remaining ones are skipped.
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},155));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},234));
        _db.execSQL(ByteStringDecoder.decode(new byte[]{},196));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},98));
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},29));
        // Each registered callback is only passed to requireNonNull here, so a null entry throws
        // NullPointerException and none is notified of the drop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what TableInfo.read finds in
        // the file; the first mismatch returns an invalid result whose message joins the expected
        // and found descriptions.
        final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, SQL type, not-null flag, primary-key position and default; this
        // column is position 1, the only primary-key column, while the others use 0.
        _columnsPage.put(ByteStringDecoder.decode(new byte[]{},75), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},3), OOOO0o.oO00oOO0(new byte[]{},91), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put(OOOO0o.oO00oOO0(new byte[]{},146), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},136), ByteStringDecoder.decode(new byte[]{},10), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put(OOOO0o.oO00oOO0(new byte[]{},200), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},154), ByteStringDecoder.decode(new byte[]{},99), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put(OOOO0o.oO00oOO0(new byte[]{},125), new TableInfo.Column(OOOO0o.oO00oOO0(new byte[]{},58), OOOO0o.oO00oOO0(new byte[]{},253), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put(OOOO0o.oO00oOO0(new byte[]{},191), new TableInfo.Column(OOOO0o.oO00oOO0(new byte[]{},209), OOOO0o.oO00oOO0(new byte[]{},45), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPage.put(OOOO0o.oO00oOO0(new byte[]{},243), new TableInfo.Column(OOOO0o.oO00oOO0(new byte[]{},236), OOOO0o.oO00oOO0(new byte[]{},158), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The one column whose not-null flag is false, so existing rows may hold NULL here.
        _columnsPage.put(ByteStringDecoder.decode(new byte[]{},147), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},214), OOOO0o.oO00oOO0(new byte[]{},220), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(4);
        _indicesPage.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},113), false, Arrays.asList(new String[]{})));
        _indicesPage.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},142), false, Arrays.asList(OOOO0o.oO00oOO0(new byte[]{},2))));
        _indicesPage.add(new TableInfo.Index(OOOO0o.oO00oOO0(new byte[]{},149), false, Arrays.asList(OOOO0o.oO00oOO0(new byte[]{},87))));
        _indicesPage.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},210), false, Arrays.asList(OOOO0o.oO00oOO0(new byte[]{},93))));
        final TableInfo _infoPage = new TableInfo(ByteStringDecoder.decode(new byte[]{},98), _columnsPage, _foreignKeysPage, _indicesPage);
        final TableInfo _existingPage = TableInfo.read(_db, OOOO0o.oO00oOO0(new byte[]{},113));
        // TableInfo equality covers columns, foreign keys and indices, so any difference in those
        // sets fails validation.
        if (! _infoPage.equals(_existingPage)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{},6) + _infoPage + ByteStringDecoder.decode(new byte[]{},198) + _existingPage);
        }
        // Each view is checked by its SQL definition; the checks stop at the first view whose
        // stored SQL differs from the expected one.
        final ViewInfo _infoSearchHistory = new ViewInfo(ByteStringDecoder.decode(new byte[]{},168), ByteStringDecoder.decode(new byte[]{},163));
        final ViewInfo _existingSearchHistory = ViewInfo.read(_db, OOOO0o.oO00oOO0(new byte[]{},130));
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, OOOO0o.oO00oOO0(new byte[]{},171) + _infoSearchHistory + OOOO0o.oO00oOO0(new byte[]{},24) + _existingSearchHistory);
        }
        final ViewInfo _infoResult = new ViewInfo(OOOO0o.oO00oOO0(new byte[]{},135), OOOO0o.oO00oOO0(new byte[]{},20));
        final ViewInfo _existingResult = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{},60));
        if (! _infoResult.equals(_existingResult)) {
          return new RoomOpenHelper.ValidationResult(false, OOOO0o.oO00oOO0(new byte[]{},85) + _infoResult + OOOO0o.oO00oOO0(new byte[]{},77) + _existingResult);
        }
        final ViewInfo _infoSetting = new ViewInfo(OOOO0o.oO00oOO0(new byte[]{},179), OOOO0o.oO00oOO0(new byte[]{},19));
        final ViewInfo _existingSetting = ViewInfo.read(_db, ByteStringDecoder.decode(new byte[]{},64));
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{},80) + _infoSetting + OOOO0o.oO00oOO0(new byte[]{},220) + _existingSetting);
        }
        final ViewInfo _infoCaptions = new ViewInfo(OOOO0o.oO00oOO0(new byte[]{},255), OOOO0o.oO00oOO0(new byte[]{},4));
        final ViewInfo _existingCaptions = ViewInfo.read(_db, OOOO0o.oO00oOO0(new byte[]{},188));
        if (! _infoCaptions.equals(_existingCaptions)) {
          return new RoomOpenHelper.ValidationResult(false, ByteStringDecoder.decode(new byte[]{},81) + _infoCaptions + ByteStringDecoder.decode(new byte[]{},228) + _existingCaptions);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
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
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, OOOO0o.oO00oOO0(new byte[]{},13), OOOO0o.oO00oOO0(new byte[]{},205));
    final Context context = config.context;
    final String url = config.name;
    // Checked before building the configuration; a null context would otherwise fail later inside
    // the helper factory.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration builder = new SupportSQLiteOpenHelper.Configuration(context, url, _openCallback, false);
    // The factory from the configuration decides the concrete SQLite helper; this class only
    // supplies name, context and callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(builder);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because the schema declares no FTS shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
    // Each view maps to a one-element set holding the table it reads from, so a write to that
    // table also invalidates queries on the view.
    HashSet<String> set1 = new HashSet<String>(1);
    set1.add(ByteStringDecoder.decode(new byte[]{},15));
    _viewTables.put(OOOO0o.oO00oOO0(new byte[]{},145), set1);
    HashSet<String> set2 = new HashSet<String>(1);
    set2.add(OOOO0o.oO00oOO0(new byte[]{},155));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{},200), set2);
    HashSet<String> set3 = new HashSet<String>(1);
    set3.add(OOOO0o.oO00oOO0(new byte[]{},164));
    _viewTables.put(OOOO0o.oO00oOO0(new byte[]{},225), set3);
    HashSet<String> set4 = new HashSet<String>(1);
    set4.add(OOOO0o.oO00oOO0(new byte[]{},43));
    _viewTables.put(ByteStringDecoder.decode(new byte[]{},114), set4);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{},211));
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the work below blocks on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement runs inside a transaction; setTransactionSuccessful is reached only when it
      // succeeds, so on failure endTransaction rolls it back.
      super.beginTransaction();
      _db.execSQL(ByteStringDecoder.decode(new byte[]{},95));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // The error path repeats the same cleanup as the normal path before rethrowing the original
      // Throwable.
      super.endTransaction();
      // The cursor is closed at once; only the side effect of running the query matters.
      _db.query(OOOO0o.oO00oOO0(new byte[]{},36)).close();
      // Skipped while an outer transaction is still open, because the follow-up statement cannot
      // run inside one.
      if (!_db.inTransaction()) {
        _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},37));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(ByteStringDecoder.decode(new byte[]{},19)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(OOOO0o.oO00oOO0(new byte[]{},83));
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // PhraseDao needs no type converters, so it maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhraseDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PhraseDao phraseDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists, and the second
    // null check inside the lock makes sure only one PageDaoImpl is ever created even when threads
    // race.
    if (_phraseDao != null) {
      return _phraseDao;
    } else {
      synchronized(this) {
        if(_phraseDao == null) {
          _phraseDao = new PageDaoImpl(this);
        }
        return _phraseDao;
      }
    }
  }
}
