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
import ooOOOOo0.oooOo00.oOOOoOO_2;
import ooOOOOo0.oooOo00.oOoo0o0_2;
import ooOOOOo0.oooOo00.ooOo0oOO_2;

public final class GalleryDatabase_Impl extends GalleryDatabase {

    private volatile FavoriteDao _galleryDao;

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db = super.getOpenHelper().oO00oOO0();
        try {
            super.beginTransaction();
            _db.oOoo0o0(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 105));
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            _db.query(StringCodec.decode(new byte[]{}, 92)).close();

            if (!_db.oO0oo00O()) {
                _db.oOoo0o0(StringCodec.decode(new byte[]{}, 132));
            }
            throw e;
        }
        super.endTransaction();
        _db.query(StringCodec.decode(new byte[]{}, 74)).close();

        if (!_db.oO0oo00O()) {
            _db.oOoo0o0(StringCodec.decode(new byte[]{}, 49));
        }
    }

    @Override
    public oOOOoOO_2 createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new oOOOoOO_2(this, _shadowTablesMap, _viewTables,
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 12));
    }

    @Override
    public ooOOOOo0.o00000oO.OOOO0o.oooOO0Oo createOpenHelper(oOoo0o0_2 configuration) {
        final ooOo0oOO_2 _openCallback = new ooOo0oOO_2(configuration, new ooOo0oOO_2.OOOO0o(1) {
            // runs the schema statements
            @Override
            public void OOOO0o(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                _db.oOoo0o0(StringCodec.decode(new byte[]{}, 58));
                _db.oOoo0o0(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                        .oO00oOO0(new byte[]{}, 164));
                _db.oOoo0o0(StringCodec.decode(new byte[]{}, 125));
            }

            @Override
            public void o00o000O(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                ooOOOOo0.oooOo00.oO00oO0O.o0oo00Oo.OOOO0o(_db);
            }

            // keeps the opened database and notifies the callbacks
            @Override
            public void o00oo0o0(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                GalleryDatabase_Impl.this.mDatabase = _db;
                GalleryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        GalleryDatabase_Impl.this.mCallbacks.get(_i).OOOO0o(_db);
                    }
                }
            }

            @Override
            public void o0oo00Oo(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                _db.oOoo0o0(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                        .oO00oOO0(new byte[]{}, 50));
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            // compares the expected table with the one found in the database
            @Override
            public ooOo0oOO_2.o0oo00Oo oOo00oO0(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                final HashMap<String, ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o> _columnsFavorites =
                        new HashMap<String, ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o>(5);
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 155),
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(StringCodec.decode(new byte[]{}, 72),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 130),
                                true, 1, null, 1));
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 91),
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(StringCodec.decode(new byte[]{}, 195),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 74),
                                false, 0, null, 1));
                _columnsFavorites.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 219),
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(StringCodec.decode(new byte[]{}, 244),
                                StringCodec.decode(new byte[]{}, 243),
                                false, 0, null, 1));
                _columnsFavorites.put(StringCodec.decode(new byte[]{}, 66),
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 198),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 119),
                                false, 0, null, 1));
                _columnsFavorites.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                .oO00oOO0(new byte[]{}, 61),
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(StringCodec.decode(new byte[]{}, 77),
                                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                                        .oO00oOO0(new byte[]{}, 97),
                                false, 0, null, 1));
                final HashSet<ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.o0oo00Oo> _foreignKeysFavorites =
                        new HashSet<ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.o0oo00Oo>(0);
                final HashSet<ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.o00oo0o0_2> _indicesFavorites =
                        new HashSet<ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.o00oo0o0_2>(0);
                final ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0 _infoFavorites =
                        new ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0(StringCodec.decode(new byte[]{}, 102), _columnsFavorites,
                                _foreignKeysFavorites, _indicesFavorites);
                final ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0 _existingFavorites =
                        ooOOOOo0.oooOo00.oO00oO0O.o00oo0o0.OOOO0o(_db, StringCodec.decode(new byte[]{}, 24));
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new ooOo0oOO_2.o0oo00Oo(false, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
                            .oO00oOO0(new byte[]{}, 135) + _infoFavorites + StringCodec.decode(new byte[]{}, 185)
                            + _existingFavorites);
                }
                return new ooOo0oOO_2.o0oo00Oo(true, null);
            }

            @Override
            public void oooOO0Oo(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
                if (GalleryDatabase_Impl.this.mCallbacks != null) {
                    int _size = GalleryDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GalleryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void o00OoOo0(ooOOOOo0.o00000oO.OOOO0o.o0oo00Oo _db) {
            }
        }, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 242),
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 133));
        final Context _context = configuration.o0oo00Oo;
        final String _name = configuration.oooOO0Oo;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final ooOOOOo0.o00000oO.OOOO0o.oooOO0Oo.o0oo00Oo _sqliteConfig =
                new ooOOOOo0.o00000oO.OOOO0o.oooOO0Oo.o0oo00Oo(_context, _name, _openCallback, false);
        final ooOOOOo0.o00000oO.OOOO0o.oooOO0Oo _helper = configuration.OOOO0o.OOOO0o(_sqliteConfig);
        return _helper;
    }

    @Override
    public FavoriteDao galleryDao() {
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
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
