/*
 * Bundles the arguments of a paged request filtered by business type, merchant, a time type and a
 * reference time. Fields are filled through the constructor, and the setters can still change them
 * before the object is used.
 */
package com.jalrevo.module.analytics.model.param;

public class CassificationSendParam {

    private Integer businessType;

    private Long currentTime;

    private String merchantId ;

    private String timeType;

    private Integer pageIndex;//第几页

    private Integer pageSize;//每页条数


    /**
     * Arguments are positional and neighbours share types, so swapping merchantId with timeType,
     * or pageIndex with pageSize, compiles without error and only shows up as a wrong request.
     */
    public CassificationSendParam(Integer businessType, Long currentTime, String merchantId, String timeType,
                                  Integer pageIndex, Integer pageSize){
        this.businessType = businessType;
        this.currentTime = currentTime;
        this.merchantId = merchantId;
        this.timeType = timeType;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }


    public Integer getBusinessType() {
        return businessType;
    }

    public Long getCurrentTime() {
        return currentTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
