/*
 * Room database for ad records, stored in a single ad_detail table in the file galviza_ad.db at
 * schema version 11. getInstance lazily builds one shared instance and registers a chain of
 * migrations from version 1 up to 11, each of which alters ad_detail. Room runs these migrations
 * in sequence on upgrade, so a version 7 file passes through 7→8, 8→9, 9→10 and 10→11. adDao then
 * gives callers their query access.
 */
package com.galviza.adsdk.data.local.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galviza.adsdk.data.local.Migrates.Migrate1To2;
import com.galviza.adsdk.data.local.Migrates.Migrate2To3;
import com.galviza.adsdk.data.local.Migrates.Migrate3To4;
import com.galviza.adsdk.data.local.Migrates.Migrate4To5;
import com.galviza.adsdk.data.local.Migrates.Migrate5To6;
import com.galviza.adsdk.data.local.Migrates.Migrate6To7;
import com.galviza.adsdk.data.local.Migrates.Migrate7To8;
import com.galviza.adsdk.data.local.Migrates.Migrate8To9;
import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.entity.AdEntity;

@Database(
        entities = {AdEntity.class},
        version = 11,
        exportSchema = false
)
public abstract class AdDatabase extends RoomDatabase {
    // Double-checked locking: the unlocked null check skips the lock once the instance exists, and
    // the second check inside the lock stops two threads from each building an instance. Only the
    // first caller's context is used.
    public static AdDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AdDatabase.class) {
                if (INSTANCE == null) {
                    // The application context is passed so that the singleton does not hold on to
                    // an Activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AdDatabase.class, "galviza_ad.db")
                            .addMigrations(new Migrate1To2(1, 2))
                            .addMigrations(new Migrate2To3(2, 3))
                            .addMigrations(new Migrate3To4(3, 4))
                            .addMigrations(new Migrate4To5(4, 5))
                            .addMigrations(new Migrate5To6(5, 6))
                            .addMigrations(new Migrate6To7(6, 7))
                            .addMigrations(new Migrate7To8(7, 8))
                            .addMigrations(new Migrate8To9(8, 9))
                            .addMigrations(new Migration(9, 10) {
                                // All three counters are NOT NULL with DEFAULT 0, because SQLite
                                // needs a default for that, and rows that already exist start at
                                // zero closes.
                                @Override
                                public void migrate(@NonNull SupportSQLiteDatabase database) {
                                    //添加关闭时间字段
                                    database.execSQL("ALTER TABLE ad_detail " +
                                            " ADD COLUMN close_time INTEGER NOT NULL DEFAULT 0");
                                    //添加最大关闭次数字段
                                    database.execSQL("ALTER TABLE ad_detail " +
                                            " ADD COLUMN max_close_count INTEGER NOT NULL DEFAULT 0");
                                    //添加已关闭次数字段
                                    database.execSQL("ALTER TABLE ad_detail " +
                                            " ADD COLUMN close_count INTEGER NOT NULL DEFAULT 0");
                                }
                            })
                            .addMigrations(new Migration(10,11) {
                                // Stored as an INTEGER defaulting to 0, so existing rows start
                                // with the value 0 in this flag column.
                                @Override
                                public void migrate(@NonNull SupportSQLiteDatabase database) {
                                    //添加关闭按钮是否展示字段
                                    database.execSQL("ALTER TABLE ad_detail " +
                                            " ADD COLUMN show_close_button INTEGER NOT NULL DEFAULT 0");
                                }
                            })
                            .build();
                }
            }
        }
        return INSTANCE;
    }

    // volatile makes sure a thread that reads a non-null INSTANCE outside the lock sees a fully
    // built database.
    private static volatile AdDatabase INSTANCE;

    public abstract AdDao adDao();
}
