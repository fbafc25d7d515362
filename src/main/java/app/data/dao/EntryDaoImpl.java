/*
 * Reads and writes Favorite rows through Room. insert and deleteById each run one reused statement
 * inside a database transaction. getAllNow runs a query once on the calling thread. getAll and
 * findByUrl return LiveData whose query reruns whenever the Favorite table is invalidated. The
 * insertion adapter and the shared delete statement are built once in the constructor, and insert
 * and deleteById each acquire, bind, run and hand back their statement. All three readers turn
 * cursor rows into Favorite objects the same way.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.text.StringDecoder;
import app.favorites.model.Favorite;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

public final class EntryDaoImpl implements FavoriteDao {

    /**
     * Room database that every query, statement and transaction here runs against; getAll and
     * findByUrl also use its invalidation tracker.
     */
    public final RoomDatabase database;
    /**
     * Reused insert statement; bind fills its five placeholders in the order id, title, parentId,
     * url, timestamp, which is also the Favorite constructor order used when rows are read back.
     */
    public final EntityInsertionAdapter<Favorite> insertionAdapter;
    /**
     * Reused statement for deleteById, whose single placeholder takes the row id.
     */
    public final SharedSQLiteStatement sharedStatement;

    public EntryDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Favorite>(database) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final Favorite value) {
                // Position 1 takes the primitive id directly. Positions 2 to 5 come from nullable
                // fields, so each is checked and bound as SQL NULL when absent; unboxing a null
                // Long for bindLong would throw.
                statement.bindLong(1, value.id);
                if (value.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.title);
                }
                if (value.parentId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.parentId);
                }
                if (value.url == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.url);
                }
                if (value.timestamp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.timestamp);
                }
            }

            @Override
            public String createQuery() {
                byte[] bArr = new byte[0];
                return StringDecoder.decode(bArr, 164);
            }
        };
        new AtomicBoolean(false);
        this.sharedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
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
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr3, 54), 0);
        // The Callable is rerun each time Room reports that the Favorite table changed, and false
        // means the query is not wrapped in a transaction. The same sqlQuery serves every rerun,
        // so call never releases it.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Favorite"}, false, new Callable<List<Favorite>>() {
            @Override
            public void finalize() {
                sqlQuery.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                // A fresh cursor is opened on each run, and the finally block closes it even when
                // a column lookup or row read throws.
                Cursor query = DBUtil.query(EntryDaoImpl.this.database, sqlQuery, false, null);
                try {
                    byte[] bArr = new byte[0];
                    // Each returned int is used below as the cursor column for one Favorite field,
                    // in constructor order.
                    int columnIndexOrThrow = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr, 9));
                    byte[] bArr2 = new byte[0];
                    int columnIndexOrThrow2 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr2, 104));
                    byte[] bArr3 = new byte[0];
                    int columnIndexOrThrow3 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr3, 243));
                    byte[] bArr4 = new byte[0];
                    int columnIndexOrThrow4 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr4, 253));
                    byte[] bArr5 = new byte[0];
                    int columnIndexOrThrow5 = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.o0000o0o(query, StringDecoder.decode(bArr5, 83));
                    // Sized to the row count; an empty result gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // Nullable columns are tested with isNull first because getLong returns a
                        // primitive and cannot report null. For example, a row with no parentId
                        // yields a Favorite whose parentId is null rather than a number.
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
        // Blocking DAO calls must not run inside a suspending transaction; Room throws here if
        // they do.
        this.database.assertNotSuspendingTransaction();
        // The insert gets its own transaction. If anything throws before setTransactionSuccessful,
        // endTransaction in the finally rolls it back.
        this.database.beginTransaction();
        try {
            EntityInsertionAdapter<Favorite> adapter = this.insertionAdapter;
            SupportSQLiteStatement acquire = adapter.acquire();
            long insertAndReturnId;
            try {
                adapter.bind(acquire, favorite);
                // executeInsert gives the new row id, which is returned only after the transaction
                // is marked successful.
                insertAndReturnId = acquire.executeInsert();
            } catch (Throwable e) {
                // On failure the statement goes back through release before the exception is
                // rethrown, and the outer finally still ends the transaction.
                adapter.release(acquire);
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
        // The query has one bind slot. The url is bound here once and stays bound for every rerun
        // of the LiveData query.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(bArr3, 188), 1);
        sqlQuery.bindString(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Favorite"}, false, new Callable<List<Favorite>>() {
            @Override
            public void finalize() {
                sqlQuery.release();
            }

            @Override
            public List<Favorite> call() throws Exception {
                Cursor query = DBUtil.query(EntryDaoImpl.this.database, sqlQuery, false, null);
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
        // One-shot query, released in the finally below together with the cursor, unlike the
        // LiveData readers that keep theirs.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(bArr3, 136), 0);
        // Runs on the calling thread and blocks it until all rows are read.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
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
        // The statement is acquired and bound before the transaction begins. The finally hands it
        // back after endTransaction, whether or not the delete succeeded.
        SupportSQLiteStatement acquire = this.sharedStatement.acquire();
        acquire.bindLong(1, j);
        this.database.beginTransaction();
        try {
            // The affected-row count is discarded, so deleting an id that does not exist finishes
            // without error.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Hand the shared statement back.
            SharedSQLiteStatement sharedSQLiteStatement = this.sharedStatement;
            if (acquire == sharedSQLiteStatement.oooOO0Oo) {
                sharedSQLiteStatement.OOOO0o_4.set(false);
            }
        }
    }
}
