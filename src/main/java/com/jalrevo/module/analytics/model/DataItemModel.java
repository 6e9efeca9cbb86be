/*
 * Holds one breakdown row of name, quantity, total amount and total discounts, and TotalModel
 * keeps a list of these per pay method. Every field is a wrapper type left null until set, so
 * callers must check for null before unboxing.
 */
package com.jalrevo.module.analytics.model;

public class DataItemModel {

    private String name;

    private Integer qty;

    private Long totalAmount;

    private Long totalDiscounts;

    public String getName() {
        return name;
    }

    public Integer getQty() {
        return qty;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Long getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDiscounts(Long totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }
}
