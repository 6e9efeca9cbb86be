package com.jalrevo.module.push.param

/**
 * The body of the push-token calls: this device's Firebase token.
 */
class PushParam {
    var firebaseToken: String? = null
}
