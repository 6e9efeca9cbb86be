/*
 * Contract to bind a Firebase token to the user and unbind it.
 */
package com.jalrevo.module.api.push

interface IPushService {
    fun bindUser(fireBaseToken: String?)

    fun unBindUser()
}
