package com.galviza.analysis.data.local.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One stored report waiting to be uploaded: its JSON, when it was made, and its kind. */
@Entity(tableName = "events")
public class EventsEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "data")
    public String data;

    @ColumnInfo(name = "create_time")
    public long create_time;

    @ColumnInfo(name = "type")
    public int type;
}
