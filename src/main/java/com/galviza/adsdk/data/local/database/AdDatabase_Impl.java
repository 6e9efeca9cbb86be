/*
 * Concrete Room database behind AdDatabase. It creates the open helper that builds or checks the
 * ad_detail schema, tracks changes to that table, wipes its rows on request, and lazily creates
 * the single AdDao_Impl. Through RoomOpenHelper, a new file gets createAllTables, and an upgraded
 * file gets AdDatabase's migrations followed by validateMigration. After either path, onOpen
 * stores the database handle and starts the invalidation tracker.
 */
package com.galviza.adsdk.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galviza.adsdk.data.local.dao.AdDao;
import com.galviza.adsdk.data.local.dao.AdDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AdDatabase_Impl extends AdDatabase {
  /**
   * Written once under the lock in adDao and read without it, so it is volatile.
   */
  private volatile AdDao _adDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 11 must equal the @Database version in AdDatabase. The first hash string is checked
    // against the one stored in room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database file and builds the full version 11 table directly, so none
        // of the migrations run in that case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ad_detail` (`ad_id` TEXT NOT NULL, `application_id` TEXT, `ad_slot_id` TEXT, `image_url` TEXT, `jump_type` TEXT, `relative_url` TEXT, `image_dimention` TEXT, `country_code` TEXT, `valid_start_time` INTEGER NOT NULL, `valid_end_time` INTEGER NOT NULL, `show_times` INTEGER NOT NULL, `show_times_condition` INTEGER, `click_frequency` INTEGER, `max_close_count` INTEGER NOT NULL, `show_dates` TEXT, `multiple_imageUrl` TEXT, `text_content` TEXT, `text_font_size` TEXT, `text_font_color` TEXT, `text_scroll_speed` TEXT, `background_color` TEXT, `ad_type` INTEGER NOT NULL, `native_ad_title` TEXT, `native_ad_content` TEXT, `native_ad_photo` TEXT, `show_close_button` INTEGER NOT NULL, `has_show_times` INTEGER NOT NULL, `show_date` INTEGER NOT NULL, `click_date` INTEGER NOT NULL, `close_time` INTEGER NOT NULL, `close_count` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `current_enable` INTEGER NOT NULL, `jump_params` TEXT, `default_img_res` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))");
        // Adds a unique index on the primary key column; validateMigration expects this index with
        // exactly this name.
        _db.execSQL("CREATE UNIQUE INDEX `index_ad_detail_ad_id` ON `ad_detail` (`ad_id`)");
        // Room's bookkeeping table: row 42 stores the schema identity hash, and later opens
        // compare it with the hash passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"07e6d4b362c7603264bfa924cbe75160\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only ad_detail is dropped; the bookkeeping table is left alone.
        _db.execSQL("DROP TABLE IF EXISTS `ad_detail`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the builder get onCreate only after createAllTables has built
        // the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be set before the invalidation tracker starts, because the tracker and
        // later queries reach the database through mDatabase.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of ad_detail: 36 columns, each given as name, affinity,
        // whether it is NOT NULL, and its position in the primary key (0 means not part of the
        // key).
        final HashMap<String, TableInfo.Column> _columnsAdDetail = new HashMap<String, TableInfo.Column>(36);
        // ad_id is the only key column, so it has position 1, and it is NOT NULL to match the
        // CREATE statement.
        _columnsAdDetail.put("ad_id", new TableInfo.Column("ad_id", "TEXT", true, 1));
        _columnsAdDetail.put("application_id", new TableInfo.Column("application_id", "TEXT", false, 0));
        _columnsAdDetail.put("ad_slot_id", new TableInfo.Column("ad_slot_id", "TEXT", false, 0));
        _columnsAdDetail.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsAdDetail.put("jump_type", new TableInfo.Column("jump_type", "TEXT", false, 0));
        _columnsAdDetail.put("relative_url", new TableInfo.Column("relative_url", "TEXT", false, 0));
        _columnsAdDetail.put("image_dimention", new TableInfo.Column("image_dimention", "TEXT", false, 0));
        _columnsAdDetail.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsAdDetail.put("valid_start_time", new TableInfo.Column("valid_start_time", "INTEGER", true, 0));
        _columnsAdDetail.put("valid_end_time", new TableInfo.Column("valid_end_time", "INTEGER", true, 0));
        _columnsAdDetail.put("show_times", new TableInfo.Column("show_times", "INTEGER", true, 0));
        _columnsAdDetail.put("show_times_condition", new TableInfo.Column("show_times_condition", "INTEGER", false, 0));
        _columnsAdDetail.put("click_frequency", new TableInfo.Column("click_frequency", "INTEGER", false, 0));
        _columnsAdDetail.put("max_close_count", new TableInfo.Column("max_close_count", "INTEGER", true, 0));
        _columnsAdDetail.put("show_dates", new TableInfo.Column("show_dates", "TEXT", false, 0));
        _columnsAdDetail.put("multiple_imageUrl", new TableInfo.Column("multiple_imageUrl", "TEXT", false, 0));
        _columnsAdDetail.put("text_content", new TableInfo.Column("text_content", "TEXT", false, 0));
        _columnsAdDetail.put("text_font_size", new TableInfo.Column("text_font_size", "TEXT", false, 0));
        _columnsAdDetail.put("text_font_color", new TableInfo.Column("text_font_color", "TEXT", false, 0));
        _columnsAdDetail.put("text_scroll_speed", new TableInfo.Column("text_scroll_speed", "TEXT", false, 0));
        _columnsAdDetail.put("background_color", new TableInfo.Column("background_color", "TEXT", false, 0));
        _columnsAdDetail.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", true, 0));
        _columnsAdDetail.put("native_ad_title", new TableInfo.Column("native_ad_title", "TEXT", false, 0));
        _columnsAdDetail.put("native_ad_content", new TableInfo.Column("native_ad_content", "TEXT", false, 0));
        _columnsAdDetail.put("native_ad_photo", new TableInfo.Column("native_ad_photo", "TEXT", false, 0));
        _columnsAdDetail.put("show_close_button", new TableInfo.Column("show_close_button", "INTEGER", true, 0));
        _columnsAdDetail.put("has_show_times", new TableInfo.Column("has_show_times", "INTEGER", true, 0));
        _columnsAdDetail.put("show_date", new TableInfo.Column("show_date", "INTEGER", true, 0));
        _columnsAdDetail.put("click_date", new TableInfo.Column("click_date", "INTEGER", true, 0));
        _columnsAdDetail.put("close_time", new TableInfo.Column("close_time", "INTEGER", true, 0));
        _columnsAdDetail.put("close_count", new TableInfo.Column("close_count", "INTEGER", true, 0));
        _columnsAdDetail.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsAdDetail.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0));
        _columnsAdDetail.put("current_enable", new TableInfo.Column("current_enable", "INTEGER", true, 0));
        _columnsAdDetail.put("jump_params", new TableInfo.Column("jump_params", "TEXT", false, 0));
        // Example: Migrate7To8 adds default_img_res as INTEGER NOT NULL, which gives the column
        // INTEGER, true, 0, so this entry matches.
        _columnsAdDetail.put("default_img_res", new TableInfo.Column("default_img_res", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdDetail = new HashSet<TableInfo.Index>(1);
        _indicesAdDetail.add(new TableInfo.Index("index_ad_detail_ad_id", true, Arrays.asList("ad_id")));
        final TableInfo _infoAdDetail = new TableInfo("ad_detail", _columnsAdDetail, _foreignKeysAdDetail, _indicesAdDetail);
        // Reads the actual columns, foreign keys and indices of the table from SQLite after the
        // migrations have run.
        final TableInfo _existingAdDetail = TableInfo.read(_db, "ad_detail");
        // Any difference, such as a column a migration missed or a wrong NOT NULL flag, stops the
        // open with both table descriptions in the message.
        if (! _infoAdDetail.equals(_existingAdDetail)) {
          throw new IllegalStateException("Migration didn't properly handle ad_detail(com.galviza.adsdk.data.local.entity.AdEntity).\n"
                  + " Expected:\n" + _infoAdDetail + "\n"
                  + " Found:\n" + _existingAdDetail);
        }
      }
    }, "07e6d4b362c7603264bfa924cbe75160", "0cc2f21262a797342f572f22a11d1fab");
    // The helper opens the file under the builder's name, and this callback drives creation,
    // migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only ad_detail is watched, so observers are told about writes to that table alone.
    return new InvalidationTracker(this, "ad_detail");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because deleting rows and running VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in its own transaction, and setTransactionSuccessful commits it when
      // endTransaction runs.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ad_detail`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes WAL content back into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AdDao adDao() {
    // The fast path returns without locking after the first creation; the second check under the
    // lock means one AdDao_Impl is created.
    if (_adDao != null) {
      return _adDao;
    } else {
      synchronized(this) {
        if(_adDao == null) {
          _adDao = new AdDao_Impl(this);
        }
        return _adDao;
      }
    }
  }
}
