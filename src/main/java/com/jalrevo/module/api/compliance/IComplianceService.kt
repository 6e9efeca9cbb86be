/*
 * Entry points for compliance: start the flow from an optional source path, open an order detail
 * by pay ID, and hand over ComplianceInfo state.
 */
package com.jalrevo.module.api.compliance

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface IComplianceService {
    /**
     * 开始进行 KYB 相关流程
     * @param path 来源 path
     */
    fun startCompliance(context: Context?, owner: LifecycleOwner?, path: String? = "")

    fun startOrderDetail(context: Context?, payId: String?)

    fun setCompliance(context: Context?, info: ComplianceInfo?)
}
