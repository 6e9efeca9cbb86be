/*
 * Holds tracking constants. POSListActivity uses Event.PAGE_VIEW_POS_DEVICE_LIST as its page-view
 * event id and Element.POS_DEVICE_LIST to build its attribute list.
 */
package com.jalrevo.module.compliance.track

object ComplianceTrack {
    object Event {
        const val PAGE_VIEW_APPLY_POS = "businessAppApplyPosView"
        const val PAGE_VIEW_POS_DEVICE_LIST = "businessAppPosDeviceListView"
    }

    // Element 控件标识
    object Element {
        // 申请 POS 按钮
        const val POS_APPLY = "AppApplyPos"
        // POS 设备列表
        const val POS_DEVICE_LIST = "AppPosDeviceList"
    }
}
