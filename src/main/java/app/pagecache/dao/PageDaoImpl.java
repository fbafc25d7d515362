package app.pagecache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.util.ByteStringDecoder;
import app.pagecache.model.Phrase;
import lib.common.db.cursor.CursorSupport;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class PageDaoImpl implements PhraseDao {
  public final RoomDatabase __db;

  public PageDaoImpl(RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public Phrase getPhraseMap(String first, String second) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 166);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 205);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, first);
    _argIndex = 2;
    _statement.bindString(_argIndex, second);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 94));
      final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 45));
      final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 235));
      final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 172));
      final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 228));
      final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 150));
      final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 215));
      final Phrase _result;
      if(_cursor.moveToFirst()) {
        final long _tmpColumn0;
        _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
        final String _tmpColumn1;
        if (_cursor.isNull(_cursorIndexOfColumn1)) {
          _tmpColumn1 = null;
        } else {
          _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        }
        final String _tmpColumn2;
        if (_cursor.isNull(_cursorIndexOfColumn2)) {
          _tmpColumn2 = null;
        } else {
          _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        }
        final String _tmpColumn3;
        if (_cursor.isNull(_cursorIndexOfColumn3)) {
          _tmpColumn3 = null;
        } else {
          _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        }
        final String _tmpColumn4;
        if (_cursor.isNull(_cursorIndexOfColumn4)) {
          _tmpColumn4 = null;
        } else {
          _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        }
        final String _tmpColumn5;
        if (_cursor.isNull(_cursorIndexOfColumn5)) {
          _tmpColumn5 = null;
        } else {
          _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        }
        final String _tmpColumn6;
        if (_cursor.isNull(_cursorIndexOfColumn6)) {
          _tmpColumn6 = null;
        } else {
          _tmpColumn6 = _cursor.getString(_cursorIndexOfColumn6);
        }
        _result = new Phrase(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Phrase getAppFetchLink(String first, String second) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 2);
    final String _sql = CursorSupport.decode(new byte[]{}, 252);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, first);
    _argIndex = 2;
    _statement.bindString(_argIndex, second);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 135));
      final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 3));
      final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 183));
      final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 67));
      final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 237));
      final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 214));
      final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 138));
      final Phrase _result;
      if(_cursor.moveToFirst()) {
        final long _tmpColumn0;
        _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
        final String _tmpColumn1;
        if (_cursor.isNull(_cursorIndexOfColumn1)) {
          _tmpColumn1 = null;
        } else {
          _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        }
        final String _tmpColumn2;
        if (_cursor.isNull(_cursorIndexOfColumn2)) {
          _tmpColumn2 = null;
        } else {
          _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        }
        final String _tmpColumn3;
        if (_cursor.isNull(_cursorIndexOfColumn3)) {
          _tmpColumn3 = null;
        } else {
          _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        }
        final String _tmpColumn4;
        if (_cursor.isNull(_cursorIndexOfColumn4)) {
          _tmpColumn4 = null;
        } else {
          _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        }
        final String _tmpColumn5;
        if (_cursor.isNull(_cursorIndexOfColumn5)) {
          _tmpColumn5 = null;
        } else {
          _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        }
        final String _tmpColumn6;
        if (_cursor.isNull(_cursorIndexOfColumn6)) {
          _tmpColumn6 = null;
        } else {
          _tmpColumn6 = _cursor.getString(_cursorIndexOfColumn6);
        }
        _result = new Phrase(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Phrase getAppOpenLink(String first, String second) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 168);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 149);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, first);
    _argIndex = 2;
    _statement.bindString(_argIndex, second);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 68));
      final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 145));
      final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 92));
      final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 255));
      final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 54));
      final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 118));
      final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 20));
      final Phrase _result;
      if(_cursor.moveToFirst()) {
        final long _tmpColumn0;
        _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
        final String _tmpColumn1;
        if (_cursor.isNull(_cursorIndexOfColumn1)) {
          _tmpColumn1 = null;
        } else {
          _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        }
        final String _tmpColumn2;
        if (_cursor.isNull(_cursorIndexOfColumn2)) {
          _tmpColumn2 = null;
        } else {
          _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        }
        final String _tmpColumn3;
        if (_cursor.isNull(_cursorIndexOfColumn3)) {
          _tmpColumn3 = null;
        } else {
          _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        }
        final String _tmpColumn4;
        if (_cursor.isNull(_cursorIndexOfColumn4)) {
          _tmpColumn4 = null;
        } else {
          _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        }
        final String _tmpColumn5;
        if (_cursor.isNull(_cursorIndexOfColumn5)) {
          _tmpColumn5 = null;
        } else {
          _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        }
        final String _tmpColumn6;
        if (_cursor.isNull(_cursorIndexOfColumn6)) {
          _tmpColumn6 = null;
        } else {
          _tmpColumn6 = _cursor.getString(_cursorIndexOfColumn6);
        }
        _result = new Phrase(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Phrase getPhraseExistList(String first, String second) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 184);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 32);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, first);
    _argIndex = 2;
    _statement.bindString(_argIndex, second);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 243));
      final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 192));
      final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 22));
      final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 188));
      final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 160));
      final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 71));
      final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 47));
      final Phrase _result;
      if(_cursor.moveToFirst()) {
        final long _tmpColumn0;
        _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
        final String _tmpColumn1;
        if (_cursor.isNull(_cursorIndexOfColumn1)) {
          _tmpColumn1 = null;
        } else {
          _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        }
        final String _tmpColumn2;
        if (_cursor.isNull(_cursorIndexOfColumn2)) {
          _tmpColumn2 = null;
        } else {
          _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        }
        final String _tmpColumn3;
        if (_cursor.isNull(_cursorIndexOfColumn3)) {
          _tmpColumn3 = null;
        } else {
          _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        }
        final String _tmpColumn4;
        if (_cursor.isNull(_cursorIndexOfColumn4)) {
          _tmpColumn4 = null;
        } else {
          _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        }
        final String _tmpColumn5;
        if (_cursor.isNull(_cursorIndexOfColumn5)) {
          _tmpColumn5 = null;
        } else {
          _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        }
        final String _tmpColumn6;
        if (_cursor.isNull(_cursorIndexOfColumn6)) {
          _tmpColumn6 = null;
        } else {
          _tmpColumn6 = _cursor.getString(_cursorIndexOfColumn6);
        }
        _result = new Phrase(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Phrase getPhraseContent() {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 112);
    final String _sql = CursorSupport.decode(new byte[]{}, 183);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfColumn0 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 220));
      final int _cursorIndexOfColumn1 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 252));
      final int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 225));
      final int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 114));
      final int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 109));
      final int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 190));
      final int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_cursor, CursorSupport.decode(new byte[]{}, 169));
      final Phrase _result;
      if(_cursor.moveToFirst()) {
        final long _tmpColumn0;
        _tmpColumn0 = _cursor.getLong(_cursorIndexOfColumn0);
        final String _tmpColumn1;
        if (_cursor.isNull(_cursorIndexOfColumn1)) {
          _tmpColumn1 = null;
        } else {
          _tmpColumn1 = _cursor.getString(_cursorIndexOfColumn1);
        }
        final String _tmpColumn2;
        if (_cursor.isNull(_cursorIndexOfColumn2)) {
          _tmpColumn2 = null;
        } else {
          _tmpColumn2 = _cursor.getString(_cursorIndexOfColumn2);
        }
        final String _tmpColumn3;
        if (_cursor.isNull(_cursorIndexOfColumn3)) {
          _tmpColumn3 = null;
        } else {
          _tmpColumn3 = _cursor.getString(_cursorIndexOfColumn3);
        }
        final String _tmpColumn4;
        if (_cursor.isNull(_cursorIndexOfColumn4)) {
          _tmpColumn4 = null;
        } else {
          _tmpColumn4 = _cursor.getString(_cursorIndexOfColumn4);
        }
        final String _tmpColumn5;
        if (_cursor.isNull(_cursorIndexOfColumn5)) {
          _tmpColumn5 = null;
        } else {
          _tmpColumn5 = _cursor.getString(_cursorIndexOfColumn5);
        }
        final String _tmpColumn6;
        if (_cursor.isNull(_cursorIndexOfColumn6)) {
          _tmpColumn6 = null;
        } else {
          _tmpColumn6 = _cursor.getString(_cursorIndexOfColumn6);
        }
        _result = new Phrase(_tmpColumn0,_tmpColumn1,_tmpColumn2,_tmpColumn3,_tmpColumn4,_tmpColumn5,_tmpColumn6);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPhraseList(String key, int number) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 240);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 58);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPhraseSourceList(String key, int number) {
    // decoded value is not used
    CursorSupport.decode(new byte[]{}, 240);
    final String _sql = ByteStringDecoder.decode(new byte[]{}, 59);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPhraseTargetList(String key, int number) {
    // decoded value is not used
    ByteStringDecoder.decode(new byte[]{}, 111);
    final String _sql = CursorSupport.decode(new byte[]{}, 144);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getLinkList(String key, int number) {
    // decoded value is not used
    ByteStringDecoder.decode(new byte[]{}, 85);
    final String _sql = CursorSupport.decode(new byte[]{}, 120);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
