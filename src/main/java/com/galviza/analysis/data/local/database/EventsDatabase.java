package com.galviza.analysis.data.local.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galviza.analysis.data.local.dao.EventsDao;
import com.galviza.analysis.data.local.entity.EventsEntity;

/** The reports kept until they are uploaded, one database per process. */
@Database(entities = {EventsEntity.class}, version = 1, exportSchema = false)
public abstract class EventsDatabase extends RoomDatabase {
    private static volatile EventsDatabase INSTANCE;

    public abstract EventsDao eventsDao();

    public static EventsDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (EventsDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EventsDatabase.class, "galviza_analysis.db")
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
