/*
 * Parcelable record of compliance progress: current page, business ID and a submitted flag.
 */
package com.jalrevo.module.api.compliance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComplianceInfo(val currentPage: Int, val businessId: String, val submitted: Boolean) : Parcelable
