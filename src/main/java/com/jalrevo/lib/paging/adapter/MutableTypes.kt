package com.jalrevo.lib.paging.adapter

/**
 * The registered item classes and their delegates; a view type is an index in this list.
 */
class MutableTypes {
    private val types = ArrayList<Type<*>>()

    fun <T : Any> register(type: Type<T>) {
        types.add(type)
    }

    /** The index of the class's type, else of the first type it extends, else -1. */
    fun firstIndexOf(clazz: Class<*>): Int {
        val index = types.indexOfFirst { it.clazz == clazz }
        return if (index != -1) index else types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getType(index: Int): Type<T> = types[index] as Type<T>
}
