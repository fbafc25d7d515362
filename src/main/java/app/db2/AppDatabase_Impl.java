/*
 * Concrete database class that supplies the AppDatabase base with table clearing, an invalidation
 * tracker, an open helper and two lazily created data-access objects. Every SQL statement, table
 * name and column name here is produced at run time by StringDecoder or ByteStringDecoder, so the
 * schema can only be read by running those decoders. createOpenHelper gives the caller's helper
 * factory an anonymous schema callback. That callback creates tables, clears triggers before
 * migration, checks two tables against expected definitions, and forwards open and create events
 * to the registered mCallbacks. The two accessor methods each build one object on first use and
 * cache it in a volatile field.
 */
package app.db2;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.store2.EntryLoader;
import app.cache.store2.EntryLookup;
import app.cache.store2.RecordDao;
import app.cache.store2.RecordDaoImpl;
import app.util.ByteStringDecoder;
import core.database.ApiConstants;
import core.database.FragmentMainBinding;
import core.database.LayoutResultBinding;
import core.database.util.DbUtil;
import core.database.util.TableInfo;
import core.sql.api.SqlConnection;
import core.sql.api.SqlOpenHelper;
import app.text.StringDecoder;

public final class AppDatabase_Impl extends AppDatabase{

    /**
     * Cached object returned by junkDbDao; null until the first call, then set once while holding
     * the lock on this and never cleared in this class. volatile makes that write visible to
     * threads that read the field outside the synchronized block.
     */
    private volatile EntryLoader _junkDbDao;

    /**
     * Same lazy, set-once rule as the field above, for the object returned by junkVersionDao.
     */
    private volatile EntryLookup _junkVersionDao;

