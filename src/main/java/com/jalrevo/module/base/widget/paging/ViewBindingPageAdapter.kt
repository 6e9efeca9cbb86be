/*
 * Base adapter for paged lists where each row holds a view binding. Subclasses bind data in
 * onBindView and may supply the binding themselves; otherwise it is built by reflection from the
 * second type argument of the subclass's direct superclass. An optional click handler receives the
 * adapter position and item.
 */
package com.jalrevo.module.base.widget.paging

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.jalrevo.lib.paging.adapter.PagingComparator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class ViewBindingPageAdapter<T : Any, V : ViewBinding> @JvmOverloads constructor(
    diffCallback: DiffUtil.ItemCallback<T> = PagingComparator()
) :
        PagingDataAdapter<T, ViewBindingPageAdapter.DataViewHolder<V>>(diffCallback) {
    private var action: ((Int, T) -> Unit)? = null

    fun setItemOnClickListener(action: ((Int, T) -> Unit)) {
        this.action = action
    }

    override fun onBindViewHolder(holder: DataViewHolder<V>, @SuppressLint("RecyclerView") position: Int) {
        // The position is read at click time, so a row that moved after binding reports its
        // current index, and clicks on rows no longer in the adapter are dropped.
        holder.itemView.setOnClickListener {
            val clickPosition = holder.bindingAdapterPosition
            if (clickPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            action?.invoke(clickPosition, getItem(clickPosition)!!)
        }
        // Requires real items: getItem gives null for a placeholder, which the !! turns into an
        // exception.
        val item = getItem(position)!!
        onBindView(holder, item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder<V> {

        val binding = onCreateViewBinding(parent) ?: getBind(
            parent,
            LayoutInflater.from(parent.context)
        )
        return DataViewHolder(binding)
    }

    /**
     *  @param holder V 这里V 是 xxxViewBinding
     */
    abstract fun onBindView(holder: DataViewHolder<V>, data: T, position: Int)

    open fun onCreateViewBinding(container: ViewGroup?): V? {
        return null
    }

    private fun getBind(container: ViewGroup?, layoutInflater: LayoutInflater): V? {
        try {
            val type: Type? = this.javaClass.genericSuperclass
            if (type != null) {
                // This relies on the concrete class extending this adapter directly with both type
                // arguments fixed, such as ViewBindingPageAdapter<Item, ItemRowBinding>.
                val clazz: Class<*> = (type as ParameterizedType).actualTypeArguments[1] as Class<*>
                val method: Method = clazz.getDeclaredMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                // Calls the static inflate(inflater, parent, attach) that view binding classes
                // declare, with a null receiver and attach false, since RecyclerView adds the row
                // itself.
                return method.invoke(null, layoutInflater, container, false) as V
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (illegalAccessException: IllegalAccessException) {
            illegalAccessException.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // A caught reflection failure returns null, and the !! on binding in DataViewHolder then
        // throws.
        return null
    }

    class DataViewHolder<V : ViewBinding?>(
        var binding: V?
    ) : RecyclerView.ViewHolder(
        binding!!.root
    )
}
