/*
 * Plain holder of name, email and old and new password strings.
 */
package com.jalrevo.module.user.param;

public class UserProfileParam {
    public String firstName;
    public String lastName;
    public String email;
    public String oldPassword;
    public String newPassword;
}
