/*
 * Room migration that adds three nullable TEXT columns to ad_detail for native ad title, content
 * and photo, one ALTER TABLE per column.
 */
package com.galviza.adsdk.data.local.Migrates;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migrate8To9 extends Migration {

    /**
     * The version pair comes from the caller; AdDatabase registers this class as 8 to 9.
     */
    public Migrate8To9(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    /**
     * SQLite's ALTER TABLE adds only one column per statement, so three statements run in turn,
     * and existing rows read null in each new column.
     */
    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        //添加信息流广告text标题字段
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN native_ad_title TEXT");
        //添加信息流广告text内容字段
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN native_ad_content TEXT");

        //添加信息流广告图片字段
        database.execSQL("ALTER TABLE ad_detail " +
                " ADD COLUMN native_ad_photo TEXT");
    }
}
