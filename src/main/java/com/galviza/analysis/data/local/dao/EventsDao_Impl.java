package com.galviza.analysis.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galviza.analysis.data.local.entity.EventsEntity;

import java.util.ArrayList;
import java.util.List;

/** Implementation of EventsDao, in the form Room generates (as AdDao_Impl is). */
public final class EventsDao_Impl implements EventsDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<EventsEntity> __insertionAdapterOfEventsEntity;
  private final EntityDeletionOrUpdateAdapter<EventsEntity> __deletionAdapterOfEventsEntity;

  public EventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventsEntity = new EntityInsertionAdapter<EventsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `events` (`id`,`data`,`create_time`,`type`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        stmt.bindLong(1, value.id);
        if (value.data == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.data);
        }
        stmt.bindLong(3, value.create_time);
        stmt.bindLong(4, value.type);
      }
    };
    this.__deletionAdapterOfEventsEntity = new EntityDeletionOrUpdateAdapter<EventsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventsEntity value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insert(EventsEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBatch(List<EventsEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEventsEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EventsEntity> query(int type, int limit) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE type = ? ORDER BY id LIMIT ?", 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _id = _cursor.getColumnIndexOrThrow("id");
      final int _data = _cursor.getColumnIndexOrThrow("data");
      final int _createTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _type = _cursor.getColumnIndexOrThrow("type");
      final List<EventsEntity> _result = new ArrayList<EventsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EventsEntity _item = new EventsEntity();
        _item.id = _cursor.getLong(_id);
        _item.data = _cursor.isNull(_data) ? null : _cursor.getString(_data);
        _item.create_time = _cursor.getLong(_createTime);
        _item.type = _cursor.getInt(_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
