package com.jalrevo.module.api.user;

import com.jalrevo.module.api.user.model.UserModel;

/**
 * IUserService's getter declared in Java, so that Kotlin callers read it as userFromLocal too.
 */
public interface UserModelGetter {
    UserModel getUserFromLocal();
}