    @Override
    public void clearAllTables() {
        // Runs before the connection is fetched, so if this check throws, nothing below touches
        // the database.
        super.assertNotMainThread();
        final SqlConnection _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements below share one transaction; if either throws,
            // setTransactionSuccessful is skipped and the finally block ends the transaction
            // without marking it successful.
            super.beginTransaction();
            _db.execSQL(StringDecoder.decode(new byte[]{},  255));
            _db.execSQL(ByteStringDecoder.decode(new byte[]{},  40));
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed on both the success and
            // the exception path; the query and the conditional statement after it run on either
            // path.
            super.endTransaction();
            // The returned result is closed immediately and never read.
            _db.query(StringDecoder.decode(new byte[]{},  127)).close();
            // The last statement is skipped whenever inTransaction still reports true after
            // endTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL(ByteStringDecoder.decode(new byte[]{},  113));
            }
        }
    }

    @Override
    public ApiConstants createInvalidationTracker() {
        // Both maps start empty with capacity 0, so the tracker gets no shadow-table or
        // view-to-table entries, only this database and the two decoded strings.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new ApiConstants(this, _shadowTablesMap, _viewTables, ByteStringDecoder.decode(new byte[]{},  183), StringDecoder.decode(new byte[]{},  157));
    }

    @Override
    public SqlOpenHelper createOpenHelper(final FragmentMainBinding configuration) {
        // The anonymous callback overrides the schema hooks, and the helper built at the end of
        // this method receives it through _sqlConfig.
        final LayoutResultBinding _openCallback = new LayoutResultBinding(configuration, new LayoutResultBinding.SchemaCallback(1) {
            @Override
            public void createAllTables(final SqlConnection _db) {
                // Nine decoded statements run one after another in this fixed order; an exception
                // from any execSQL call stops the ones after it.
                _db.execSQL(StringDecoder.decode(new byte[]{},  134));
                _db.execSQL(StringDecoder.decode(new byte[]{},  172));
                _db.execSQL(StringDecoder.decode(new byte[]{},  232));
                _db.execSQL(StringDecoder.decode(new byte[]{},  166));
                _db.execSQL(ByteStringDecoder.decode(new byte[]{},  109));
                _db.execSQL(StringDecoder.decode(new byte[]{},  102));
                _db.execSQL(StringDecoder.decode(new byte[]{},  42));
                _db.execSQL(ByteStringDecoder.decode(new byte[]{},  113));
                _db.execSQL(ByteStringDecoder.decode(new byte[]{},  144));
            }

            @Override
            public void onPreMigrate(final SqlConnection _db) {
                // Triggers are cleared through DbUtil before any migration work proceeds.
                DbUtil.clearTriggers(_db);
            }

            @Override
            public void onOpen(final SqlConnection _db) {
                // mDatabase is assigned before the tracker is initialised and before any callback
                // runs, so code they reach through this database finds the connection already set.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    // The size is read once before the loop, so a callback added during iteration
                    // is not called in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SqlConnection _db) {
                // These two decoded statements finish before any callback's onCreate runs.
                _db.execSQL(StringDecoder.decode(new byte[]{},  241));
                _db.execSQL(StringDecoder.decode(new byte[]{},  195));
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public LayoutResultBinding.ValidationResult onValidateSchema(final SqlConnection _db) {
                // Expected definition of the first table has ten columns, each built with false,
                // null and a last argument of 1. Only the first entry passes 1 as the fourth
                // argument; the others pass 0. Each map key comes from a separate decode call, not
                // from the column's own name, and if two keys decode to the same text the later
                // put replaces the earlier entry, leaving fewer than ten.
                final HashMap<String, TableInfo.Column> _columnsAppdatabase = new HashMap<String, TableInfo.Column>(10);
                _columnsAppdatabase.put(ByteStringDecoder.decode(new byte[]{},  136), new TableInfo.Column(StringDecoder.decode(new byte[]{},  172), ByteStringDecoder.decode(new byte[]{},  174), false, 1, null, 1));
                _columnsAppdatabase.put(ByteStringDecoder.decode(new byte[]{},  125), new TableInfo.Column(StringDecoder.decode(new byte[]{},  96), ByteStringDecoder.decode(new byte[]{},  54), false, 0, null, 1));
                _columnsAppdatabase.put(StringDecoder.decode(new byte[]{},  162), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},  95), ByteStringDecoder.decode(new byte[]{},  46), false, 0, null, 1));
                _columnsAppdatabase.put(StringDecoder.decode(new byte[]{},  173), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},  160), ByteStringDecoder.decode(new byte[]{},  135), false, 0, null, 1));
                _columnsAppdatabase.put(ByteStringDecoder.decode(new byte[]{},  243), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},  37), ByteStringDecoder.decode(new byte[]{},  57), false, 0, null, 1));
                _columnsAppdatabase.put(ByteStringDecoder.decode(new byte[]{},  58), new TableInfo.Column(StringDecoder.decode(new byte[]{},  109), StringDecoder.decode(new byte[]{},  217), false, 0, null, 1));
                _columnsAppdatabase.put(StringDecoder.decode(new byte[]{},  176), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},  57), StringDecoder.decode(new byte[]{},  218), false, 0, null, 1));
                _columnsAppdatabase.put(ByteStringDecoder.decode(new byte[]{},  158), new TableInfo.Column(ByteStringDecoder.decode(new byte[]{},  151), ByteStringDecoder.decode(new byte[]{},  240), false, 0, null, 1));
                _columnsAppdatabase.put(StringDecoder.decode(new byte[]{},  41), new TableInfo.Column(StringDecoder.decode(new byte[]{},  244), StringDecoder.decode(new byte[]{},  143), false, 0, null, 1));
                _columnsAppdatabase.put(StringDecoder.decode(new byte[]{},  249), new TableInfo.Column(StringDecoder.decode(new byte[]{},  198), StringDecoder.decode(new byte[]{},  188), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppdatabase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppdatabase = new HashSet<TableInfo.Index>(5);
                // Five indices, each built with false and an empty column list. Indices that
                // compare equal under TableInfo.Index.equals collapse into one HashSet entry.
                _indicesAppdatabase.add(new TableInfo.Index(StringDecoder.decode(new byte[]{},  149), false, Arrays.asList()));
                _indicesAppdatabase.add(new TableInfo.Index(StringDecoder.decode(new byte[]{},  14), false, Arrays.asList()));
                _indicesAppdatabase.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},  161), false, Arrays.asList()));
                _indicesAppdatabase.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},  68), false, Arrays.asList()));
                _indicesAppdatabase.add(new TableInfo.Index(ByteStringDecoder.decode(new byte[]{},  69), false, Arrays.asList()));
                final TableInfo _infoAppdatabase = new TableInfo(StringDecoder.decode(new byte[]{},  203), _columnsAppdatabase, _foreignKeysAppdatabase, _indicesAppdatabase);
                // The live definition is read from _db under a decoded name and compared with
                // equals. On a mismatch, validation returns false at once with a message joining
                // the expected and found definitions, and the second table is never checked.
                final TableInfo _existingAppdatabase = TableInfo.read(_db, ByteStringDecoder.decode(new byte[]{},  246));
                if (!_infoAppdatabase.equals(_existingAppdatabase)) {
                    return new LayoutResultBinding.ValidationResult(false, StringDecoder.decode(new byte[]{},  212) + _infoAppdatabase + StringDecoder.decode(new byte[]{},  255) + _existingAppdatabase);
                }
                // Second table: four columns, again with only the first given 1 in the fourth
                // argument, and with no foreign keys and no indices.
                final HashMap<String, TableInfo.Column> _columnsAppdatabase_pVersion = new HashMap<String, TableInfo.Column>(4);
                _columnsAppdatabase_pVersion.put(ByteStringDecoder.decode(new byte[]{},  94), new TableInfo.Column(StringDecoder.decode(new byte[]{},  146), ByteStringDecoder.decode(new byte[]{},  217), false, 1, null, 1));
                _columnsAppdatabase_pVersion.put(StringDecoder.decode(new byte[]{},  92), new TableInfo.Column(StringDecoder.decode(new byte[]{},  40), ByteStringDecoder.decode(new byte[]{},  151), false, 0, null, 1));
                _columnsAppdatabase_pVersion.put(ByteStringDecoder.decode(new byte[]{},  197), new TableInfo.Column(StringDecoder.decode(new byte[]{},  74), ByteStringDecoder.decode(new byte[]{},  210), false, 0, null, 1));
                _columnsAppdatabase_pVersion.put(ByteStringDecoder.decode(new byte[]{},  114), new TableInfo.Column(StringDecoder.decode(new byte[]{},  95), StringDecoder.decode(new byte[]{},  93), false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppdatabase_pVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppdatabase_pVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppdatabase_pVersion = new TableInfo(StringDecoder.decode(new byte[]{},  178), _columnsAppdatabase_pVersion, _foreignKeysAppdatabase_pVersion, _indicesAppdatabase_pVersion);
                final TableInfo _existingAppdatabase_pVersion = TableInfo.read(_db, StringDecoder.decode(new byte[]{},  127));
                if (!_infoAppdatabase_pVersion.equals(_existingAppdatabase_pVersion)) {
                    return new LayoutResultBinding.ValidationResult(false, StringDecoder.decode(new byte[]{},  48) + _infoAppdatabase_pVersion + StringDecoder.decode(new byte[]{},  41) + _existingAppdatabase_pVersion);
                }
                // Reached only when both tables matched, so it reports success with a null
                // message.
                return new LayoutResultBinding.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(final SqlConnection _db) {
                if (mCallbacks != null) {
                    // the callbacks have no work to do here; each one is only checked for null
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // requireNonNull throws NullPointerException on a null entry, which ends
                        // onPostMigrate at that index.
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            // Empty, so a destructive migration runs no statements and, unlike onOpen and
            // onCreate, does not notify mCallbacks.
            @Override
            public void onDestructiveMigration(final SqlConnection _db) {
            }
        }, StringDecoder.decode(new byte[]{},  59), StringDecoder.decode(new byte[]{},  183));
        // Context and name are read only after the callback is built. A null context throws, while
        // the name is passed on unchecked.
        final Context _context = configuration.context;
        final String _name = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper is made by the factory the caller supplied in configuration, so this class
        // never constructs one itself.
        final SqlOpenHelper.Configuration _sqlConfig = new SqlOpenHelper.Configuration(_context, _name, _openCallback, false);
        final SqlOpenHelper _helper = configuration.factory.create(_sqlConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on each call. Both DAO types map to empty lists, so neither names a
        // required converter class.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(EntryLoader.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(EntryLookup.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EntryLoader junkDbDao() {
        // Fast path without locking once the field is set. The null check is repeated inside the
        // synchronized block because another thread may have set the field between this check and
        // taking the lock; without it two instances could be created.
        if (_junkDbDao != null) {
            return _junkDbDao;
        } else {
            synchronized(this) {
                if(_junkDbDao == null) {
                    // RecordDaoImpl receives this database. The lock is this object, so it is
                    // shared with any other code that synchronizes on the same database instance.
                    _junkDbDao = new RecordDaoImpl(this);
                }
                return _junkDbDao;
            }
        }
    }

    @Override
    public EntryLookup junkVersionDao() {
        // Same double-checked pattern as junkDbDao, building a RecordDao instead. Both accessors
        // lock on this, so creating one waits while the other is being created.
        if (_junkVersionDao != null) {
            return _junkVersionDao;
        } else {
            synchronized(this) {
                if(_junkVersionDao == null) {
                    _junkVersionDao = new RecordDao(this);
                }
                return _junkVersionDao;
            }
        }
    }
}
