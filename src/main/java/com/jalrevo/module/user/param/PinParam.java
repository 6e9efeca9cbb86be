/*
 * Plain holder of PIN, OTP, merchant id and bvn strings, plus an integer scene.
 */
package com.jalrevo.module.user.param;

public class PinParam {
    public String pin;
    public String otp;
    public String merchantId;
    public String bvn;
    public int scene;
}
