/*
 * Throwable with an optional message and cause, adding no other state.
 */
package com.jalrevo.module.base.widget.paging.error

class FooterEmptyError(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable(message, cause)
