/*
 * Plain mutable holder of the string values for one printed receipt; PrintBeanConsumer carries an
 * instance to the IxritecPrint receipt handlers.
 */
package com.jalrevo.module.base.util.model;

/**
 * All fields are public and start null, and nothing here checks or formats them, so callers must
 * fill whatever the print handlers read.
 */
public class IxritecPrintBean {
    public String serial;
    public String token;
    public String virtualPin;
    public String pin;
    public String sessionId;
    public String title;
    public String subTitle;
    public String bAccount;
    public String bName;
    public String bAddress;
    public String bCustName;
    public String bAmount;
    public String sAccount;
    public String sName;
    public String sWhatFor;
    public String sTransactionId;
    public String sTransactionTime;
    public String bBank;
    public String bankName;
    public String bQRCard;
    public String sQRCard;
    public String payeePhone;
    public String orderPrompt;


}
