/*
 * Chooses what a nullable XPageHelper shows from two flags: page content when both hold, otherwise
 * an empty state with a hint string.
 */
package com.jalrevo.module.base.extension

import android.content.Context
import com.jalrevo.lib.base.widget.page.XPageHelper
import com.jalrevo.module.base.R
import app.resource.CacheRegistry

fun XPageHelper?.showRolePermissionPageState(
    hasPermission: Boolean,
    access: Boolean,
    context: Context?,
    topMargin: Int = 0
) {
    if(hasPermission){
        if(access){
            this?.showPageContent()
        }else{
            this?.showPageStateEmpty(
                context?.resources?.getString(R.string.module_base_role_permission_page_hint),
                topMargin = topMargin)
        }
    }else{
        // Without permission, the empty state adds a retry action that posts true on the
        // registry's role-permission refresh event. When the helper is null, every branch does
        // nothing.
        this?.showPageStateEmpty(
            context?.resources?.getString(R.string.module_main_role_permission_hint),
            positiveActionText = context?.resources?.getString(R.string.module_base_retry),
            topMargin = topMargin,
            positiveAction = {
                // Ask listeners to reload the role permissions
                CacheRegistry.get("event_employee_role_permission_refresh", Boolean::class.java).post(true)
            }
        )
    }

}
