package com.galviza.adsdk.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One ad as the ad server sends it (the JSON fields bear these names) and as the SDK keeps it in
 * ad_detail, with its show, click and close bookkeeping.
 */
@Entity(tableName = "ad_detail", indices = {@Index(value = {"ad_id"}, unique = true)})
public class AdEntity {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "ad_id")
    public String adId = "";
    @ColumnInfo(name = "application_id")
    public String applicationId;
    @ColumnInfo(name = "ad_slot_id")
    public String adSlotId;
    @ColumnInfo(name = "image_url")
    public String imageUrl;
    @ColumnInfo(name = "jump_type")
    public String jumpType;
    @ColumnInfo(name = "relative_url")
    public String relativeUrl;
    /** "width*height", e.g. "750*300". */
    @ColumnInfo(name = "image_dimention")
    public String imageDimention;
    @ColumnInfo(name = "country_code")
    public String countryCode;
    @ColumnInfo(name = "valid_start_time")
    public long validStartTime;
    @ColumnInfo(name = "valid_end_time")
    public long validEndTime;
    @ColumnInfo(name = "show_times")
    public int showTimes;
    /** null: no limit; 1: showTimes a day; 3: showTimes a day on showDates; else showTimes in all. */
    @ColumnInfo(name = "show_times_condition")
    public Integer showTimesCondition;
    /** Days an ad stays hidden after a click; null: no rule. */
    @ColumnInfo(name = "click_frequency")
    public Integer clickFrequency;
    /** Closes after which the ad is no longer shown; 0: no limit. */
    @ColumnInfo(name = "max_close_count")
    public int closeControl;
    /** JSON array of weekdays, Monday = 1 ... Sunday = 7. */
    @ColumnInfo(name = "show_dates")
    public String showDates;
    @ColumnInfo(name = "multiple_imageUrl")
    public String multipleImageUrl;
    @ColumnInfo(name = "text_content")
    public String textContent;
    @ColumnInfo(name = "text_font_size")
    public String textFontSize;
    @ColumnInfo(name = "text_font_color")
    public String textFontColor;
    @ColumnInfo(name = "text_scroll_speed")
    public String textScrollSpeed;
    @ColumnInfo(name = "background_color")
    public String backgroundColor;
    /** 2: an ad the app shows itself (AdShowCallback.showAppAd). */
    @ColumnInfo(name = "ad_type")
    public int adType;
    @ColumnInfo(name = "native_ad_title")
    public String nativeAdTitle;
    @ColumnInfo(name = "native_ad_content")
    public String nativeAdContent;
    @ColumnInfo(name = "native_ad_photo")
    public String nativeAdPhoto;
    @ColumnInfo(name = "show_close_button")
    public int showCloseButton;
    @ColumnInfo(name = "has_show_times")
    public int hasShowTimes;
    @ColumnInfo(name = "show_date")
    public long showDate;
    @ColumnInfo(name = "click_date")
    public long clickDate;
    @ColumnInfo(name = "close_time")
    public long closeTime;
    @ColumnInfo(name = "close_count")
    public int closeCount;
    @ColumnInfo(name = "create_time")
    public long createTime;
    @ColumnInfo(name = "update_time")
    public long updateTime;
    @ColumnInfo(name = "current_enable")
    public int curEnable;
    @ColumnInfo(name = "jump_params")
    public String jumpParams;
    /** A drawable shown when the ad has no image; -1: none. */
    @ColumnInfo(name = "default_img_res")
    public int defaultImgRes = -1;
}
