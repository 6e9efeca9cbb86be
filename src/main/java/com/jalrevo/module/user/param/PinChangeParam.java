/*
 * Plain holder of old PIN, new PIN and merchant id strings.
 */
package com.jalrevo.module.user.param;

public class PinChangeParam {
    public String oldPin;
    public String newPin;
    public String merchantId;
}
