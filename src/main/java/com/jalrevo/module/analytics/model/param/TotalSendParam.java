/*
 * Holds the arguments of a totals request: reference time, merchant id, time type and order type.
 * Unlike CassificationSendParam, it has no paging fields and no business type.
 */
package com.jalrevo.module.analytics.model.param;

public class TotalSendParam {

    private Long currentTime;

    private String merchantId ;

    private String timeType;

    private Integer orderType;


    /**
     * merchantId and timeType are both String and adjacent, so passing them in the wrong order
     * compiles and goes unnoticed.
     */
    public TotalSendParam(Long currentTime, String merchantId, String timeType, Integer orderType){
        this.currentTime = currentTime;
        this.merchantId = merchantId;
        this.timeType = timeType;
        this.orderType = orderType;
    }


    public Long getCurrentTime() {
        return currentTime;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }
}
