/*
 * A paging adapter that renders mixed item classes by handing each one to the delegate registered
 * for its class. When items is empty it shows the paged data; otherwise it shows items. The view
 * type is an index into the type registry, and onCreateViewHolder and onBindViewHolder use that
 * index to find the delegate. For example, if A is registered before B, a B item gets view type 1,
 * and view type 1 creates and binds views with B's delegate.
 */
package com.jalrevo.lib.paging.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

open class PagingMultiTypeAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T> = PagingComparator()
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private val types = MutableTypes()

    /**
     * When not empty, these items are shown instead of the paged data.
     */
    open var items: List<T> = emptyList()

    @Suppress("UNCHECKED_CAST")
    private fun getOutDelegateByViewHolder(itemViewType: Int): ItemViewDelegate<Any, RecyclerView.ViewHolder> {
        return types.getType<Any>(itemViewType).delegate as ItemViewDelegate<Any, RecyclerView.ViewHolder>
    }

    override fun getItemCount(): Int {
        // The count must follow the same source as getItemData, or positions would point into the
        // wrong list.
        return if (items.isEmpty()) super.getItemCount() else items.size
    }

    internal fun getItemData(index: Int): T? = if (items.isEmpty()) getItem(index) else items[index]

    override fun getItemViewType(position: Int): Int {
        // The view type is the index of the item's type in the registry. A null paged item, such
        // as a placeholder, takes the first registered type and is left unbound.
        return if (items.isEmpty()) getItem(position)?.let { indexInTypesOf(it) } ?: 0
        else indexInTypesOf(items[position])
    }

    @Throws(DelegateNotFoundException::class)
    internal fun indexInTypesOf(item: Any?): Int {
        if (item == null) {
            throw RuntimeException("item is null ")
        }
        val firstIndexOf = types.firstIndexOf(item.javaClass)
        if (firstIndexOf == -1) {
            throw DelegateNotFoundException(item.javaClass)
        }
        return firstIndexOf
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isEmpty()) {
            val item = getItem(position)
            if (item != null) {
                // Placeholders arrive as null and are skipped, so their holders stay empty until
                // the real item loads.
                getOutDelegateByViewHolder(getItemViewType(position))
                    .onBindViewHolder(holder, item)
            }
        } else {
            getOutDelegateByViewHolder(getItemViewType(position))
                .onBindViewHolder(holder, items[position])
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is always a registry index.
        return getOutDelegateByViewHolder(viewType).onCreateViewHolder(parent.context, parent)
    }

    fun <T : Any> register(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) {
        register(Type(clazz, delegate))
    }

    inline fun <reified T : Any> register(clazz: KClass<T>, delegate: ItemViewDelegate<T, *>) {
        register(T::class.java, delegate)
    }

    inline fun <reified T : Any> register(delegate: ItemViewDelegate<T, *>) {
        register(T::class.java, delegate)
    }

    /**
     * Sets the back-reference that the delegate's getItem needs, so registration must happen
     * before binding.
     */
    private fun <T : Any> register(type: Type<T>) {
        types.register(type)
        type.delegate._adapter = this
    }

    inline fun <reified T : Any> register(binder: ItemViewBinder<T, *>) {
        register(T::class.java, binder)
    }

    inline fun <reified T : Any> register(clazz: KClass<T>, binder: ItemViewBinder<T, *>) {
        register(T::class.java, binder)
    }
}
