package com.galviza.analysis.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.galviza.analysis.data.local.entity.EventsEntity;

import java.util.List;

@Dao
public interface EventsDao {
    @Insert
    void insert(EventsEntity entity);

    /** The oldest stored reports of one kind, at most limit of them. */
    @Query("SELECT * FROM events WHERE type = :type ORDER BY id LIMIT :limit")
    List<EventsEntity> query(int type, int limit);

    @Delete
    void deleteBatch(List<EventsEntity> entities);
}
