/*
 * Room migration that adds the default_img_res column to ad_detail, moving an existing database up
 * one schema version.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate7To8 extends Migration {

    /**
     * The version pair comes from the caller; AdDatabase registers this class as 7 to 8.
     */
    public Migrate7To8(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * SQLite rejects adding a NOT NULL column without a default, so DEFAULT 1 fills existing rows
     * and satisfies the non-null check in validateMigration.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        //添加默认图片字段
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN default_img_res INTEGER NOT NULL DEFAULT 1");
    }
}
