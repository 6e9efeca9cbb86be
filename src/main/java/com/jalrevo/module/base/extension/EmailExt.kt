package com.jalrevo.module.base.extension

/**
 * Whether the text is an email address: local part, "@", a domain with a dot-separated suffix.
 */
fun String.matchEmail(): Boolean = EMAIL.matches(this)

@JvmName("matchEmailOf")
fun matchEmail(email: String): Boolean = email.matchEmail()

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
