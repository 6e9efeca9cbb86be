/*
 * Holds numeric server error codes for the login module.
 */
package com.jalrevo.module.login.exception

object LoginErrorCode {

    /**
     * 登录过期
     */
    const val CODE_LOGIN_EXPIRED = 1010030007

    const val CODE_LOGIN_TO_VERIFY = 1010030008
}
