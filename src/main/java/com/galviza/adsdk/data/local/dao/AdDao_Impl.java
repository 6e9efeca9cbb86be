/*
 * Stores ad records in the SQLite table ad_detail and reads them back as AdEntity objects through
 * Room. The constructor prepares one reusable statement per write operation. Each write method
 * binds its arguments, runs inside its own transaction and frees the shared statement in a finally
 * block. Each read builds a pooled query, maps all 36 columns of every row onto a new AdEntity by
 * column name, then closes the cursor and releases the query. Visibility hangs on the
 * current_enable column: the slot queries return only rows where it is 1, and the enable and
 * disable methods flip it in bulk.
 */
package com.galviza.adsdk.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no data of its own besides the database handle. Every field is final and set once in the
 * constructor, and no method creates new adapters or statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdDao_Impl implements AdDao {
  // Database handle used by every method: writes open transactions on it and reads run their
  // cursors through it.
  private final RoomDatabase __db;

  // Writes a complete AdEntity with INSERT OR REPLACE; used only by insert().
  private final EntityInsertionAdapter __insertionAdapterOfAdEntity;

  // Deletes the row whose ad_id equals the entity's adId; used by deleteBatch().
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAdEntity;

  // Rewrites every column of the row found by the entity's adId; used by update().
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAdEntity;

  // A SharedSQLiteStatement compiles its SQL once and hands the same statement out on acquire()
  // while no other caller holds it, so repeated calls avoid recompiling. This one removes all rows
  // of one slot.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySlotId;

  // Removes ads by ad_id from a plain id string, so callers need no entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAdId;

  // Sets current_enable to 1 within one slot; used by enableAllData(String).
  private final SharedSQLiteStatement __preparedStmtOfEnableAllData;

  // Sets current_enable to 0 within one slot; used by disableAllData(String).
  private final SharedSQLiteStatement __preparedStmtOfDisableAllData;

  // Same update as the slot version but with no slot filter, so it reaches every row; used by the
  // no-argument disableAllData().
  private final SharedSQLiteStatement __preparedStmtOfDisableAllDataNoSlot;

  // Only wires up query text and binding logic; no SQL is executed while constructing.
  public AdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdEntity = new EntityInsertionAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 36 placeholders must stay in the same order as the bind()
        // indices below, since placeholder n receives the value bound at index n. OR REPLACE means
        // that when the new row collides with an existing row on a unique or primary key, the old
        // row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ad_detail`(`ad_id`,`application_id`,`ad_slot_id`,`image_url`,`jump_type`,`relative_url`,`image_dimention`,`country_code`,`valid_start_time`,`valid_end_time`,`show_times`,`show_times_condition`,`click_frequency`,`max_close_count`,`show_dates`,`multiple_imageUrl`,`text_content`,`text_font_size`,`text_font_color`,`text_scroll_speed`,`background_color`,`ad_type`,`native_ad_title`,`native_ad_content`,`native_ad_photo`,`show_close_button`,`has_show_times`,`show_date`,`click_date`,`close_time`,`close_count`,`create_time`,`update_time`,`current_enable`,`jump_params`,`default_img_res`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Nullable String fields go through bindNull because bindString rejects null. The same
        // check repeats for every reference field in this method.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
        if (value.applicationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.applicationId);
        }
        if (value.adSlotId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.adSlotId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.jumpType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jumpType);
        }
        if (value.relativeUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relativeUrl);
        }
        if (value.imageDimention == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageDimention);
        }
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        // The validity times and show count are primitives, so they are bound directly and can
        // never write NULL into positions 9 to 11.
        stmt.bindLong(9, value.validStartTime);
        stmt.bindLong(10, value.validEndTime);
        stmt.bindLong(11, value.showTimes);
        // showTimesCondition and clickFrequency are boxed numbers. Passing a null one to bindLong
        // would unbox it and throw a NullPointerException, hence the explicit null branch.
        if (value.showTimesCondition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.showTimesCondition);
        }
        if (value.clickFrequency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.clickFrequency);
        }
        // The field closeControl is stored in the column max_close_count at position 14. Field and
        // column names differ here, so match them by position when editing.
        stmt.bindLong(14, value.closeControl);
        if (value.showDates == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.showDates);
        }
        if (value.multipleImageUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.multipleImageUrl);
        }
        if (value.textContent == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.textContent);
        }
        if (value.textFontSize == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.textFontSize);
        }
        if (value.textFontColor == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.textFontColor);
        }
        if (value.textScrollSpeed == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.textScrollSpeed);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.backgroundColor);
        }
        // ad_type comes from a primitive int and is widened to long without any change in value.
        stmt.bindLong(22, value.adType);
        if (value.nativeAdTitle == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.nativeAdTitle);
        }
        if (value.nativeAdContent == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nativeAdContent);
        }
        if (value.nativeAdPhoto == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.nativeAdPhoto);
        }
        // Positions 26 to 34 hold counters, flags and timestamps kept in primitives. curEnable at
        // 34 is the current_enable column that the slot queries and the enable and disable
        // statements compare with 1 and 0.
        stmt.bindLong(26, value.showCloseButton);
        stmt.bindLong(27, value.hasShowTimes);
        stmt.bindLong(28, value.showDate);
        stmt.bindLong(29, value.clickDate);
        stmt.bindLong(30, value.closeTime);
        stmt.bindLong(31, value.closeCount);
        stmt.bindLong(32, value.createTime);
        stmt.bindLong(33, value.updateTime);
        stmt.bindLong(34, value.curEnable);
        if (value.jumpParams == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.jumpParams);
        }
        // This is the final binding. Thirty-six indices match the 36 placeholders; an index past
        // 36 would be out of range, and an index left unbound would stay NULL in SQLite.
        stmt.bindLong(36, value.defaultImgRes);
      }
    };
    // Matches on ad_id alone and ignores the entity's other fields, so an entity carrying only the
    // right adId is enough to remove its row.
    this.__deletionAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ad_detail` WHERE `ad_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // A null adId binds NULL, and ad_id = NULL is never true in SQL, so such an entity removes
        // nothing.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
      }
    };
    // With OR ABORT, a constraint violation undoes this statement and raises an exception.
    // update() then never reaches setTransactionSuccessful, and its transaction rolls back.
    this.__updateAdapterOfAdEntity = new EntityDeletionOrUpdateAdapter<AdEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 36 carry the new values in the same order as the insert. Placeholder
        // 37 in the WHERE clause carries the key used to find the row.
        return "UPDATE OR ABORT `ad_detail` SET `ad_id` = ?,`application_id` = ?,`ad_slot_id` = ?,`image_url` = ?,`jump_type` = ?,`relative_url` = ?,`image_dimention` = ?,`country_code` = ?,`valid_start_time` = ?,`valid_end_time` = ?,`show_times` = ?,`show_times_condition` = ?,`click_frequency` = ?,`max_close_count` = ?,`show_dates` = ?,`multiple_imageUrl` = ?,`text_content` = ?,`text_font_size` = ?,`text_font_color` = ?,`text_scroll_speed` = ?,`background_color` = ?,`ad_type` = ?,`native_ad_title` = ?,`native_ad_content` = ?,`native_ad_photo` = ?,`show_close_button` = ?,`has_show_times` = ?,`show_date` = ?,`click_date` = ?,`close_time` = ?,`close_count` = ?,`create_time` = ?,`update_time` = ?,`current_enable` = ?,`jump_params` = ?,`default_img_res` = ? WHERE `ad_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdEntity value) {
        // Position 1 writes adId back into ad_id, the same value that position 37 uses for lookup,
        // so an update never changes a row's key.
        if (value.adId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.adId);
        }
        if (value.applicationId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.applicationId);
        }
        if (value.adSlotId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.adSlotId);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageUrl);
        }
        if (value.jumpType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.jumpType);
        }
        if (value.relativeUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.relativeUrl);
        }
        if (value.imageDimention == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.imageDimention);
        }
        if (value.countryCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.countryCode);
        }
        stmt.bindLong(9, value.validStartTime);
        stmt.bindLong(10, value.validEndTime);
        stmt.bindLong(11, value.showTimes);
        if (value.showTimesCondition == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.showTimesCondition);
        }
        if (value.clickFrequency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.clickFrequency);
        }
        stmt.bindLong(14, value.closeControl);
        if (value.showDates == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.showDates);
        }
        if (value.multipleImageUrl == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.multipleImageUrl);
        }
        if (value.textContent == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.textContent);
        }
        if (value.textFontSize == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.textFontSize);
        }
        if (value.textFontColor == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.textFontColor);
        }
        if (value.textScrollSpeed == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.textScrollSpeed);
        }
        if (value.backgroundColor == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.backgroundColor);
        }
        stmt.bindLong(22, value.adType);
        if (value.nativeAdTitle == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.nativeAdTitle);
        }
        if (value.nativeAdContent == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.nativeAdContent);
        }
        if (value.nativeAdPhoto == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.nativeAdPhoto);
        }
        stmt.bindLong(26, value.showCloseButton);
        stmt.bindLong(27, value.hasShowTimes);
        stmt.bindLong(28, value.showDate);
        stmt.bindLong(29, value.clickDate);
        stmt.bindLong(30, value.closeTime);
        stmt.bindLong(31, value.closeCount);
        stmt.bindLong(32, value.createTime);
        stmt.bindLong(33, value.updateTime);
        stmt.bindLong(34, value.curEnable);
        if (value.jumpParams == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.jumpParams);
        }
        stmt.bindLong(36, value.defaultImgRes);
        // Index 37 binds the lookup key. For example, an entity with adId "a1" rewrites only the
        // row whose ad_id is "a1"; if no such row exists, zero rows change and no error is raised.
        if (value.adId == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.adId);
        }
      }
    };
    // SQLite treats == the same as =, so every row of the bound slot is removed in a single
    // statement.
    this.__preparedStmtOfDeleteBySlotId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ad_detail WHERE ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByAdId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ad_detail WHERE ad_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfEnableAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows currently at 0 are flipped, so rows holding any other value and rows of other
        // slots stay as they are. Example: a slot whose rows hold 0, 1, 0 ends with 1, 1, 1, and
        // two rows count as changed.
        String _query = "UPDATE ad_detail SET current_enable = 1 WHERE current_enable = 0 AND ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirror of the enable statement: only rows at 1 within the bound slot become 0.
        String _query = "UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1 AND ad_slot_id == (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDisableAllDataNoSlot = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no slot condition, every enabled row in the table is turned off, and the statement
        // needs no parameters.
        String _query = "UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1";
        return _query;
      }
    };
  }

  // Each write runs in its own transaction. If a caller already holds a transaction, the Android
  // SQLite layer nests this one, and ending it without marking success makes the outer transaction
  // roll back as well.
  @Override
  public void insert(AdEntity data) {
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, binds the entity, executes and releases it. An
      // exception skips setTransactionSuccessful, so endTransaction in the finally block rolls the
      // insert back.
      __insertionAdapterOfAdEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions share one transaction: either every listed entity's row goes, or none does if
  // one deletion throws. An empty list executes no delete and commits an empty transaction.
  @Override
  public void deleteBatch(List<AdEntity> data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAdEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter's count of changed rows is not passed back, so the caller gets no signal when no
  // row had the entity's adId.
  @Override
  public void update(AdEntity data) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAdEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // acquire() runs before the transaction opens, and release() runs in finally after it closes, so
  // the shared statement is freed for the next caller even when execution throws.
  @Override
  public void deleteBySlotId(String slotId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySlotId.acquire();
    __db.beginTransaction();
    try {
      // A null slotId binds NULL, and ad_slot_id == NULL is never true, so null deletes nothing.
      if (slotId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, slotId);
      }
      // executeUpdateDelete reports how many rows were deleted; that number is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful was reached and rolls back otherwise. The statement is
      // released in either case.
      __db.endTransaction();
      __preparedStmtOfDeleteBySlotId.release(_stmt);
    }
  }

  // Removes the rows whose ad_id equals adId. Like the other slot and id statements, a null
  // argument matches no row.
  @Override
  public void deleteByAdId(String adId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAdId.acquire();
    __db.beginTransaction();
    try {
      if (adId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, adId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByAdId.release(_stmt);
    }
  }

  // Follows the same acquire, bind, execute and release sequence as deleteBySlotId. A null slotId
  // matches no row and changes nothing.
  @Override
  public void enableAllData(String slotId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableAllData.acquire();
    __db.beginTransaction();
    try {
      if (slotId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, slotId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableAllData.release(_stmt);
    }
  }

  // Turns off the enabled ads of one slot, so queryBySlotId and queryBySlotIdLimitCount stop
  // returning them until enableAllData runs for that slot.
  @Override
  public void disableAllData(String slotId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAllData.acquire();
    __db.beginTransaction();
    try {
      if (slotId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, slotId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAllData.release(_stmt);
    }
  }

  // Has no argument to bind, so the statement runs exactly as acquired, and it affects every slot
  // at once.
  @Override
  public void disableAllData() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisableAllDataNoSlot.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisableAllDataNoSlot.release(_stmt);
    }
  }

  // Reads the newest rows across all slots, countries and enable states. Unlike the slot queries,
  // it does not filter on current_enable.
  @Override
  public List<AdEntity> query(int limit) {
    // In SQLite a negative LIMIT means no upper bound, so query(-1) returns every row, while
    // query(0) returns an empty list.
    final String _sql = "SELECT * FROM ad_detail ORDER BY update_time DESC LIMIT (?)";
    // The pooled query is sized for one argument and must go back to the pool after use, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Reads open no transaction of their own; they run directly on the database handle.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop, so the column order that
      // SELECT * returns does not matter. A column missing from the table makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfCloseControl = _cursor.getColumnIndexOrThrow("max_close_count");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfNativeAdTitle = _cursor.getColumnIndexOrThrow("native_ad_title");
      final int _cursorIndexOfNativeAdContent = _cursor.getColumnIndexOrThrow("native_ad_content");
      final int _cursorIndexOfNativeAdPhoto = _cursor.getColumnIndexOrThrow("native_ad_photo");
      final int _cursorIndexOfShowCloseButton = _cursor.getColumnIndexOrThrow("show_close_button");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfCloseCount = _cursor.getColumnIndexOrThrow("close_count");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final int _cursorIndexOfDefaultImgRes = _cursor.getColumnIndexOrThrow("default_img_res");
      // The list is presized to the row count. No matching rows gives an empty list, never null.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEntity _item;
        // Each row gets a fresh AdEntity whose public fields are assigned one by one; no
        // constructor arguments are involved.
        _item = new AdEntity();
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        // The two boxed fields check isNull first because getInt cannot return null; without the
        // check, an absent value would come back as a number.
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        // max_close_count is read back into closeControl, matching position 14 of the insert and
        // update bindings.
        _item.closeControl = _cursor.getInt(_cursorIndexOfCloseControl);
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.nativeAdTitle = _cursor.getString(_cursorIndexOfNativeAdTitle);
        _item.nativeAdContent = _cursor.getString(_cursorIndexOfNativeAdContent);
        _item.nativeAdPhoto = _cursor.getString(_cursorIndexOfNativeAdPhoto);
        _item.showCloseButton = _cursor.getInt(_cursorIndexOfShowCloseButton);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.closeTime = _cursor.getLong(_cursorIndexOfCloseTime);
        _item.closeCount = _cursor.getInt(_cursorIndexOfCloseCount);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _item.defaultImgRes = _cursor.getInt(_cursorIndexOfDefaultImgRes);
        _result.add(_item);
      }
      // Rows come in descending update_time. Rows with equal update_time have no defined order
      // among themselves.
      return _result;
    } finally {
      // The cursor closes before the query object returns to the pool, and both steps run even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only enabled rows (current_enable 1) that match both slot and country exactly, newest
  // update_time first, with no row limit.
  @Override
  public List<AdEntity> queryBySlotId(String slotId, String country) {
    final String _sql = "SELECT * FROM ad_detail WHERE ad_slot_id == (?) AND country_code == (?) AND current_enable == 1 ORDER BY update_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null slotId or country binds NULL, and equality with NULL is never true, so either null
    // yields an empty list rather than rows whose column is null.
    if (slotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slotId);
    }
    _argIndex = 2;
    if (country == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country);
    }
    // The query runs only after both arguments are bound; placeholders are numbered in the order
    // they appear in the SQL.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Uses the same by-name lookup and row mapping as query(int). A column added to or renamed
      // in ad_detail has to be handled in every read method of this class and in both write
      // adapters.
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfCloseControl = _cursor.getColumnIndexOrThrow("max_close_count");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfNativeAdTitle = _cursor.getColumnIndexOrThrow("native_ad_title");
      final int _cursorIndexOfNativeAdContent = _cursor.getColumnIndexOrThrow("native_ad_content");
      final int _cursorIndexOfNativeAdPhoto = _cursor.getColumnIndexOrThrow("native_ad_photo");
      final int _cursorIndexOfShowCloseButton = _cursor.getColumnIndexOrThrow("show_close_button");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfCloseCount = _cursor.getColumnIndexOrThrow("close_count");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final int _cursorIndexOfDefaultImgRes = _cursor.getColumnIndexOrThrow("default_img_res");
      // Presized from the cursor's row count; an unknown slot or country gives an empty list.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEntity _item;
        _item = new AdEntity();
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _item.closeControl = _cursor.getInt(_cursorIndexOfCloseControl);
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.nativeAdTitle = _cursor.getString(_cursorIndexOfNativeAdTitle);
        _item.nativeAdContent = _cursor.getString(_cursorIndexOfNativeAdContent);
        _item.nativeAdPhoto = _cursor.getString(_cursorIndexOfNativeAdPhoto);
        _item.showCloseButton = _cursor.getInt(_cursorIndexOfShowCloseButton);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.closeTime = _cursor.getLong(_cursorIndexOfCloseTime);
        _item.closeCount = _cursor.getInt(_cursorIndexOfCloseCount);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _item.defaultImgRes = _cursor.getInt(_cursorIndexOfDefaultImgRes);
        _result.add(_item);
      }
      // Every returned entity has curEnable equal to 1, because the WHERE clause filters on it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter and order as queryBySlotId, cut to at most limit rows. Example: with five matching
  // enabled rows and limit 3, the three with the largest update_time are returned; a negative
  // limit returns all five.
  @Override
  public List<AdEntity> queryBySlotIdLimitCount(String slotId, String countryCode, int limit) {
    final String _sql = "SELECT * FROM ad_detail WHERE ad_slot_id == (?) AND country_code == (?) AND current_enable == 1 ORDER BY update_time DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (slotId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, slotId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // The limit binds to the third placeholder because the SQL lists slot, country and then LIMIT
    // in that order.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfCloseControl = _cursor.getColumnIndexOrThrow("max_close_count");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfNativeAdTitle = _cursor.getColumnIndexOrThrow("native_ad_title");
      final int _cursorIndexOfNativeAdContent = _cursor.getColumnIndexOrThrow("native_ad_content");
      final int _cursorIndexOfNativeAdPhoto = _cursor.getColumnIndexOrThrow("native_ad_photo");
      final int _cursorIndexOfShowCloseButton = _cursor.getColumnIndexOrThrow("show_close_button");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfCloseCount = _cursor.getColumnIndexOrThrow("close_count");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final int _cursorIndexOfDefaultImgRes = _cursor.getColumnIndexOrThrow("default_img_res");
      // Capacity is bounded by the limit, since the cursor never holds more rows than LIMIT
      // allows.
      final List<AdEntity> _result = new ArrayList<AdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdEntity _item;
        _item = new AdEntity();
        _item.adId = _cursor.getString(_cursorIndexOfAdId);
        _item.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _item.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _item.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _item.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _item.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _item.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _item.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _item.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _item.showTimesCondition = null;
        } else {
          _item.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _item.clickFrequency = null;
        } else {
          _item.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _item.closeControl = _cursor.getInt(_cursorIndexOfCloseControl);
        _item.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _item.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _item.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _item.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _item.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _item.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _item.adType = _cursor.getInt(_cursorIndexOfAdType);
        _item.nativeAdTitle = _cursor.getString(_cursorIndexOfNativeAdTitle);
        _item.nativeAdContent = _cursor.getString(_cursorIndexOfNativeAdContent);
        _item.nativeAdPhoto = _cursor.getString(_cursorIndexOfNativeAdPhoto);
        _item.showCloseButton = _cursor.getInt(_cursorIndexOfShowCloseButton);
        _item.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _item.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _item.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _item.closeTime = _cursor.getLong(_cursorIndexOfCloseTime);
        _item.closeCount = _cursor.getInt(_cursorIndexOfCloseCount);
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _item.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _item.defaultImgRes = _cursor.getInt(_cursorIndexOfDefaultImgRes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one ad by id regardless of current_enable, so disabled ads are still returned here.
  @Override
  public AdEntity queryByAdId(String adId) {
    final String _sql = "SELECT * FROM ad_detail WHERE ad_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (adId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAdId = _cursor.getColumnIndexOrThrow("ad_id");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("application_id");
      final int _cursorIndexOfAdSlotId = _cursor.getColumnIndexOrThrow("ad_slot_id");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfJumpType = _cursor.getColumnIndexOrThrow("jump_type");
      final int _cursorIndexOfRelativeUrl = _cursor.getColumnIndexOrThrow("relative_url");
      final int _cursorIndexOfImageDimention = _cursor.getColumnIndexOrThrow("image_dimention");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("country_code");
      final int _cursorIndexOfValidStartTime = _cursor.getColumnIndexOrThrow("valid_start_time");
      final int _cursorIndexOfValidEndTime = _cursor.getColumnIndexOrThrow("valid_end_time");
      final int _cursorIndexOfShowTimes = _cursor.getColumnIndexOrThrow("show_times");
      final int _cursorIndexOfShowTimesCondition = _cursor.getColumnIndexOrThrow("show_times_condition");
      final int _cursorIndexOfClickFrequency = _cursor.getColumnIndexOrThrow("click_frequency");
      final int _cursorIndexOfCloseControl = _cursor.getColumnIndexOrThrow("max_close_count");
      final int _cursorIndexOfShowDates = _cursor.getColumnIndexOrThrow("show_dates");
      final int _cursorIndexOfMultipleImageUrl = _cursor.getColumnIndexOrThrow("multiple_imageUrl");
      final int _cursorIndexOfTextContent = _cursor.getColumnIndexOrThrow("text_content");
      final int _cursorIndexOfTextFontSize = _cursor.getColumnIndexOrThrow("text_font_size");
      final int _cursorIndexOfTextFontColor = _cursor.getColumnIndexOrThrow("text_font_color");
      final int _cursorIndexOfTextScrollSpeed = _cursor.getColumnIndexOrThrow("text_scroll_speed");
      final int _cursorIndexOfBackgroundColor = _cursor.getColumnIndexOrThrow("background_color");
      final int _cursorIndexOfAdType = _cursor.getColumnIndexOrThrow("ad_type");
      final int _cursorIndexOfNativeAdTitle = _cursor.getColumnIndexOrThrow("native_ad_title");
      final int _cursorIndexOfNativeAdContent = _cursor.getColumnIndexOrThrow("native_ad_content");
      final int _cursorIndexOfNativeAdPhoto = _cursor.getColumnIndexOrThrow("native_ad_photo");
      final int _cursorIndexOfShowCloseButton = _cursor.getColumnIndexOrThrow("show_close_button");
      final int _cursorIndexOfHasShowTimes = _cursor.getColumnIndexOrThrow("has_show_times");
      final int _cursorIndexOfShowDate = _cursor.getColumnIndexOrThrow("show_date");
      final int _cursorIndexOfClickDate = _cursor.getColumnIndexOrThrow("click_date");
      final int _cursorIndexOfCloseTime = _cursor.getColumnIndexOrThrow("close_time");
      final int _cursorIndexOfCloseCount = _cursor.getColumnIndexOrThrow("close_count");
      final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
      final int _cursorIndexOfUpdateTime = _cursor.getColumnIndexOrThrow("update_time");
      final int _cursorIndexOfCurEnable = _cursor.getColumnIndexOrThrow("current_enable");
      final int _cursorIndexOfJumpParams = _cursor.getColumnIndexOrThrow("jump_params");
      final int _cursorIndexOfDefaultImgRes = _cursor.getColumnIndexOrThrow("default_img_res");
      final AdEntity _result;
      // Only the first row is read. If no row matches, including when adId is null, the method
      // returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new AdEntity();
        _result.adId = _cursor.getString(_cursorIndexOfAdId);
        _result.applicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _result.adSlotId = _cursor.getString(_cursorIndexOfAdSlotId);
        _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result.jumpType = _cursor.getString(_cursorIndexOfJumpType);
        _result.relativeUrl = _cursor.getString(_cursorIndexOfRelativeUrl);
        _result.imageDimention = _cursor.getString(_cursorIndexOfImageDimention);
        _result.countryCode = _cursor.getString(_cursorIndexOfCountryCode);
        _result.validStartTime = _cursor.getLong(_cursorIndexOfValidStartTime);
        _result.validEndTime = _cursor.getLong(_cursorIndexOfValidEndTime);
        _result.showTimes = _cursor.getInt(_cursorIndexOfShowTimes);
        if (_cursor.isNull(_cursorIndexOfShowTimesCondition)) {
          _result.showTimesCondition = null;
        } else {
          _result.showTimesCondition = _cursor.getInt(_cursorIndexOfShowTimesCondition);
        }
        if (_cursor.isNull(_cursorIndexOfClickFrequency)) {
          _result.clickFrequency = null;
        } else {
          _result.clickFrequency = _cursor.getInt(_cursorIndexOfClickFrequency);
        }
        _result.closeControl = _cursor.getInt(_cursorIndexOfCloseControl);
        _result.showDates = _cursor.getString(_cursorIndexOfShowDates);
        _result.multipleImageUrl = _cursor.getString(_cursorIndexOfMultipleImageUrl);
        _result.textContent = _cursor.getString(_cursorIndexOfTextContent);
        _result.textFontSize = _cursor.getString(_cursorIndexOfTextFontSize);
        _result.textFontColor = _cursor.getString(_cursorIndexOfTextFontColor);
        _result.textScrollSpeed = _cursor.getString(_cursorIndexOfTextScrollSpeed);
        _result.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
        _result.adType = _cursor.getInt(_cursorIndexOfAdType);
        _result.nativeAdTitle = _cursor.getString(_cursorIndexOfNativeAdTitle);
        _result.nativeAdContent = _cursor.getString(_cursorIndexOfNativeAdContent);
        _result.nativeAdPhoto = _cursor.getString(_cursorIndexOfNativeAdPhoto);
        _result.showCloseButton = _cursor.getInt(_cursorIndexOfShowCloseButton);
        _result.hasShowTimes = _cursor.getInt(_cursorIndexOfHasShowTimes);
        _result.showDate = _cursor.getLong(_cursorIndexOfShowDate);
        _result.clickDate = _cursor.getLong(_cursorIndexOfClickDate);
        _result.closeTime = _cursor.getLong(_cursorIndexOfCloseTime);
        _result.closeCount = _cursor.getInt(_cursorIndexOfCloseCount);
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.curEnable = _cursor.getInt(_cursorIndexOfCurEnable);
        _result.jumpParams = _cursor.getString(_cursorIndexOfJumpParams);
        _result.defaultImgRes = _cursor.getInt(_cursorIndexOfDefaultImgRes);
      } else {
        _result = null;
      }
      // A non-null result is a fully populated entity built from the first matching row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
