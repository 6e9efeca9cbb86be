/*
 * Plain mutable holder of two strings, type and typeName, and an int index.
 */
package com.jalrevo.module.cash.model;

public class BillType {

    public String type;
    public String typeName;
    public int index;
}
