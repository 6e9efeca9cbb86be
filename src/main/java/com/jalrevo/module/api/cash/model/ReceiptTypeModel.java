/*
 * A selectable receipt-delivery option whose integer type doubles as its id; the SMS and Print
 * constants supply the type codes and display names that callers pair in the constructor.
 */
package com.jalrevo.module.api.cash.model;

public class ReceiptTypeModel implements CommonSelectItemInfo {
    public static final int RECEIPT_TYPE_SMS = 0;
    public static final int RECEIPT_TYPE_PRINT = 2;

    public static final String RECEIPT_TYPE_SMS_NAME = "SMS";
    public static final String RECEIPT_TYPE_PRINT_NAME = "Print";

    public int type;
    public String name;

    public ReceiptTypeModel(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getId() {
        // The id is the decimal text of type, so RECEIPT_TYPE_PRINT gives "2".
        return String.valueOf(type);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getImgUrl() {
        // No image is offered, and isDefaultShop below is fixed to false.
        return null;
    }

    @Override
    public boolean isDefaultShop() {
        return false;
    }
}
