/*
 * Defines the concrete Room database for the gallery by supplying the open helper, the
 * invalidation tracker, table clearing and a lazily built DAO. createOpenHelper wraps a
 * RoomOpenHelper delegate whose hooks create, drop and check the schema and forward open and
 * create events to the registered callbacks. The delegate's onOpen stores the opened database in
 * mDatabase and starts invalidation tracking, so tracking begins only once a connection exists.
 * Every SQL text, table name and column name is produced at run time by StringCodec.decode or
 * OOOO0o.oO00oOO0, so the statements cannot be read from this source.
 */
package app.gallery;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.data.dao.EntryDaoImpl;
import app.data.dao.FavoriteDao;
import app.strings.codec.StringCodec;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class GalleryDatabase_Impl extends GalleryDatabase {

    private volatile FavoriteDao _galleryDao;

    @Override
    public void clearAllTables() {
        // Room's check throws when it is called on the main thread, so clearing must run on a
        // worker thread.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The statement runs inside a Room transaction, so it is committed only if
        // setTransactionSuccessful is reached.
        try {
            super.beginTransaction();
            _db.execSQL(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 105));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // On failure the transaction is ended, a query is run and closed, and a statement runs
            // only outside a transaction before the error is rethrown, so the caller still sees
            // the original exception.
            super.endTransaction();
            _db.query(StringCodec.decode(new byte[]{}, 92)).close();

            if (!_db.inTransaction()) {
                _db.execSQL(StringCodec.decode(new byte[]{}, 132));
            }
            throw e;
        }
        // The success path ends the transaction and then repeats the same query-and-close and
        // out-of-transaction statement steps as the failure path.
        super.endTransaction();
        _db.query(StringCodec.decode(new byte[]{}, 74)).close();

        if (!_db.inTransaction()) {
            _db.execSQL(StringCodec.decode(new byte[]{}, 49));
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are declared, so the tracker watches only the table named by
        // the decoded string.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 12));
    }

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1, and RoomOpenHelper compares it with the stored
        // version to choose between onCreate, migration and validation.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            // runs the schema statements
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL(StringCodec.decode(new byte[]{}, 58));
                _db.execSQL(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                        .oO00oOO0(new byte[]{}, 164));
                _db.execSQL(StringCodec.decode(new byte[]{}, 125));
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before a migration runs, so they do not
                // fire while tables change.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            // keeps the opened database and notifies the callbacks
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                GalleryDatabase_Impl.this.mDatabase = _db;
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both can use the stored connection.
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                _db.execSQL(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                        .oO00oOO0(new byte[]{}, 50));
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // This loop only checks that each registered callback is non-null and
                        // throws NullPointerException on a null entry; no callback method is
                        // called here.
                        Objects.requireNonNull(GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // compares the expected table with the one found in the database
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The expected column map holds five entries, and each key is paired with a Column
                // built from separately decoded strings.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsFavorites =
                        new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                // Column arguments are name, type, notNull, primary key position, default value
                // and origin. This first column is the only one marked not-null with key position
                // 1, and the four columns after it are nullable with position 0, so they are not
                // part of the key.
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 155),
                        new androidx.room.util.TableInfo.Column(StringCodec.decode(new byte[]{}, 72),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 130),
                                true, 1, null, 1));
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 91),
                        new androidx.room.util.TableInfo.Column(StringCodec.decode(new byte[]{}, 195),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 74),
                                false, 0, null, 1));
                _columnsFavorites.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 219),
                        new androidx.room.util.TableInfo.Column(StringCodec.decode(new byte[]{}, 244),
                                StringCodec.decode(new byte[]{}, 243),
                                false, 0, null, 1));
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 66),
                        new androidx.room.util.TableInfo.Column(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 198),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 119),
                                false, 0, null, 1));
                _columnsFavorites.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 61),
                        new androidx.room.util.TableInfo.Column(StringCodec.decode(new byte[]{}, 77),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 97),
                                false, 0, null, 1));
                // The expected table has no foreign keys and no indices, so the found table must
                // have none either for equals to succeed.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysFavorites =
                        new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesFavorites =
                        new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoFavorites =
                        new androidx.room.util.TableInfo(StringCodec.decode(new byte[]{}, 102), _columnsFavorites,
                                _foreignKeysFavorites, _indicesFavorites);
                // TableInfo.read builds the found table's description from the open database, so
                // it can be compared with the expected description above.
                final androidx.room.util.TableInfo _existingFavorites =
                        androidx.room.util.TableInfo.read(_db, StringCodec.decode(new byte[]{}, 24));
                // Any difference in columns, foreign keys or indices returns false, with a message
                // joining the expected and found descriptions, and RoomOpenHelper then reports the
                // schema mismatch.
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                            .oO00oOO0(new byte[]{}, 135) + _infoFavorites + StringCodec.decode(new byte[]{}, 185)
                            + _existingFavorites);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Callbacks are notified only after createAllTables has run for a new database.
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }
        }, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 242),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 133));
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context is rejected here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configured name is passed through unchanged; a null name gives an in-memory database
        // in SupportSQLiteOpenHelper.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public FavoriteDao galleryDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the null
        // check inside synchronized ensures at most one EntryDaoImpl is created even when threads
        // race.
        if (_galleryDao != null) {
            return _galleryDao;
        } else {
            synchronized (this) {
                if (_galleryDao == null) {
                    _galleryDao = new EntryDaoImpl(this);
                }
                return _galleryDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // FavoriteDao is mapped to an empty list, so it needs no type converters. A new map is
        // built on each call.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
