/*
 * Holds one integer resource identifier, for the app_name string.
 */
package com.ixritec.cashier;

public final class R$string {
    public static final int app_name = 2131820590;
    private R$string() { }
}
