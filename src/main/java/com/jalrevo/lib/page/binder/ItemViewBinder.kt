package com.jalrevo.lib.page.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevo.lib.page.core.ViewHolder

/**
 * Creates the view of one view type of a page and binds its item (null until one is given).
 */
abstract class ItemViewBinder<T, H : ViewHolder> {

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): H

    abstract fun onBindViewHolder(item: T?, holder: H)
}
