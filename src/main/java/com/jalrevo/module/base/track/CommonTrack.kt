/*
 * Groups under CommonTrack.Element the constant key strings for business attributes (module,
 * element, tab, page, parent page, parent tab and duration), so every caller spells each key the
 * same way.
 */
package com.jalrevo.module.base.track

object CommonTrack {

    object Element {
        // 所属模块名称
        const val EVENT_ELEMENT_MODULE_NAME = "businessModuleName"

        // 所属业务名称
        const val EVENT_ELEMENT_NAME = "businessElementName"

        // 所属分栏名称
        const val EVENT_ELEMENT_TAB = "businessTabName"

        // 所属页面
        const val EVENT_ELEMENT_PAGE = "businessPage"

        // 所属父页面
        const val EVENT_ELEMENT_PARENT_PAGE = "businessParentPage"

        // 父所属分栏
        const val EVENT_ELEMENT_PARENT_TAB = "businessParentTabName"

        // 阻塞时长
        const val EVENT_ELEMENT_DURATION_NAME = "businessDuration"

    }
}
