/*
 * Stores and reads CleanApkContinuation rows through Room. The constructor builds an insertion
 * adapter, a deletion adapter and a shared statement once, and later calls reuse them. insert,
 * delete and clearAll are suspending writes that CoroutinesRoom runs inside a transaction. getAll
 * and getRecent block, run a pooled query and map each cursor row to a new object. Each acquired
 * statement, cursor and query is released or closed in a finally block, so it returns to its pool
 * even when the SQL fails.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

public final class PageDao_Impl implements PageDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<CleanApkContinuation> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<CleanApkContinuation> deletionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public PageDao_Impl(final RoomDatabase database) {
    this.database = database;
    // Every insert call reuses this adapter, which compiles its statement once and rebinds it for
    // each entity in the array.
    this.insertionAdapter = new EntityInsertionAdapter<CleanApkContinuation>(database) {
      @Override
      public String createQuery() {
        return OOOO0o.oO00oOO0(new byte[]{}, 223);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CleanApkContinuation value) {
        // Placeholders are bound by position: 1 is cachedValue, 2 is timestamp and 3 is slot, so
        // the SQL from createQuery must expect that order. A null cachedValue binds SQL NULL
        // rather than zero.
        if (value.cachedValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.cachedValue);
        }
        statement.bindLong(2, value.timestamp);
        statement.bindLong(3, value.slot);
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<CleanApkContinuation>(database) {
      @Override
      public String createQuery() {
        return ByteStringDecoder.decode(new byte[]{}, 65);
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CleanApkContinuation value) {
        // Only placeholder 1 is bound, from cachedValue, so whatever row the deletion SQL selects
        // is chosen by that one value.
        if (value.cachedValue == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.cachedValue);
        }
      }
    };
    // One compiled statement is shared across clearAll calls, so each acquire must be matched by a
    // release before it can be reused.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        ByteStringDecoder.decode(new byte[]{}, 214);
        final String _query = OOOO0o.oO00oOO0(new byte[]{}, 225);
        return _query;
      }
    };
  }

  @Override
  public Object insert(final CleanApkContinuation[] entities,
      Continuation<? super Unit> p1) {
    // The true flag makes CoroutinesRoom run the callable as a transaction off the caller's thread
    // and resume the caller with Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The array is written all-or-nothing: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already written.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final CleanApkContinuation[] entities,
      Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so the shared statement comes back even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
          // The deleted-row count is discarded, and clearing an empty table still succeeds.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public List<CleanApkContinuation> getAll() {
    ByteStringDecoder.decode(new byte[]{}, 55);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 86);
    // The query takes zero bind arguments, and the pooled query object is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // getAll blocks, so this throws if it is called inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up once before the loop, and every row reuses the same three
      // indices.
      final int _cursorIndexOfCachedValue = OOOO0o.o0000o0o(_cursor, OOOO0o.oO00oOO0(new byte[]{}, 99));
      final int _cursorIndexOfTimestamp = OOOO0o.o0000o0o(_cursor, ByteStringDecoder.decode(new byte[]{}, 21));
      final int _cursorIndexOfSlot = OOOO0o.o0000o0o(_cursor, ByteStringDecoder.decode(new byte[]{}, 189));
      // The list is sized by the row count, so an empty table yields an empty list, never null.
      final List<CleanApkContinuation> _result = new ArrayList<CleanApkContinuation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSlot;
        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        // Timestamp and slot go through the constructor, and cachedValue is set afterward so that
        // SQL NULL stays a null Integer. For example, a row (NULL, 42, 3) gives timestamp 42, slot
        // 3 and cachedValue null.
        final CleanApkContinuation _item = new CleanApkContinuation(_tmpTimestamp,_tmpSlot);
        final Integer _tmpCachedValue;
        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
          _tmpCachedValue = null;
        } else {
          _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
        }
        _item.cachedValue = _tmpCachedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CleanApkContinuation> getRecent(final long timestamp) {
    ByteStringDecoder.decode(new byte[]{}, 151);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 142);
    // The query has one bind argument: the timestamp goes at index 1, and the SQL text decides how
    // it filters rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timestamp);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // The mapping is the same as in getAll: indices are resolved once, then each row yields an
      // object whose cachedValue is null when its column is NULL.
      final int _cursorIndexOfCachedValue = OOOO0o.o0000o0o(_cursor, ByteStringDecoder.decode(new byte[]{}, 77));
      final int _cursorIndexOfTimestamp = OOOO0o.o0000o0o(_cursor, ByteStringDecoder.decode(new byte[]{}, 167));
      final int _cursorIndexOfSlot = OOOO0o.o0000o0o(_cursor, OOOO0o.oO00oOO0(new byte[]{}, 147));
      final List<CleanApkContinuation> _result = new ArrayList<CleanApkContinuation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpSlot;
        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
        final CleanApkContinuation _item = new CleanApkContinuation(_tmpTimestamp,_tmpSlot);
        final Integer _tmpCachedValue;
        if (_cursor.isNull(_cursorIndexOfCachedValue)) {
          _tmpCachedValue = null;
        } else {
          _tmpCachedValue = _cursor.getInt(_cursorIndexOfCachedValue);
        }
        _item.cachedValue = _tmpCachedValue;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
