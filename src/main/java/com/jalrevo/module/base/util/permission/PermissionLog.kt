/*
 * Writes a boolean permission result to the debug log under a caller-given tag.
 */
package com.jalrevo.module.base.util.permission

import app.log.LogHelper

class PermissionLog {
    companion object {

        @JvmStatic
        fun log(role: Boolean, action: String?, mainTag: String?) {
            LogHelper.debug(mainTag, action + role)
        }
    }

}
