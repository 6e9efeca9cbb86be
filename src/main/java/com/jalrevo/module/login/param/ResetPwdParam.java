/*
 * Request body for OTP checks and password resets, with the account type preset to a phone number.
 */
package com.jalrevo.module.login.param;

public class ResetPwdParam {
    public String account;
    public String accountType = "PHONE_NUMBER";
    public String otp;
    public String password;
}
