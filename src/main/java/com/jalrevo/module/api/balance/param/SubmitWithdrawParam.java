/*
 * Holds the inputs for a withdrawal submission as plain mutable properties: the merchant and
 * amount, an app code, the requesting user's profile fields, a pin, device and country data, the
 * target bank account, and paging values. Every property is a boxed or reference type with a
 * matching getter and setter, so anything never set reads back as null, including amount,
 * bankAccountId and the paging numbers. The class does no validation or conversion, so whatever a
 * caller stores is returned unchanged. It defines no equals, hashCode or toString.
 */
package com.jalrevo.module.api.balance.param;

public class SubmitWithdrawParam {

    private String merchantId;
    /**
     * Boxed Long, so callers that unbox it must check for null first; the class states no unit or
     * currency for it.
     */
    private Long amount;
    private String appCode;
    private Long dubboUserId;
    private String dubboFirstName;
    private String dubboLastName;
    private String dubboUserPhoneNumber;
    private String dubboUseremail;
    private String dubboLanguage;
    private String dubboDingtalkId;
    /**
     * Kept as a plain String like the other fields; nothing here masks or clears it after use.
     */
    private String pin;
    private String deviceId;
    private String deviceType;
    private String countryCode;
    /**
     * The bank account is carried both as an id and as number, code and name. The setters do not
     * keep these in step, so a caller can set them to values that disagree.
     */
    private Long bankAccountId;
    private String bankAccountNo;
    private String bankCode;
    private String bankName;


    /**
     * Paging values travel in the same object as the withdrawal fields. No range or default is
     * applied, so an unset page index or size reads back as null.
     */
    private Integer pageIndex;
    private Integer pageSize;

    public Long getAmount() {
        return amount;
    }

    public String getAppCode() {
        return appCode;
    }

    public Long getBankAccountId() {
        return bankAccountId;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDubboDingtalkId() {
        return dubboDingtalkId;
    }

    public String getDubboFirstName() {
        return dubboFirstName;
    }

    public String getDubboLanguage() {
        return dubboLanguage;
    }

    public String getDubboLastName() {
        return dubboLastName;
    }

    public Long getDubboUserId() {
        return dubboUserId;
    }

    public String getDubboUserPhoneNumber() {
        return dubboUserPhoneNumber;
    }

    public String getDubboUseremail() {
        return dubboUseremail;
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

    public String getPin() {
        return pin;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBankAccountId(Long bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDubboDingtalkId(String dubboDingtalkId) {
        this.dubboDingtalkId = dubboDingtalkId;
    }

    public void setDubboFirstName(String dubboFirstName) {
        this.dubboFirstName = dubboFirstName;
    }

    public void setDubboLanguage(String dubboLanguage) {
        this.dubboLanguage = dubboLanguage;
    }

    public void setDubboLastName(String dubboLastName) {
        this.dubboLastName = dubboLastName;
    }

    public void setDubboUserId(Long dubboUserId) {
        this.dubboUserId = dubboUserId;
    }

    public void setDubboUserPhoneNumber(String dubboUserPhoneNumber) {
        this.dubboUserPhoneNumber = dubboUserPhoneNumber;
    }

    public void setDubboUseremail(String dubboUseremail) {
        this.dubboUseremail = dubboUseremail;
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

    public void setPin(String pin) {
        this.pin = pin;
    }
}
