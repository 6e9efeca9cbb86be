package com.jalrevo.module.base.util.printer;

/**
 * Has no members and serves only as a named type.
 */
public class PrinterHelper {
}
