/*
 * Plain holder carrying a single numeric user id as a public long.
 */
package com.jalrevo.module.user.param;

public class UserIdParam {
    public long userId;
}
