/*
 * Holds a merchant's business, owner-identity and address profile as a Parcelable data class, so
 * it can be passed through Android bundles and intents. Its checks only read businessLevel,
 * approveStatus and businessTypeCode, and needStartLv1Info combines the private level and status
 * checks. The getters return display-ready values instead of the raw fields.
 */
package com.jalrevo.module.api.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantModel(
    var approveStatus: Int? = null,
    var businessId: String? = null,
    var submitted: Boolean = false,
    var businessName: String? = null,
    var phoneNumber: String? = null,
    var businessTypeCode: Int? = null,
    var businessLevel: Int? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: Int? = null,
    var birthDate: String? = null,
    var bvn: String? = null,
    var passportUrl: String? = null,

    var industryCode: String? = null,
    var industryName: String? = null,
    var businessCategoryCode: String? = null,
    var businessCategoryName: String? = null,

    var stateCode: String? = null, // state code
    var stateName: String? = null,
    var areaCode: String? = null,
    var areaName: String? = null,
    var streetName: String? = null,
    var houseNo: String? = null,
): Parcelable {

    /**
     * A null businessLevel counts as level 0.
     */
    val isLevel0: Boolean get() {
        return businessLevel == null || businessLevel == 0
    }

    private fun isLevel1(): Boolean {
        return businessLevel != null && (businessLevel == 1)
    }

    private fun isComplianceNotSubmitted(): Boolean {
        return approveStatus != null && approveStatus == 0
    }

    fun hasApproved(): Boolean {
        return approveStatus != null && approveStatus == MERCHANT_APPROVE_STATUS_APPROVED
    }

    fun isApp(): Boolean {
        return businessTypeCode != null && businessTypeCode == MERCHANT_APP
    }

    fun isCompany(): Boolean {
        return businessTypeCode != null && businessTypeCode == MERCHANT_COMPANY
    }

    private fun isLevel1AndComplianceNotSubmitted(): Boolean {
        return isLevel1() && isComplianceNotSubmitted()
    }

    /**
     * True for level null or 0, or for level 1 with approveStatus 0; for example, level 1 with
     * status 3 gives false, and level 2 always gives false.
     */
    fun needStartLv1Info() = isLevel0 || isLevel1AndComplianceNotSubmitted()

    // 非空的门牌号、区域名、州名以逗号拼接为地址
    fun getAddress(): String =  StringBuilder().also {
        // Separators are not trimmed: houseNo "12" and areaName "Ikeja" with no stateName give
        // "12,Ikeja,".
        if (!houseNo.isNullOrEmpty()) it.append(houseNo).append(",")
        if (!areaName.isNullOrEmpty()) it.append(areaName).append(",")
        if (!stateName.isNullOrEmpty()) it.append(stateName)
    }.toString()

    fun getBusinessBvn(): String? {
        // A null or "0" bvn becomes an empty string.
        return if (bvn == null || bvn == "0") {
            ""
        } else {
            bvn
        }
    }

    fun getBusinessGender(): Int? {
        // Returns gender when either name is non-empty, and null only when both are null or empty.
        if (!firstName.isNullOrEmpty()) {
            return gender
        }
        if (lastName.isNullOrEmpty()) {
            return null
        }
        return gender
    }

    companion object {
        /**
         * Compared against businessTypeCode; the approved value is compared against approveStatus.
         */
        const val MERCHANT_APP = 1
        const val MERCHANT_COMPANY = 2
        const val MERCHANT_APPROVE_STATUS_APPROVED = 3
    }
}
