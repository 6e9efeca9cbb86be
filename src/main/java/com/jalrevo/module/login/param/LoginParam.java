package com.jalrevo.module.login.param;

/**
 * Login request body: the formatted phone number, the RSA-encrypted password, and the OTP and
 * device serial when they are sent.
 */
public class LoginParam {
    public String account;
    public String password;
    public String otp;
    public String sn;
}
