/*
 * Pairs a numeric status code with a label for selection lists and pickers, with the same
 * interface behaviour as FundOrderStatusModel but no predefined codes.
 */
package com.jalrevo.module.balance.model;

import com.jalrevo.lib.base.interfac.IPickerItem;
import com.jalrevo.module.api.cash.model.CommonSelectItemInfo;

public class OrderStatusModel implements CommonSelectItemInfo, IPickerItem {
    public Integer  statusType;
    public String   statusName;

    public OrderStatusModel(Integer statusType, String statusName) {
        this.statusType = statusType;
        this.statusName = statusName;
    }

    @Override
    public String getId() {
        // Concatenation yields "null" for a null statusType instead of throwing.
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

    @Override
    public boolean isDefaultShop() {
        return false;
    }

    @Override
    public String getImgUrl() {
        return null;
    }
}
