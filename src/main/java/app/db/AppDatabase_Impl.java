package app.db;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.ItemDao;
import app.cache.dao.PageDao_Impl;
import app.util.ByteStringDecoder;

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class AppDatabase_Impl extends AppDatabase {

    public static final int DEFAULT_VALUE = 0;

    public volatile ItemDao daoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config,
                        new RoomOpenHelper.Delegate(2) {
                            @Override
                            public void onPreMigrate(SupportSQLiteDatabase _db) {
                                DBUtil.dropFtsSyncTriggers(_db);
                            }

                            @Override
                            public void createAllTables(SupportSQLiteDatabase _db) {
                                _db.execSQL(OOOO0o.oO00oOO0(new byte[] {}, 125));
                                _db.execSQL(ByteStringDecoder.decode(new byte[] {}, 137));
                                _db.execSQL(OOOO0o.oO00oOO0(new byte[] {}, 206));
                            }

                            @Override
                            public void onOpen(SupportSQLiteDatabase _db) {
                                int defaultValue = DEFAULT_VALUE;
                                AppDatabase_Impl.super.mDatabase = _db;
                                AppDatabase_Impl.super.internalInitInvalidationTracker(_db);
                                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.super.mCallbacks;
                                if (_callbacks != null) {
                                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                        AppDatabase_Impl.super.mCallbacks.get(_i).onOpen(_db);
                                    }
                                }
                            }

                            @Override
                            public void onCreate(SupportSQLiteDatabase _db) {
                                int defaultValue = DEFAULT_VALUE;
                                final List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.super.mCallbacks;
                                if (_callbacks != null) {
                                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                                        AppDatabase_Impl.super.mCallbacks.get(_i).onCreate(_db);
                                    }
                                }
                            }

                            @Override
                            public void onPostMigrate(final SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void dropAllTables(final SupportSQLiteDatabase db) {
                                db.execSQL(OOOO0o.oO00oOO0(new byte[] {}, 77));
                                int defaultValue = DEFAULT_VALUE;
                                final List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.super.mCallbacks;
                                if (callbacks != null) {
                                    for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
                                        Objects.requireNonNull(AppDatabase_Impl.super.mCallbacks.get(_i));
                                    }
                                }
                            }

                            @Override
                            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                                final HashMap<String, TableInfo.Column> _columnsPage = new HashMap<String, TableInfo.Column>(3);
                                _columnsPage.put(OOOO0o.oO00oOO0(new byte[] {}, 109), new TableInfo.Column(ByteStringDecoder.decode(new byte[] {}, 79), ByteStringDecoder.decode(new byte[] {}, 241), false, 1, null, 1));
                                _columnsPage.put(ByteStringDecoder.decode(new byte[] {}, 156), new TableInfo.Column(OOOO0o.oO00oOO0(new byte[] {}, 169), ByteStringDecoder.decode(new byte[] {}, 5), true, 0, null, 1));
                                _columnsPage.put(ByteStringDecoder.decode(new byte[] {}, 94), new TableInfo.Column(ByteStringDecoder.decode(new byte[] {}, 12), ByteStringDecoder.decode(new byte[] {}, 249), true, 0, null, 1));
                                final HashSet<TableInfo.ForeignKey> _foreignKeysPage = new HashSet<TableInfo.ForeignKey>(0);
                                final HashSet<TableInfo.Index> _indicesPage = new HashSet<TableInfo.Index>(0);
                                final TableInfo _infoPage = new TableInfo(OOOO0o.oO00oOO0(new byte[] {}, 213), _columnsPage, _foreignKeysPage, _indicesPage);
                                final TableInfo _existingPage = TableInfo.read(db, ByteStringDecoder.decode(new byte[] {}, 229));
                                if (!_infoPage.equals(_existingPage)) {
                                    return new RoomOpenHelper.ValidationResult(false, OOOO0o.oO00oOO0(new byte[] {}, 144) + _infoPage + ByteStringDecoder.decode(new byte[] {}, 244) + _existingPage);
                                }
                                return new RoomOpenHelper.ValidationResult(true, null);
                            }
                        }, ByteStringDecoder.decode(new byte[] {}, 74), ByteStringDecoder.decode(new byte[] {}, 240));
        final Context context = config.context;
        final String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new
                InvalidationTracker(this, shadowTablesMap, viewTables, OOOO0o.oO00oOO0(new byte[] {}, 214));
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL(ByteStringDecoder.decode(new byte[] {}, 245));
            setTransactionSuccessful();
        } catch (Throwable e) {
            // Same cleanup as after a successful run, then the failure is passed on.
            super.endTransaction();
            _db.query(OOOO0o.oO00oOO0(new byte[] {}, 14)).close();
            if (!_db.inTransaction()) {
                _db.execSQL(OOOO0o.oO00oOO0(new byte[] {}, 145));
            }
            throw e;
        }
        endTransaction();
        _db.query(OOOO0o.oO00oOO0(new byte[] {}, 39)).close();
        if (!_db.inTransaction()) {
            _db.execSQL(OOOO0o.oO00oOO0(new byte[] {}, 52));
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public ItemDao dao() {
        if (daoInstance != null) {
            return daoInstance;
        } else {
            synchronized(this) {
                if(daoInstance == null) {
                    daoInstance = new PageDao_Impl(this);
                }
                return daoInstance;
            }
        }
    }
}
