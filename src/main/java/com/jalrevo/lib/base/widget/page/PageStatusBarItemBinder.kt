/*
 * Supplies a list item that only displays the status-bar layout. It inflates that layout into a
 * plain ViewHolder and accepts any item, which it ignores.
 */
package com.jalrevo.lib.base.widget.page

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.base.R
import com.jalrevo.lib.page.binder.ItemViewBinder
import com.jalrevo.lib.page.core.ViewHolder

class PageStatusBarItemBinder : ItemViewBinder<Any, ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.layout_page_status_bar, parent, false)
        return ViewHolder(view)
    }

    /**
     * Nothing is bound because the layout has no data-driven views.
     */
    override fun onBindViewHolder(item: Any?, holder: ViewHolder) {
    }
}
