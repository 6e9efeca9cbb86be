/*
 * Declares a view model with no members of its own; all behavior comes from BaseViewModel.
 */
package com.jalrevo.module.user.viewmodel

import android.app.Application

import com.jalrevo.lib.live.BaseViewModel

class MerchantViewModel(application: Application) : BaseViewModel(application) {
}
