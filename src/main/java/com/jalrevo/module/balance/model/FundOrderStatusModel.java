/*
 * A selectable fund order status that pairs a numeric status code with a display label, so it can
 * serve both a common selection list and a picker. The class also defines the five known status
 * codes with matching English labels, with ORDER_TYPE_ALL set to -1.
 */
package com.jalrevo.module.balance.model;

import com.jalrevo.lib.base.interfac.IPickerItem;
import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;

public class FundOrderStatusModel implements CommonSelectItemInfo, IPickerItem {
    public Integer  statusType;
    public String   statusName;

    public static final String ORDER_TYPE_ALL_NAME = "All";
    public static final String ORDER_TYPE_PENDING_NAME = "Pending";
    public static final String ORDER_TYPE_COMPLETE_NAME = "Completed";
    public static final String ORDER_TYPE_FAILED_NAME = "Failed";
    public static final String ORDER_TYPE_CLOSED_NAME = "Closed";

    public static final Integer ORDER_TYPE_ALL = -1;
    public static final Integer ORDER_TYPE_PENDING = 1;
    public static final Integer ORDER_TYPE_COMPLETE = 2;
    public static final Integer ORDER_TYPE_FAILED = 3;
    public static final Integer ORDER_TYPE_CLOSED = 4;

    public FundOrderStatusModel(Integer statusType, String statusName) {
        this.statusType = statusType;
        this.statusName = statusName;
    }

    @Override
    public String getId() {
        // String concatenation turns the code into text: ORDER_TYPE_ALL gives "-1", and a null
        // statusType gives "null" rather than throwing.
        return statusType + "";
    }

    @Override
    public String getItemId() {
        return statusType + "";
    }

    @Override
    public String getItemName() {
        return statusName;
    }

    @Override
    public String getName() {
        return statusName;
    }

    /**
     * Statuses have no default flag and no image, so this returns false and getImgUrl returns
     * null.
     */
    @Override
    public boolean isDefaultShop() {
        return false;
    }

    @Override
    public String getImgUrl() {
        return null;
    }
}
