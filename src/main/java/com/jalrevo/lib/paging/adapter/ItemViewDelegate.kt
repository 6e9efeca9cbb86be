/*
 * Base for the code that creates and binds the views for one item class. Registering the delegate
 * with a PagingMultiTypeAdapter sets _adapter, and getItem reads data through that adapter.
 */
package com.jalrevo.lib.paging.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @param T: Model Data
 */
@Suppress("UNCHECKED_CAST")
abstract class ItemViewDelegate<T : Any, VH : RecyclerView.ViewHolder> {

    internal var _adapter: PagingMultiTypeAdapter<*>? = null

    private val adapter: PagingMultiTypeAdapter<*>
        get() {
            if (_adapter == null) {
                throw IllegalStateException(
                    "This $this has not been attached to MultiTypeAdapter yet. You should not call the" +
                            " method before registering the delegate."
                )
            }
            return _adapter!!
        }

    /**
     * Throws IllegalStateException if called before registration, and the unchecked cast fails
     * only later, where the value is used.
     */
    internal fun getItem(index: Int): T = adapter.getItemData(index) as T

    abstract fun onBindViewHolder(holder: VH, item: T)

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup): VH
}
