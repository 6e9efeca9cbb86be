/*
 * Holds string constants for tracking the sign-in and account-opening screens. Event names the
 * page-view events and Element names the matching pages, one pair each for step one, step two,
 * success and sign-in.
 */
package com.jalrevo.module.login.track

object LoginTrack {

    object Event {
        const val PAGE_VIEW_OPEN_STEP_ONE = "businessAppOpenAccountStepOneView"
        const val PAGE_VIEW_OPEN_STEP_TWO = "businessAppOpenAccountStepTwoView"
        const val PAGE_VIEW_OPEN_SUCCESS = "businessAppOpenAccountSuccessView"
        const val PAGE_VIEW_SIGN_IN = "businessAppRegistrationView"
    }

    object Element {
        const val PAGE_OPEN_STEP_ONE = "AppOpenAccountStepOne"
        const val PAGE_OPEN_STEP_TWO = "AppOpenAccountStepTwo"
        const val PAGE_OPEN_SUCCESS = "AppOpenAccountSuccess"
        const val PAGE_SIGN_IN = "AppRegistration"
    }
}
