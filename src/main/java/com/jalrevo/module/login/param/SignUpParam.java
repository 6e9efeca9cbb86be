package com.jalrevo.module.login.param;

/**
 * Sign-up request body: the formatted phone number with its OTP, the owner's names, the
 * RSA-encrypted password and how the account registers (PHONE_NUMBER).
 */
public class SignUpParam {
    public String account;
    public String otp;
    public String firstName;
    public String lastName;
    public String password;
    public String registerType;
}
