/*
 * A binder whose view holder wraps a ViewBinding. The binding comes from onCreateViewBinding or,
 * failing that, from reflection on the class's second type argument. Each bind sets a click
 * listener that reports the clicked position and its item to the action set by
 * setItemOnClickListener.
 */
package com.jalrevo.lib.paging.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * Override [onCreateViewBinding] to create the binding yourself; otherwise it is
 * inflated by reflection from the second type argument.
 */
abstract class ViewBindingItemViewBinder<T : Any, V : ViewBinding> :
    ItemViewBinder<T, ViewBindingItemViewBinder.ViewBingHolder<V>>() {

    private var action: ((Int, T) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private fun getBind(container: ViewGroup, inflater: LayoutInflater): V? {
        try {
            // Reflection reads the direct superclass, so the concrete class must extend this class
            // directly with concrete type arguments, or the cast to ParameterizedType or Class
            // throws.
            val genericSuperclass = javaClass.genericSuperclass
            if (genericSuperclass != null) {
                val type = (genericSuperclass as ParameterizedType).actualTypeArguments[1]
                // Calls the static inflate(LayoutInflater, ViewGroup, Boolean) of the binding
                // class, passing false so that RecyclerView attaches the view itself.
                return (type as Class<*>).getDeclaredMethod(
                    "inflate", LayoutInflater::class.java
                    , ViewGroup::class.java
                    , Boolean::class.java
                ).invoke(null, inflater, container, false) as V
            }
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
        // A null here makes binding!! in onCreateViewHolder throw.
        return null
    }

    fun setItemOnClickListener(action: (Int, T) -> Unit) {
        this.action = action
    }

    override fun onBindViewHolder(holder: ViewBingHolder<V>, item: T) {
        // The position is read when the click happens, so it stays correct after items move;
        // NO_POSITION means the holder is being removed.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (action != null && position != RecyclerView.NO_POSITION) {
                action!!.invoke(position, getItem(position))
            }
        }
        bindView(holder, holder.binding, item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewBingHolder<V> {
        // A binding from onCreateViewBinding takes priority, and reflection is used only when it
        // returns null.
        val binding = onCreateViewBinding(parent) ?: getBind(parent, inflater)
        return ViewBingHolder(binding!!)
    }

    abstract fun bindView(holder: ViewBingHolder<V>, binding: V, data: T)

    open fun onCreateViewBinding(container: ViewGroup?): V? {
        return null
    }

    class ViewBingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
