/*
 * Hands status bar setup to an XPageHelper. The immersion bar is active only when setPageHelper
 * passed true. initImmersionBar then gives the activity's v_status_bar view to the helper.
 */
package com.jalrevo.lib.base.widget.page

import android.view.View
import com.jalrevo.lib.base.R
import com.gyf.immersionbar.components.ImmersionFragment

class XImmersionFragment : ImmersionFragment() {

    private var pageHelper: XPageHelper? = null
    private var immersionBarEnabled: Boolean = false

    private var vStatusBar: View? = null


    override fun immersionBarEnabled() = immersionBarEnabled

    override fun initImmersionBar() {
        vStatusBar = activity?.findViewById(R.id.v_status_bar)
        // If the view or the helper is missing, nothing is updated.
        vStatusBar?.apply { pageHelper?.updateStatusBar(this@XImmersionFragment, this) }
    }


    fun setPageHelper(pageHelper: XPageHelper?, immersionBarEnabled: Boolean = false) {
        this.pageHelper = pageHelper
        this.immersionBarEnabled = immersionBarEnabled
    }
}
