package com.galviza.adsdk.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galviza.adsdk.data.local.entity.AdEntity;

import java.util.List;

/** The ads kept in ad_detail; only enabled rows (current_enable 1) are served for a slot. */
@Dao
public interface AdDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AdEntity data);

    @Delete
    void deleteBatch(List<AdEntity> data);

    @Update
    void update(AdEntity data);

    @Query("DELETE FROM ad_detail WHERE ad_slot_id == (:slotId)")
    void deleteBySlotId(String slotId);

    @Query("DELETE FROM ad_detail WHERE ad_id == (:adId)")
    void deleteByAdId(String adId);

    @Query("UPDATE ad_detail SET current_enable = 1 WHERE current_enable = 0 AND ad_slot_id == (:slotId)")
    void enableAllData(String slotId);

    @Query("UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1 AND ad_slot_id == (:slotId)")
    void disableAllData(String slotId);

    @Query("UPDATE ad_detail SET current_enable = 0 WHERE current_enable = 1")
    void disableAllData();

    @Query("SELECT * FROM ad_detail ORDER BY update_time DESC LIMIT (:limit)")
    List<AdEntity> query(int limit);

    @Query("SELECT * FROM ad_detail WHERE ad_slot_id == (:slotId) AND country_code == (:country) AND current_enable == 1 ORDER BY update_time DESC")
    List<AdEntity> queryBySlotId(String slotId, String country);

    @Query("SELECT * FROM ad_detail WHERE ad_slot_id == (:slotId) AND country_code == (:countryCode) AND current_enable == 1 ORDER BY update_time DESC LIMIT (:limit)")
    List<AdEntity> queryBySlotIdLimitCount(String slotId, String countryCode, int limit);

    @Query("SELECT * FROM ad_detail WHERE ad_id == (:adId)")
    AdEntity queryByAdId(String adId);
}
