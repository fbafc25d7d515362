package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.StringDecoder;
import app.favorites.model.Favorite;
import ooOOOOo0.o00000oO.OOOO0o.o00o000O;
import androidx.lifecycle.LiveData;
import ooOOOOo0.oooOo00.O00O0O_2;
import ooOOOOo0.oooOo00.oO00oO0O.o0oo00Oo;
import ooOOOOo0.oooOo00.oOoOOo00;
import ooOOOOo0.oooOo00.oo0oo000_2;
import ooOOOOo0.oooOo00.ooOooOoO_2;

public final class EntryDaoImpl implements FavoriteDao {

    public final ooOooOoO_2 database;
    public final O00O0O_2<Favorite> insertionAdapter;
    public final oOoOOo00 sharedStatement;

    public EntryDaoImpl(final ooOooOoO_2 database) {
        this.database = database;
        this.insertionAdapter = new O00O0O_2<Favorite>(database) {
            @Override
            public void o00oo0o0(final o00o000O statement, final Favorite value) {
                statement.o0oo0o00(1, value.id);
                if (value.title == null) {
                    statement.o0oooo00(2);
                } else {
                    statement.ooOOOOo0(2, value.title);
                }
                if (value.parentId == null) {
                    statement.o0oooo00(3);
                } else {
                    statement.o0oo0o00(3, value.parentId);
                }
                if (value.url == null) {
                    statement.o0oooo00(4);
                } else {
                    statement.ooOOOOo0(4, value.url);
                }
                if (value.timestamp == null) {
                    statement.o0oooo00(5);
                } else {
                    statement.o0oo0o00(5, value.timestamp);
                }
            }

            @Override
            public String o0oo00Oo() {
                byte[] bArr = new byte[0];
                return StringDecoder.decode(bArr, 164);
            }
        };
        new AtomicBoolean(false);
        this.sharedStatement = new oOoOOo00(database) {
            @Override
            public String o0oo00Oo() {
                byte[] bArr = new byte[0];
                ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr, 83);
                byte[] bArr2 = new byte[0];
                return ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr2, 126);
            }
        };
    }

    @Override
    public LiveData<List<Favorite>> getAll() {
        byte[] bArr = new byte[0];
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr, 245);
        byte[] bArr3 = new byte[0];
        final oo0oo000_2 sqlQuery = oo0oo000_2.oO0oOOoO(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr3, 54), 0);
        return this.database.getInvalidationTracker().o0oo00Oo(new String[0], false, new Callable<List<Favorite>>() {
            @Override
            public void finalize() {
                sqlQuery.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                Cursor query = o0oo00Oo.query(EntryDaoImpl.this.database, sqlQuery, false, null);
                try {
                    byte[] bArr = new byte[0];
                    int columnIndexOrThrow = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr, 9));
                    byte[] bArr2 = new byte[0];
                    int columnIndexOrThrow2 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr2, 104));
                    byte[] bArr3 = new byte[0];
                    int columnIndexOrThrow3 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr3, 243));
                    byte[] bArr4 = new byte[0];
                    int columnIndexOrThrow4 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr4, 253));
                    byte[] bArr5 = new byte[0];
                    int columnIndexOrThrow5 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr5, 83));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        arrayList.add(new Favorite(j, string, valueOf, string2, query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public long insert(Favorite favorite) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            O00O0O_2<Favorite> adapter = this.insertionAdapter;
            o00o000O acquire = adapter.OOOO0o();
            long insertAndReturnId;
            try {
                adapter.o00oo0o0(acquire, favorite);
                insertAndReturnId = acquire.o0O0O0o();
            } catch (Throwable e) {
                adapter.oooOO0Oo(acquire);
                throw e;
            }
            // Hand the shared statement back to the adapter.
            if (acquire == adapter.oooOO0Oo) {
                adapter.OOOO0o_4.set(false);
            }
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Favorite>> findByUrl(String str) {
        byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, 193);
        byte[] bArr3 = new byte[0];
        final oo0oo000_2 sqlQuery = oo0oo000_2.oO0oOOoO(StringDecoder.decode(bArr3, 188), 1);
        sqlQuery.ooOOOOo0(1, str);
        return this.database.getInvalidationTracker().o0oo00Oo(new String[0], false, new Callable<List<Favorite>>() {
            @Override
            public void finalize() {
                sqlQuery.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                Cursor query = o0oo00Oo.query(EntryDaoImpl.this.database, sqlQuery, false, null);
                try {
                    byte[] bArr = new byte[0];
                    int columnIndexOrThrow = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr, 67));
                    byte[] bArr2 = new byte[0];
                    int columnIndexOrThrow2 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr2, 1));
                    byte[] bArr3 = new byte[0];
                    int columnIndexOrThrow3 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr3, 10));
                    byte[] bArr4 = new byte[0];
                    int columnIndexOrThrow4 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr4, 125));
                    byte[] bArr5 = new byte[0];
                    int columnIndexOrThrow5 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr5, 88));
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                        String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        arrayList.add(new Favorite(j, string, valueOf, string2, query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5))));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public List<Favorite> getAllNow() {
        byte[] bArr = new byte[0];
        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr, 198);
        byte[] bArr3 = new byte[0];
        oo0oo000_2 acquire = oo0oo000_2.oO0oOOoO(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr3, 136), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = o0oo00Oo.query(this.database, acquire, false, null);
        try {
            byte[] bArr4 = new byte[0];
            int columnIndexOrThrow = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr4, 137));
            byte[] bArr5 = new byte[0];
            int columnIndexOrThrow2 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr5, 204));
            byte[] bArr6 = new byte[0];
            int columnIndexOrThrow3 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr6, 207));
            byte[] bArr7 = new byte[0];
            int columnIndexOrThrow4 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr7, 84));
            byte[] bArr8 = new byte[0];
            int columnIndexOrThrow5 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr8, 60));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Long valueOf = query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3));
                String string2 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                arrayList.add(new Favorite(j, string, valueOf, string2, query.isNull(columnIndexOrThrow5) ? null : Long.valueOf(query.getLong(columnIndexOrThrow5))));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void deleteById(long j) {
        this.database.assertNotSuspendingTransaction();
        o00o000O acquire = this.sharedStatement.OOOO0o();
        acquire.o0oo0o00(1, j);
        this.database.beginTransaction();
        try {
            acquire.ooOO0O0();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Hand the shared statement back.
            oOoOOo00 sharedSQLiteStatement = this.sharedStatement;
            if (acquire == sharedSQLiteStatement.oooOO0Oo) {
                sharedSQLiteStatement.OOOO0o_4.set(false);
            }
        }
    }
}
