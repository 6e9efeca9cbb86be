package com.jalrevo.module.login.param;

/**
 * Body of the password login. otp and sn stay null unless the screen has them.
 */
public class LoginParam {
    public String account;
    public String password;
    public String otp;
    public String sn;
}
