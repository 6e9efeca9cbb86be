package com.jalrevo.module.login.param;

/**
 * Body of the registration.
 */
public class SignUpParam {
    public String account;
    public String otp;
    public String password;
    public String firstName;
    public String lastName;
    public String registerType;
}
