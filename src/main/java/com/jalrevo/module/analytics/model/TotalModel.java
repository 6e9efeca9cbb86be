/*
 * Carries the summary figures of a period: customer counts, money in and out, quantity sold,
 * discounts, sales, and a per-pay-method breakdown as DataItemModel rows. The getters and setters
 * only store and return values, with no arithmetic or checks between the totals.
 */
package com.jalrevo.module.analytics.model;

import java.util.List;

public class TotalModel {

    private Long customerCount;

    private Long customersOweMoney;

    /**
     * The setter stores the given list reference and the getter returns that same list, so a
     * change made through either is seen through both.
     */
    private List<DataItemModel> groupByPayMethod;

    private Long moneyIn ;

    private Long moneyOut;

    private Long quantitySold;

    private Long totalDiscounts;

    /**
     * Unlike the other fields, totalSales starts at 0 rather than null, so getTotalSales returns 0
     * until a value is set; setTotalSales(null) still stores null.
     */
    private Long totalSales = 0L;

    public Long getCustomerCount() {
        return customerCount;
    }

    public Long getCustomersOweMoney() {
        return customersOweMoney;
    }

    public List<DataItemModel> getGroupByPayMethod() {
        return groupByPayMethod;
    }

    public Long getMoneyIn() {
        return moneyIn;
    }

    public Long getMoneyOut() {
        return moneyOut;
    }

    public Long getQuantitySold() {
        return quantitySold;
    }

    public Long getTotalDiscounts() {
        return totalDiscounts;
    }

    public Long getTotalSales() {
        return totalSales;
    }

    public void setCustomerCount(Long customerCount) {
        this.customerCount = customerCount;
    }

    public void setCustomersOweMoney(Long customersOweMoney) {
        this.customersOweMoney = customersOweMoney;
    }

    public void setGroupByPayMethod(List<DataItemModel> groupByPayMethod) {
        this.groupByPayMethod = groupByPayMethod;
    }

    public void setMoneyIn(Long moneyIn) {
        this.moneyIn = moneyIn;
    }

    public void setMoneyOut(Long moneyOut) {
        this.moneyOut = moneyOut;
    }

    public void setQuantitySold(Long quantitySold) {
        this.quantitySold = quantitySold;
    }

    public void setTotalDiscounts(Long totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public void setTotalSales(Long totalSales) {
        this.totalSales = totalSales;
    }
}
