package com.jalrevo.module.api.user.model

/**
 * The signed-in user, as login, sign-up and the user info query return it.
 */
data class UserModel(
    var token: String? = null,
    var userId: Long? = null,
    var merchantId: String? = null,
    var phoneNumber: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
)
