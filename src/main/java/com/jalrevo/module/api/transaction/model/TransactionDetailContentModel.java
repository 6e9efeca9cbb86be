/*
 * One row of a transaction detail view: a name and value, plus a type and a style string whose
 * expected values are the TYPE_ and STYLE_ constants below.
 */
package com.jalrevo.module.api.transaction.model;

public class TransactionDetailContentModel {

    public String name;
    public String value;
    public String type;
    public String style;
    /**
     * Plain flags with no logic here; both default to false until set.
     */
    public boolean copy;
    public boolean existValue;


    public static String TYPE_AMOUNT = "word-amount";
    public static String TYPE_LEFTRIGHT = "word-leftRight";
    public static String TYPE_TOKEN = "word-token";
    public static String TYPE_TITLE = "word-title";
    public static String TYPE_PICTURE = "picture";
    public static String TYPE_STATUS = "word-status";
    public static String TYPE_TIPS = "tips";

    public static String STYLE_MONEY = "money";
    public static String STYLE_TIME = "time";
    public static String STYLE_COMMON = "common";

    public static String STYLE_COMMISSION_MONEY = "commission_money";
    public static String STYLE_UNSIGNED_MONEY = "unsigned_money";
}
